package unnamed;

/**
 * Each read takes an id and ends with a ResumeHandle continuation; results come back as Object.
 */
public abstract class AbstractValueReader extends StateStore {
    public abstract Object readBytes(long id, ResumeHandle continuation);

    public abstract Object readNext(long id, ResumeHandle continuation);

    public abstract Object readObject(long id, TagColor color, ResumeHandle continuation);

    public abstract Object readBoolean(long id, boolean value, ResumeHandle continuation);

    public abstract Object readRange(long id, long end, int count, ResumeHandle continuation);

    public abstract Object readString(long id, String value, ResumeHandle continuation);

    public abstract Object readFlag(long id, boolean value, ResumeHandle continuation);
}
