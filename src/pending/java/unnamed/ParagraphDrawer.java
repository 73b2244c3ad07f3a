/*
 * Draw callback that paints a prepared paragraph onto a CanvasScope and then paints each text run
 * over it. The background path is drawn at offset, then the highlight and decoration paths at
 * textOffset. For every TextRun it draws two circles at the run center. When the run has a layout,
 * it also draws a line and paints the run's text with either a shader or a solid color. All inputs
 * are fixed at construction, and invoke only reads them.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ParagraphDrawer implements Mapper {
    public final ParagraphPaths paragraph;
    public final long offset;
    public final StrokeStyle backgroundBrush;
    public final long textOffset;
    public final StrokeStyle highlightBrush;
    public final StrokeStyle decorationBrush;
    public final ArrayList runs;
    public final float lineWidth;
    public final StrokeStyle shadowBrush;
    public final long selectionOffset;
    public final DensityInfo density;

    public ParagraphDrawer(ParagraphPaths paragraph, long offset, StrokeStyle backgroundBrush, long textOffset, StrokeStyle highlightBrush, StrokeStyle decorationBrush, ArrayList runs, float lineWidth, StrokeStyle shadowBrush, long selectionOffset, DensityInfo density) {
        this.paragraph = paragraph;
        this.offset = offset;
        this.backgroundBrush = backgroundBrush;
        this.textOffset = textOffset;
        this.highlightBrush = highlightBrush;
        this.decorationBrush = decorationBrush;
        this.runs = runs;
        this.lineWidth = lineWidth;
        this.shadowBrush = shadowBrush;
        this.selectionOffset = selectionOffset;
        this.density = density;
    }

    @Override
    public final Object invoke(Object target) {
        long color;
        CanvasScope drawScope = (CanvasScope) target;
        drawScope.getClass();
        ParagraphPaths paragraph = this.paragraph;
        CanvasScope.drawPathDefaults(drawScope, paragraph.backgroundPath, this.offset, 0.0F, backgroundBrush, 52);
        PathData lineMetrics = paragraph.highlightPath;
        long textOffset = this.textOffset;
        CanvasScope.drawPathDefaults(drawScope, lineMetrics, textOffset, 0.0F, this.highlightBrush, 52);
        CanvasScope.drawPathDefaults(drawScope, paragraph.decorationPath, textOffset, 0.0F, this.decorationBrush, 52);
        // Read once outside the loop and passed to the line draw of every run that has a layout.
        float densityValue = this.density.value;
        for (TextRun run : (ArrayList<TextRun>) this.runs) {
            long runColor = run.color;
            long runOffset = run.center;
            float lineWidth = this.lineWidth;
            // The first circle uses the run's own color with no style. The second passes
            // selectionOffset in the color position with shadowBrush as its style. Both use
            // lineWidth and the run center.
            CanvasScope.drawCircleDefaults(drawScope, runColor, lineWidth, runOffset, null, 120);
            long runPos = run.center;
            CanvasScope.drawCircleDefaults(drawScope, selectionOffset, lineWidth, runPos, this.shadowBrush, 104);
            RunLayout layout = run.layout;
            if (layout != null) {
                RunPainter painter = layout.painter;
                RunStyle style = layout.source.style;
                CanvasScope.drawLineDefaults(drawScope, run.lineColor, run.center, run.lineEnd, densityValue, 0, null, 496);
                color = run.textColor;
                long selectionOrigin = run.origin;
                SpanAttributes spanStyle = style.spanAttributes;
                FontFamilyRef fontFamily = spanStyle.fontFamily;
                TextDecorationRef textDecoration = spanStyle.textDecoration;
                ShadowRef shadow = spanStyle.shadow;
                ResultCache cache = drawScope.getContext();
                long savedState = cache.getSize();
                // Canvas state is saved before translating, and the finally block restores it with
                // the value read from getSize. A failure while painting therefore still resets the
                // canvas before the next run.
                cache.getCanvas().save();
                try {
                    CompatWrapper canvas = (CompatWrapper) cache.transform;
                    // The origin packs two floats into one long: the high 32 bits are x and the
                    // low 32 bits are y, each decoded with Float.intBitsToFloat. For example,
                    // 0x3F80000040000000 gives x = 1.0 and y = 2.0.
                    canvas.moveTo(Float.intBitsToFloat((int) (selectionOrigin >> 32)), Float.intBitsToFloat((int) (selectionOrigin & 0xffffffffL)));
                    TodoComposeUtilsKt.drawIfVisible(canvas, layout);

                    // A shader is used only when the run has no color of its own; a set run color
                    // always takes precedence over the style's shader.
                    ShaderSource shader = style.getShader();
                    // 16 marks a color that was not set on the run
                    if (shader != null && color == 16L) {
                        SerializerUtils.paintWithShader(painter, drawScope.getContext().getCanvas(), shader, style.spanAttributes.foreground.getAlpha(), fontFamily, textDecoration, shadow);
                    } else {
                        // With neither a run color nor a shader, the color falls back to the style
                        // color before painting.
                        if (color == 16L) {
                            color = style.getColor();
                        }
                        painter.paint(drawScope.getContext().getCanvas(), ColorMath.withAlpha(color, Float.NaN), fontFamily, textDecoration, shadow, 3);
                    }
                } finally {
                    Helpers.resetTo(cache, savedState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
