/*
 * Describes a run of size items from startIndex in an ItemSource. A negative start or a size below
 * 1 goes to Preconditions.fail, so (0, 1) passes and (0, 0) does not.
 */
package unnamed;

public final class IndexRange
{
    public final int startIndex;
    public final int size;
    public final ItemSource source;

    public IndexRange(int startIndex, int size, ItemSource itemSource)
    {
        super();
        this.startIndex = startIndex;
        this.size = size;
        this.source = itemSource;
        if(startIndex < 0)
        {
            Preconditions.fail("startIndex should be >= 0");
        }
        if(size <= 0)
        {
            Preconditions.fail("size should be > 0");
        }
    }
}
