/*
 * Holds paint state for SVG rendering: separate fill and stroke Paint objects, their optional
 * patterns, enable and hidden flags, and a style. The copy constructor builds new Paint objects
 * and new v46 instances from the source's and clones its style, rather than sharing the source's
 * references.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class SvgPaintState {
    public boolean fillEnabled;
    public final Paint fillPaint;
    public v46 fillPattern;
    public boolean hidden;
    public final SvgStyle renderState;
    public boolean strokeEnabled;
    public final Paint strokePaint;
    public v46 strokePattern;

    public SvgPaintState() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        // Both paints get flags 193, hinting 0 and the default typeface, and they differ only in
        // FILL versus STROKE style.
        paint.setFlags(193);
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.renderState = SvgStyle.createDefault();
    }

    public SvgPaintState(SvgPaintState o) {
        this.fillEnabled = o.fillEnabled;
        this.strokeEnabled = o.strokeEnabled;
        this.fillPaint = new Paint(o.fillPaint);
        this.strokePaint = new Paint(o.strokePaint);
        v46 f = o.fillPattern;
        if (f != null) {
            this.fillPattern = new v46(f);
        }
        v46 g = o.strokePattern;
        if (g != null) {
            this.strokePattern = new v46(g);
        }
        this.hidden = o.hidden;
        SvgStyle style;
        try {
            // If clone throws, the error is reported and the copy uses a fresh default style
            // instead of failing.
            style = (SvgStyle) o.renderState.clone();
        } catch (CloneNotSupportedException e) {
            io.sentry.android.core.n0.d("SVGAndroidRenderer", "Unexpected clone error", e);
            style = SvgStyle.createDefault();
        }
        this.renderState = style;
    }
}
