/*
 * Draws parallel diagonal lines in a Compose draw scope, one for each index from 0 through count,
 * using the stored color and stroke width. Each line starts on the top edge at index times spacing
 * and runs down and to the left to the bottom edge.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridDrawAction implements Function1
{
    public final float lineWidth;
    public final int count;
    public final float spacing;
    public final long color;

    /**
     * Parameters arrive in the order gap, width, count, color, which differs from the field order.
     */
    public GridDrawAction(float gap, float lineWidth, int lineCount, long color)
    {
        super();
        this.count = lineCount;
        this.spacing = gap;
        this.color = color;
        this.lineWidth = lineWidth;
    }

    @Override
    public final Object invoke(Object $this$drawGrid)
    {
        DrawScope scope = (DrawScope) $this$drawGrid;
        int n = this.count;
        // A negative count draws nothing.
        if(n >= 0)
        {
            // Draws lines 0..n inclusive, each spaced by the gap
            int i = 0;
            while(true)
            {
                float position = i * spacing;
                long key = (long) Float.floatToRawIntBits(position) << 32;
                float height = Float.intBitsToFloat((int) (SharedBridges.drawSize(scope) & 0xFFFFFFFFL));
                // The low 32 bits of the packed draw size give the height h, so each line ends at
                // (position - h, h). For example, spacing 10, h 100 and i 3 draw from (30, 0) to
                // (-70, 100).
                float endX = position - height;
                float endY = Float.intBitsToFloat((int) (SharedBridges.drawSize(scope) & 0xFFFFFFFFL));
                long endXBits = Float.floatToRawIntBits(endX);
                long key2 = (((long) Float.floatToRawIntBits(endY)) & 0xFFFFFFFFL) | (endXBits << 32);
                SharedBridges.drawLine(scope, this.color, key, key2, this.lineWidth, 2);
                if(i == n)
                {
                    break;
                }
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
