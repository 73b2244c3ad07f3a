package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Each read takes an id and ends with a continuation; results come back as Object.
 */
public abstract class AbstractValueReader extends StateStore {
    public abstract Object readBytes(long id, Continuation continuation);

    public abstract Object readNext(long id, Continuation continuation);

    public abstract Object readObject(long id, TagColor color, Continuation continuation);

    public abstract Object readBoolean(long id, boolean value, Continuation continuation);

    public abstract Object readRange(long id, long end, int count, Continuation continuation);

    public abstract Object readString(long id, String value, Continuation continuation);

    public abstract Object readFlag(long id, boolean value, Continuation continuation);
}
