package unnamed;

/**
 * Maps a point on the source's center line into target coordinates and returns one axis of the
 * result. Points are packed into a long, with x as float bits in the high 32 bits and y in the low
 * 32. Kind 0 returns y, and every other kind returns x.
 */
public final class HalfSizeTransformer {
    public final BinaryFunction inner;
    public final byte kind;

    public HalfSizeTransformer(BinaryFunction paddingValues, byte b) {
        this.kind = b;
        this.inner = paddingValues;
    }

    public final float transformFloat(float inputHeight, NodeCoordinates sourceCoordinates, NodeCoordinates targetCoordinates) {
        switch (kind) {
            case 0: {
                // Horizontal center of the source, vertical position taken from the input
                long sourceSize = sourceCoordinates.getPosition();
                // The high 32 bits are read as an int. A high value of 200 gives halfWidth 100.0f,
                // so the point becomes (100.0, inputHeight).
                float halfWidth = (int) (sourceSize >> 32) / 2.0f;
                long targetPacked = (long) Float.floatToRawIntBits(halfWidth) << 32
                        | Float.floatToRawIntBits(inputHeight) & 4294967295L;
                long result = targetCoordinates.localPositionOf(sourceCoordinates, targetPacked);
                // Only the low 32 bits, the y coordinate, come back as the float result.
                return Float.intBitsToFloat((int) (result & 4294967295L));
            }
            default: {
                // Vertical center of the source, horizontal position taken from the input
                float halfHeight = (int) (sourceCoordinates.getPosition() & 4294967295L) / 2.0f;
                long targetPacked = (long) Float.floatToRawIntBits(inputHeight) << 32
                        | Float.floatToRawIntBits(halfHeight) & 4294967295L;
                long result = targetCoordinates.localPositionOf(sourceCoordinates, targetPacked);
                // Only the high 32 bits, the x coordinate, come back as the float result.
                return Float.intBitsToFloat((int) (result >> 32));
            }
        }
    }
}
