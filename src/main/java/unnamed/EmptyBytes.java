/*
 * Holds a shared zero-length byte array, which is also wrapped in a ByteBuffer when the class
 * loads.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBytes {
    public static final byte[] emptyBytes = new byte[0];

    static {
        ByteBuffer.wrap(emptyBytes);
    }
}
