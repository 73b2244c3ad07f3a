/*
 * Transforms one stored x,y pair in place by a Matrix, using the observer's scratch buffer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import android.graphics.Matrix;

public final class MatrixPointArray extends PointArrayBase {
    /**
     * Reads values[i] and values[i + 1], so i must be at most length minus 2. The mapped point is
     * packed into one long, whose high 32 bits go back to values[i] and low 32 bits to values[i +
     * 1].
     */
    @Override
    public final void mapPointAt(int i, SnapshotObserver snapshotObserver) {
        float[] values = this.values;
        float x = values[i];
        int next = i + 1;
        float y = values[next];
        float[] buffer = (float[]) snapshotObserver.buffer;
        buffer[0] = x;
        buffer[1] = y;
        ((Matrix) snapshotObserver.matrix).mapPoints(buffer);
        long pack = PackedFloatPair.pack(buffer[0], buffer[1]);
        values[i] = Float.intBitsToFloat((int) (pack >> 32));
        values[next] = Float.intBitsToFloat((int) (pack & 4294967295L));
    }

    public MatrixPointArray(float[] values) {
        super(values);
    }
}
