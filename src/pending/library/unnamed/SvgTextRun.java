/*
 * acceptChild decides for each child node whether it is handled, and addText handles each string
 * of text. Every string advances offsetX by its measured width, so later strings start where the
 * previous one ended. Mode 0 appends glyph outlines to a caller-supplied Path, while mode 1 grows
 * its own RectF over every string and any referenced textPath outline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Text processor that either turns text into a path (mode 0) or collects the bounds of the text (mode 1).
 */
public final class SvgTextRun extends SvgTextProcessor {
    public final byte mode;
    public final SvgRenderer renderer;
    public final Object target;
    /**
     * Current pen x position, advanced after every addText call; baseline stays fixed for the
     * whole run.
     */
    public float offsetX;
    public final float baseline;

    public SvgTextRun(SvgRenderer svgRenderer, float offsetX, float baseline, Path path) {
        super();
        this.mode = 0;
        this.renderer = svgRenderer;
        this.offsetX = offsetX;
        this.baseline = baseline;
        this.target = path;
    }

    public SvgTextRun(SvgRenderer svgRenderer, float offsetX, float baseline) {
        super();
        this.mode = 1;
        this.renderer = svgRenderer;
        this.target = new RectF();
        this.offsetX = offsetX;
        this.baseline = baseline;
    }

    @Override
    public final boolean acceptChild(SvgNode svgNode) {
        switch (this.mode) {
            case 0:
                if (svgNode instanceof SvgTextPath) {
                    io.sentry.android.core.n0.i("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    // In mode 0 a textPath child is refused; every other node is accepted.
                    return false;
                }
                return true;
            default:
                Object obj = this.target;
                if (svgNode instanceof SvgTextPath) {
                    SvgTextPath svgTextPath = (SvgTextPath) svgNode;
                    // Mode 1 resolves the href within the node's own document; an unresolved
                    // reference is warned about and the child refused.
                    SvgItem svgReference = svgNode.document.resolveIRI(svgTextPath.href);
                    if (svgReference == null) {
                        SvgRenderer.warn("TextPath path reference '%s' not found", svgTextPath.href);
                        return false;
                    }
                    // The reference is cast straight to SvgPath, so an IRI pointing at another
                    // element type throws ClassCastException.
                    SvgPath svgPath = (SvgPath) svgReference;
                    Path path = new SvgPathBuilder(svgPath.d).path;
                    Matrix matrix = svgPath.transform;
                    // Bounds are taken after the path's own transform, if any, has been applied.
                    if (matrix != null) {
                        path.transform(matrix);
                    }
                    RectF dst = new RectF();
                    path.computeBounds(dst, true);
                    ((RectF) obj).union(dst);
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void addText(String str) {
        SvgRenderer svgRenderer = this.renderer;
        Object obj = this.target;
        float measureText;
        switch (this.mode) {
            case 0:
                // Glyphs are emitted only when the renderer can render, but the pen still advances
                // below, so skipped text still takes up horizontal space.
                if (svgRenderer.canRender()) {
                    Path path = new Path();
                    int length = str.length();
                    ((RendererState) svgRenderer.state).textPaint.getTextPath(str, 0, length, this.offsetX, this.baseline, path);
                    ((Path) obj).addPath(path);
                }
                measureText = ((RendererState) svgRenderer.state).textPaint.measureText(str);
                float startX = this.offsetX;
                this.offsetX = measureText + startX;
                return;
            default:
                if (svgRenderer.canRender()) {
                    Rect bounds = new Rect();
                    ((RendererState) svgRenderer.state).textPaint.getTextBounds(str, 0, str.length(), bounds);
                    RectF src = new RectF(bounds);
                    // getTextBounds reports bounds relative to a baseline origin, so they are
                    // shifted to the current pen position before merging.
                    src.offset(this.offsetX, this.baseline);
                    ((RectF) obj).union(src);
                }
                measureText = ((RendererState) svgRenderer.state).textPaint.measureText(str);
                float startX2 = this.offsetX;
                // For example, offsetX 10 and a measured width of 14 leave offsetX at 24 for the
                // next string.
                this.offsetX = measureText + startX2;
                return;
        }
    }
}
