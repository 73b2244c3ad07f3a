/*
 * Holds one set of SVG drawing properties (paint, stroke, font, text, markers, clipping and
 * visibility) in public fields that callers read and write directly. The constructor leaves every
 * property null and sequence at 0, while createDefault returns a fully populated base instance.
 * clone yields a separate SvgStyle whose field objects are shared with the source, except for a
 * fresh strokeDashes array.
 */
package unnamed;

import androidx.compose.ui.graphics.StrokeJoin;
import java.util.ArrayList;

/**
 * Every property is a reference field, so each one can hold null; createDefault fills in the base
 * values.
 */
public final class SvgStyle implements Cloneable {
    public SvgPaint stroke;
    public SvgPaint clipPath;
    public String clipRule;
    public Float fillAlpha;
    public Length fillColor;
    public Float opacity;
    public Length strokeDashOffset;
    public Float strokeWidth;
    public Boolean display;
    public FontStyle fontStyle;
    public TextDirection direction;
    public String fontFamily;
    public Length fontSize;
    public Integer fontWeight;
    public Float strokeAlpha;
    public SvgPaint fillPaint;
    public ArrayList strokeDashArray;
    public Length[] strokeDashes;
    public Float fillOpacity;
    public String markerStart;
    public String markerMid;
    public String markerEnd;
    public FillRule fillRuleValue;
    public FillRule clipRuleValue;
    public TextDecoration textDecoration;
    public VisibilityMode fillOrStrokeVisibility;
    public StateHolder3 fontFace;
    public SvgPaint mask;
    public TextAnchor textAnchor;
    public Float strokeMiterLimit;
    public Float strokeOpacity;
    public SvgPaint strokePaint;
    public SvgColor fill;
    public StrokeCap strokeLineCap;
    public StrokeJoin strokeLineJoin;

    public Boolean overflow;

    /**
     * Being a primitive, sequence is never null, unlike the properties; clone copies its value
     * unchanged.
     */
    public long sequence = 0;

    public Boolean visible;

    /**
     * Gives the base style a sequence of -1, which sets it apart from styles made with the
     * constructor, which start at 0.
     */
    public static SvgStyle createDefault() {
        // A new SvgStyle starts with every property null, and each one is assigned below, so the
        // base style has no property left unset by accident.
        SvgStyle style = new SvgStyle();
        style.sequence = -1;
        // fillPaint, fill and clipPath all refer to the same SvgColor.DEFAULT object rather than
        // to separate copies.
        style.fillPaint = SvgColor.DEFAULT;
        style.fillRuleValue = FillRule.NonZero;
        style.strokeAlpha = 1.0f;
        // Null assignments such as this one keep the value the constructor already gave, so these
        // properties stay unset even in the base style.
        style.strokePaint = null;
        style.fillAlpha = 1.0f;
        style.fillColor = new Length(1.0f);
        style.strokeLineCap = StrokeCap.Butt;
        style.strokeLineJoin = StrokeJoin.Miter;
        style.opacity = 1.0f;
        style.strokeDashes = null;
        style.strokeDashOffset = new Length(0.0f);
        style.fillOpacity = 1.0f;
        style.fill = SvgColor.DEFAULT;
        style.strokeDashArray = null;
        // Only fontSize gets an explicit unit; fillColor and strokeDashOffset use the
        // single-argument Length constructor.
        style.fontSize = new Length(12.0f, LengthUnit.pt);
        style.fontWeight = 400;
        style.fontStyle = FontStyle.Normal;
        style.textDecoration = TextDecoration.None;
        style.direction = TextDirection.LTR;
        style.textAnchor  = TextAnchor.Start;
        style.visible = true;
        style.fontFace = null;
        style.fontFamily = null;
        style.clipRule = null;
        style.markerMid = null;
        style.overflow = true;
        style.display = true;
        style.clipPath = SvgColor.DEFAULT;
        style.strokeOpacity = 1.0f;
        style.markerStart = null;
        style.clipRuleValue = FillRule.NonZero;
        style.markerEnd = null;
        style.stroke = null;
        style.strokeWidth = 1.0f;
        style.mask = null;
        style.strokeMiterLimit = 4.0f;
        style.fillOrStrokeVisibility = VisibilityMode.None;
        style.imageRendering = ResizeMode.auto;

        return style;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so paints, lengths and the strokeDashArray list
        // are shared with the original. Only the strokeDashes array is copied; its Length elements
        // are still shared.
        SvgStyle newStyle = (SvgStyle)super.clone();
        // When strokeDashes is null, the copy keeps the null reference that super.clone already
        // set.
        if (strokeDashes != null) {
            newStyle.strokeDashes = strokeDashes.clone();
        }
        return newStyle;
    }


    /**
     * Although it is declared after the methods, this field is set to ResizeMode.auto by
     * createDefault and left null by the constructor.
     */
    public ResizeMode imageRendering;
}
