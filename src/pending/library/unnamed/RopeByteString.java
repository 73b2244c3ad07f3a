/*
 * Represents a byte string as the concatenation of two hv0 halves that are stored by reference.
 * Each offset-and-length operation goes to the left half, to the right half, or splits across both
 * at leftLength. The constructor caches the combined length, leftLength, and a depth one greater
 * than the deeper child. hashCode folds i over all bytes and caches the result in hash. equals
 * walks both strings piece by piece through yv7 iterators, and f() checks length against a
 * Fibonacci bound for the depth.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class RopeByteString extends hv0 {

    public final int depth;
    public final int length;
    public final int leftLength;
    public final hv0 left;
    public final hv0 right;
    /**
     * 0 means the hash has not been computed yet. hashCode turns a computed 0 into 1 so that the
     * cached value is not recomputed on every call.
     */
    public int hash = 0;

    // Fibonacci numbers while they fit in an int, then Integer.MAX_VALUE; indexed by depth in f().
    public static final int[] fibonacciLengths = getFibonacciLengths();

    private static int[] getFibonacciLengths() {
        ArrayList<Integer> tmp = new ArrayList();
        int i0 = 1;
        int i1 = 1;
        // The loop stops when i1 overflows to a negative value. The step i0 = i1 - i0 recovers the
        // previous i1, so the values added are 1, 2, 3, 5, 8 and so on.
        while(i1 > 0) {
            tmp.add(i1);
            i1 += i0;
            i0 = i1 - i0;
        }

        tmp.add(2147483647);
        int[] ans = new int[tmp.size()];

        for(int i = 0; i < ans.length; ++i) {
            ans[i] = (Integer)tmp.get(i);
        }

        return ans;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public int e() {
        return this.depth;
    }

    @Override
    public int k() {
        return this.hash;
    }

    @Override
    public String l() throws UnsupportedEncodingException {
        byte[] bytes;
        // An empty rope uses ng4.a instead of allocating an array. Otherwise all bytes are copied
        // out through d before being decoded as UTF-8.
        if (this.length == 0) {
            bytes = ng4.a;
        } else {
            bytes = new byte[this.length];
            this.d(bytes, 0, 0, this.length);
        }

        return new String(bytes, "UTF-8");
    }

    @Override
    public int hashCode() {
        int h = this.hash;
        // Seeds i with the length and folds over every byte from offset 0; for a 4-byte rope the
        // seed is 4.
        if (h == 0) {
            h = this.length;
            h = this.i(h, 0, h);
            // A computed 0 is replaced by 1 because a hash of 0 means not computed.
            if (h == 0) {
                h = 1;
            }

            this.hash = h;
        }

        return h;
    }

    @Override
    public Iterator iterator() {
        return new zv7(this);
    }

    public RopeByteString(hv0 left, hv0 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.length = this.leftLength + right.size();
        // Children of depth 2 and 0, for example, give depth 3.
        this.depth = Math.max(left.e(), right.e()) + 1;
    }

    @Override
    public void d(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Handles three cases: the range lies wholly in left, wholly in right (with the offset
        // shifted by leftLength), or across leftLength. With leftLength 10, sourceOffset 8 and
        // count 5, it copies 2 bytes from left at offset 8, then 3 bytes from right at offset 0
        // into target at targetOffset + 2.
        if (sourceOffset + numberToCopy <= this.leftLength) {
            this.left.d(target, sourceOffset, targetOffset, numberToCopy);
        } else {
            if (sourceOffset >= this.leftLength) {
                this.right.d(target, sourceOffset - this.leftLength, targetOffset, numberToCopy);
            } else {
                int leftLength = this.leftLength - sourceOffset;
                this.left.d(target, sourceOffset, targetOffset, leftLength);
                this.right.d(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
            }

        }
    }

    @Override
    public void n(OutputStream output, int sourceOffset, int numberToWrite) {
        // Uses the same three-way split as d and writes the left part before the right part, so
        // the bytes reach output in order.
        if (sourceOffset + numberToWrite <= this.leftLength) {
            this.left.n(output, sourceOffset, numberToWrite);
        } else {
            if (sourceOffset >= this.leftLength) {
                this.right.n(output, sourceOffset - this.leftLength, numberToWrite);
            } else {
                int numberToWriteInLeft = this.leftLength - sourceOffset;
                this.left.n(output, sourceOffset, numberToWriteInLeft);
                this.right.n(output, 0, numberToWrite - numberToWriteInLeft);
            }

        }
    }

    @Override
    public int i(int h, int offset, int length) {
        // The value returned by left becomes the seed for right, so the bytes are folded in their
        // original order.
        if (offset + length <= this.leftLength) {
            return this.left.i(h, offset, length);
        } else if (offset >= this.leftLength) {
            return this.right.i(h, offset - this.leftLength, length);
        } else {
            int leftLength = this.leftLength - offset;
            h = this.left.i(h, offset, leftLength);
            return this.right.i(h, 0, length - leftLength);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof hv0)) {
            return false;
        } else {
            hv0 byteString = (hv0)o;
            if (this.length != byteString.size()) {
                return false;
            } else if (this.length == 0) {
                return true;
            } else {
                // Cached hashes are only used to reject early: this happens when both are non-zero
                // and they differ.
                if (this.hash != 0) {
                    int thatHash = byteString.k();
                    if (thatHash != 0 && this.hash != thatHash) {
                        return false;
                    }
                }

                // Walk both strings piece by piece and compare the overlapping ranges.
                yv7 thisIter = new yv7(this);
                // Each pass compares the bytes that both current pieces still have left, measured
                // against the length of their byte array c.
                sf5 thisPiece = thisIter.next();
                yv7 thatIter = new yv7(byteString);
                sf5 thatPiece = thatIter.next();
                int thisOffset = 0;
                int thatOffset = 0;
                int pos = 0;

                while (true) {
                    int thisRemaining = thisPiece.c.length - thisOffset;
                    int thatRemaining = thatPiece.c.length - thatOffset;
                    int bytesThisIteration = Math.min(thisRemaining, thatRemaining);
                    boolean stillEqual;
                    // At least one offset is always 0, because each pass uses up at least one
                    // piece and resets its offset. p is therefore called on the piece at offset 0,
                    // with the other piece and its offset.
                    if (thisOffset == 0) {
                        stillEqual = thisPiece.p(thatPiece, thatOffset, bytesThisIteration);
                    } else {
                        stillEqual = thatPiece.p(thisPiece, thisOffset, bytesThisIteration);
                    }

                    if (!stillEqual) {
                        return false;
                    }

                    pos += bytesThisIteration;
                    // If pos goes past length, the pieces held more bytes than size reported, and
                    // Preconditions.throwIllegalStateEmpty is called.
                    if (pos >= this.length) {
                        if (pos == this.length) {
                            return true;
                        } else {
                            Preconditions.throwIllegalStateEmpty();
                            return false;
                        }
                    }

                    // For pieces of 4 and 6 bytes, the first pass compares 4 bytes: this moves to
                    // its next piece, while that keeps going from offset 4.
                    if (bytesThisIteration == thisRemaining) {
                        thisPiece = thisIter.next();
                        thisOffset = 0;
                    } else {
                        thisOffset += bytesThisIteration;
                    }

                    if (bytesThisIteration == thatRemaining) {
                        thatPiece = thatIter.next();
                        thatOffset = 0;
                    } else {
                        thatOffset += bytesThisIteration;
                    }
                }
            }
        }
    }

    @Override
    public int j(int state, int offset, int length) {
        // Uses the same split as i: the state returned by the left half becomes the starting state
        // for the right half.
        if (offset + length <= this.leftLength) {
            return this.left.j(state, offset, length);
        } else if (offset >= this.leftLength) {
            return this.right.j(state, offset - this.leftLength, length);
        } else {
            int leftLength = this.leftLength - offset;
            int leftPartial = this.left.j(state, offset, leftLength);
            return this.right.j(leftPartial, 0, length - leftLength);
        }
    }

    @Override
    public boolean g() {
        // Runs j over every byte starting from state 0, and returns true only when the final state
        // is 0.
        int leftPartial = this.left.j(0, 0, this.leftLength);
        int rightPartial = this.right.j(leftPartial, 0, this.right.size());
        return rightPartial == 0;
    }

    @Override
    public boolean f() {
        // At depth 3 this reads fibonacciLengths[3] = 5, so f() is true once length is at least 5.
        return this.length >= fibonacciLengths[this.depth];
    }

}
