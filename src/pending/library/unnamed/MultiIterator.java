/*
 * A single Iterator class that adapts four kinds of source, chosen by the constructor and recorded
 * in kind: an Enumeration (0), a map builder's entries (1), an object array (2) or a container's
 * element list (3). Each method switches on kind and casts source back to the matching type. Only
 * kind 1 supports remove; all other kinds throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiIterator implements Iterator, MappedMarker {

    public final byte kind;
    public final Object source;

    public MultiIterator(Enumeration enumeration) {
        this.kind = 0;
        this.source = enumeration;
    }

    public MultiIterator(HashMapBuilder builder) {
        this.kind = 1;

        // Eight MapEntryIterator instances, each bound back to this iterator, are handed to
        // BuilderEntryIterator along with the builder.
        NodeIterator[] nodeIterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new MapEntryIterator(this);
        }
        this.source = new BuilderEntryIterator(builder, nodeIterators);
    }

    public MultiIterator(Object[] source) {
        this.kind = 2;
        // A null array is rejected here, at construction, not at the first hasNext.
        Objects.requireNonNull(source);
        this.source = new ObjectArrayIterator(source);
    }

    public MultiIterator(ElementContainer container) {
        this.kind = 3;
        this.source = container.elements.iterator();
    }

    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Enumeration) this.source).hasMoreElements();
            case 1:
                // Kind 1 reads the hasMore field directly instead of calling a method.
                return ((BuilderEntryIterator) this.source).hasMore;
            case 2:
                return ((ObjectArrayIterator) this.source).hasNext();
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    public Object next() {
        switch (this.kind) {
            case 0:
                return ((Enumeration) this.source).nextElement();
            case 1:
                return (Map.Entry) ((BuilderEntryIterator) this.source).next();
            case 2:
                return ((ObjectArrayIterator) this.source).next();
            default:
                // Kind 3 casts each element to ContainedElement, so any other element type fails
                // here with ClassCastException.
                return (ContainedElement) ((Iterator) this.source).next();
        }
    }

    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                ((BuilderEntryIterator) this.source).remove();
                return;
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
