/*
 * Random-access base for lists of primitive longs; subclasses supply addLong and getLong, and
 * construction passes false upward.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractLongList extends AbstractListBase implements RandomAccess, LongListOps {
   protected AbstractLongList() {
      super(false);
   }

   public abstract void addLong(long value);

   public abstract long getLong(int index);
}
