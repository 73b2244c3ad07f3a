/*
 * Walks a CharSequence one char at a time from index 0; hasNext stays true while the index is
 * below the current length.
 */
package unnamed;

public final class CharSequenceIterator2 extends w71 {
    public int index;
    public final CharSequence text;

    public CharSequenceIterator2(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override // unnamed.w71
    public final char a() {
        CharSequence charSequence = this.text;
        int i = this.index;
        this.index = i + 1;
        // The post-increment reads the current char and then advances. A call past the end throws
        // from charAt.
        return charSequence.charAt(i);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.text.length();
    }
}
