/*
 * Mutable float rectangle with edges left, top, right and bottom that is clipped, moved and tested
 * for emptiness in place. kind only chooses the toString format: 0 from the no-argument
 * constructor and 1 from the other two, including the copy constructor.
 */
package unnamed;

public final class MutableRect {
    public float bottom;
    public final byte kind;
    public float left;
    public float right;
    public float top;

    public MutableRect(float left, float top, float right, float bottom) {
        this.kind = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public MutableRect() {
        this.kind = 0;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public MutableRect(MutableRect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Clips to the given bounds: (0,0,10,10) with (5,-5,20,8) becomes (5,0,10,8); disjoint bounds
     * leave left past right, which isEmpty reports.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty; the non-short-circuit | evaluates both tests.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final float sumX() {
        return this.left + this.right;
    }

    public final float sumY() {
        return this.top + this.bottom;
    }

    /**
     * j packs x in its high 32 bits and y in its low 32 bits as float bit patterns; for example,
     * floatToIntBits(1f) shifted left 32 ORed with floatToIntBits(2f) adds 1 to left and right and
     * 2 to top and bottom.
     */
    public final void translate(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += fIntBitsToFloat;
        this.top += fIntBitsToFloat2;
        this.right += fIntBitsToFloat;
        this.bottom += fIntBitsToFloat2;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                String leftText = i68.P(this.left);
                String topText = i68.P(this.top);
                String rightText = i68.P(this.right);
                String bottomText = i68.P(this.bottom);
                return cl1.s(tma.i("MutableRect(", leftText, ", ", topText, ", "), rightText, ", ", bottomText, ")");
            }
            default:
                return "[" + this.left + " " + this.top + " " + this.right + " " + this.bottom + "]";
        }
    }
}
