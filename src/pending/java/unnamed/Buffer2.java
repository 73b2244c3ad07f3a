/*
 * A fixed-size byte segment linked into a circular doubly linked list. pos and limit mark the
 * readable bytes in data. owner allows appending to this segment, and shared marks an array that
 * another segment also sees. push inserts after this node, pop unlinks it, sharedCopy creates a
 * non-owning view, and writeTo moves bytes into an owning target.
 */
package unnamed;

public final class Buffer2 {
    public final byte[] data;
    public final boolean owner;
    public Buffer2 prev;
    public boolean shared;
    public Buffer2 next;
    public int pos;
    public int limit;

    /**
     * New segments own a fresh 8192-byte array and start empty, with pos and limit at 0.
     */
    public Buffer2() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Buffer2(byte[] bArr, int i, int i2, boolean z, boolean z2) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = z2;
    }

    /**
     * Returns the next node, or null when this was the only node. Both prev and next must be set,
     * since both are dereferenced.
     */
    public final Buffer2 pop() {
        Buffer2 buffer2 = this.next;
        Buffer2 buffer22 = buffer2 == this ? null : buffer2;
        Buffer2 buffer23 = this.prev;
        buffer23.next = this.next;
        buffer2 = this.next;
        buffer2.prev = this.prev;
        this.next = null;
        this.prev = null;
        return buffer22;
    }

    public final void push(Buffer2 buffer2) {
        buffer2.prev = this;
        buffer2.next = this.next;
        Buffer2 buffer22 = this.next;
        buffer22.prev = buffer2;
        this.next = buffer2;
    }

    /**
     * Both segments now use one array, so this one is marked shared and the copy gets owner false.
     */
    public final Buffer2 sharedCopy() {
        this.shared = true;
        return new Buffer2(this.data, this.pos, this.limit, true, false);
    }

    /**
     * Appends i readable bytes to the target and advances this.pos by i. If the target's limit
     * plus i passes 8192 and the target is not shared, its unread bytes are moved to the front.
     * For example, with pos 200, limit 8000 and i 300, 8000+300-200 is 8100, so limit becomes 7800
     * and pos becomes 0 before the write. When even that cannot fit, or the target is shared, the
     * helper is called and nothing is written.
     */
    public final void writeTo(Buffer2 buffer2, int i) {
        byte[] bArr = buffer2.data;
        if (buffer2.owner) {
            int i2 = buffer2.limit;
            if (i2 + i > 8192) {
                if (buffer2.shared) {
                    SignatureKeyHandler.throwIllegalArgument();
                    return;
                }
                int i3 = i2 + i - buffer2.pos;
                if (i3 > 8192) {
                    SignatureKeyHandler.throwIllegalArgument();
                    return;
                }
                ArrayUtils.copyInto(bArr, 0, buffer2.pos, bArr, i2);
                buffer2.limit -= buffer2.pos;
                buffer2.pos = 0;
                i2 = buffer2.limit;
            }
            ArrayUtils.copyInto(this.data, i2, this.pos, bArr, this.pos + i);
            buffer2.limit += i;
            this.pos += i;
            return;
        }
        ThrowHelper.throwIllegalState("only owner can write");
    }
}
