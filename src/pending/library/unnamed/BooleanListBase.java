/*
 * An abstract random-access boolean list base. It passes false to its superclass and leaves adding
 * a value and removing by index to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BooleanListBase extends AbstractListBase implements RandomAccess, BooleanListApi {
    public abstract void addBoolean(boolean z);

    public abstract void removeIndex(int i);

    protected BooleanListBase() {
        super(false);
    }
}
