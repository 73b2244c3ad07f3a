/*
 * A List whose elements can also be read and added as byte strings, and which offers an
 * unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface LazyStringList extends List {

    ByteString getByteString(int index);

    void addByteStringItem(ByteStringItem item);
    UnmodifiableLazyList getUnmodifiableView();
    List getUnderlyingElements();
}
