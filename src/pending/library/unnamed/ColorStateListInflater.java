/*
 * Inflates a ColorStateList from an XML selector resource, with extra alpha and lStar attributes.
 * createFromXml skips to the first start tag, and createFromXmlItems reads each item directly
 * under the selector. For each item it resolves the color, following a reference to another color
 * state list and taking its default color. It scales the alpha and, when asked, replaces the
 * lightness with a target L* while keeping the hue. The item's remaining boolean attributes become
 * its state spec. Items collect in growing arrays that are trimmed to exact size for the
 * ColorStateList constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread avoids allocating one for every item. Its type is read right after
     * getValue, so when the recursive inflation below overwrites it, the current item is
     * unaffected.
     */
    public static final ThreadLocal sTmpTypedValue = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
        int next;
        do {
            // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT, so a document with no
            // start tag ends the loop and throws.
            next = xmlResourceParser.next();
            if (next == 2) {
                return createFromXmlItems(resources, xmlResourceParser, attributeSet, theme);
            }
        } while (next != 1);
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXmlItems(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlResourceParser.getName();
        // Only a selector root is accepted. Any other tag name is reported together with the
        // parser position.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly one level below the selector. The loop ends at END_TAG (3)
        // shallower than innerDepth, which is the selector's own end tag, or at the end of the
        // document.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        // The arrays start with room for 20 items and grow further down when more appear.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlResourceParser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Start tags nested deeper than an item, or with a different name, are skipped.
            if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                int[] itemAttrs = R.styleable.ColorStateListItem;
                // With a theme, styled attributes let theme attribute references resolve. Without
                // one, the raw attributes are read.
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs) : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                // -1 means the color attribute holds no resource reference, for example a literal
                // color, so it is read directly as a color below.
                int resourceId = typedArray.getResourceId(R.styleable.ColorStateListItem_android_color, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = sTmpTypedValue;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // Not a plain color value: try to inflate the referenced color state list
                    if (type < 28 || type > 31) {
                        XmlResourceParser nestedParser = null;
                        try {
                            // The referenced resource is parsed as another color state list and
                            // only its default color is kept. Any failure falls back to reading
                            // the attribute as a plain color, with -65281 as the default.
                            nestedParser = resources.getXml(resourceId);
                            color = createFromXml(resources, nestedParser, theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                        } finally {
                            // The nested parser is closed whether inflation succeeded or threw.
                            if (nestedParser != null) {
                                nestedParser.close();
                            }
                        }
                    } else {
                        color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                    }
                } else {
                    color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                }
                float alpha;
                // android:alpha takes precedence over the app alpha attribute. With neither, the
                // factor stays 1.0 and leaves the color's alpha unchanged.
                if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                    alpha = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0f);
                } else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha)) {
                    alpha = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f);
                } else {
                    alpha = 1.0f;
                }
                float lStar;
                // android:lStar is used only on API 31 and above and only when present. Otherwise
                // the app lStar is read with default -1, which fails the 0 to 100 check below and
                // turns off the lightness adjustment.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(R.styleable.ColorStateListItem_android_lStar)) {
                    lStar = typedArray.getFloat(R.styleable.ColorStateListItem_android_lStar, -1.0f);
                } else {
                    lStar = typedArray.getFloat(R.styleable.ColorStateListItem_lStar, -1.0f);
                }
                typedArray.recycle();
                // Every attribute other than color, alpha and lStar counts as a state. A true
                // value is stored as the attribute id and false as its negation, so
                // state_pressed=false becomes -id.
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar
                            && attributeNameResource != android.R.attr.lStar) {
                        stateSet[stateCount] = attributeSet.getAttributeBooleanValue(index, false) ? attributeNameResource : -attributeNameResource;
                        stateCount++;
                    }
                }
                // Shrinks the array to the stateCount entries actually filled.
                int[] trimmedStateSet = StateSet.trimStateSet(stateSet, stateCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alpha != 1.0f || hasLStar) {
                    // The color's own alpha is scaled by the factor, rounded to nearest and
                    // clamped to 0..255. Example: alpha 255 with factor 0.5 gives (int)(127.5 +
                    // 0.5) = 128.
                    int alphaByte = MathUtils.clamp((int) ((Color.alpha(color) * alpha) + 0.5f), 0, 255);
                    adjustLStar:
                    {
                        if (hasLStar) {
                            ColorSpaceCam colorSpaceCamFromInt = ColorSpaceCam.fromInt(color);
                            float hue = colorSpaceCamFromInt.hue;
                            float chroma = colorSpaceCamFromInt.chroma;
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            // Nearly gray colors (chroma under 1) and targets that round to 0 or
                            // 100 skip the search and take their color straight from lStarToArgb.
                            if (chroma < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                                color = ComposeUtils.lStarToArgb(lStar);
                            } else {
                                // Binary search over chroma and lightness for an in-gamut color with the requested L*
                                float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                // The outer search narrows chroma between lowChroma and highChroma
                                // until they are within 0.4. The first pass tries the original
                                // chroma.
                                float lowChroma = 0.0f;
                                float highChroma = chroma;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                ColorSpaceCam bestCam = null;
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float lStarError = 1000.0f;
                                    float highJ = 100.0f;
                                    float lowJ = 0.0f;
                                    float distanceError = 1000.0f;
                                    ColorSpaceCam candidate = null;
                                    // The inner search bisects CAM lightness J over 0 to 100 until
                                    // the interval is narrower than 0.01, moving toward the J
                                    // whose rendered color has the target L*.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                        int argb = ColorSpaceCam.fromJch(midJ, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                        float red = ComposeUtils.channelToLuminance(Color.red(argb));
                                        float green = ComposeUtils.channelToLuminance(Color.green(argb));
                                        float blue = ComposeUtils.channelToLuminance(Color.blue(argb));
                                        // Dotting the three channel values with row 1 of
                                        // srgbToXyzMatrix gives Y. Divided by 100 it feeds the CIE
                                        // L* formula: linear below 0.008856, otherwise 116 *
                                        // cbrt(Y) - 16. Example: Y = 0.18 gives 116 * 0.5646 - 16
                                        // ≈ 49.5.
                                        float[] matrixRow = ComposeUtils.srgbToXyzMatrix[1];
                                        float redPart = red * matrixRow[0];
                                        float redGreenPart = green * matrixRow[1] + redPart;
                                        float relativeY = (blue * matrixRow[2] + redGreenPart) / 100.0f;
                                        float resultLStar;
                                        if (relativeY <= 0.008856452f) {
                                            resultLStar = relativeY * 903.2963f;
                                        } else {
                                            resultLStar = ((float) Math.cbrt(relativeY)) * 116.0f - 16.0f;
                                        }
                                        float error = Math.abs(lStar - resultLStar);
                                        // A result within 0.2 of the target L* is kept only if
                                        // projecting it back onto the requested hue moves it by at
                                        // most 1 in the distance 1.41 * d^0.63, where d is the
                                        // J*a*b* difference. A later accepted midpoint replaces an
                                        // earlier one.
                                        if (error < 0.2f) {
                                            ColorSpaceCam resultCam = ColorSpaceCam.fromInt(argb);
                                            ColorSpaceCam targetCam = ColorSpaceCam.fromJch(resultCam.lightness, resultCam.chroma, clampedHue);
                                            float deltaJ = resultCam.jstar - targetCam.jstar;
                                            float deltaA = resultCam.astar - targetCam.astar;
                                            float deltaB = resultCam.bstar - targetCam.bstar;
                                            float distance = (float) (Math.pow(Math.sqrt((deltaB * deltaB) + ((deltaA * deltaA) + (deltaJ * deltaJ))), 0.63d) * 1.41d);
                                            if (distance <= 1.0f) {
                                                distanceError = distance;
                                                lStarError = error;
                                                candidate = resultCam;
                                            }
                                        }
                                        // Both errors start at 1000 and reach 0 only after an
                                        // exact match was accepted, which ends the inner search
                                        // early.
                                        if (lStarError == 0.0f && distanceError == 0.0f) {
                                            break;
                                        }
                                        // A result darker than the target raises the lower J
                                        // bound; otherwise the upper bound comes down.
                                        if (resultLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // On the first pass, a match at the full original chroma is
                                    // used as it is. Otherwise the search continues at half the
                                    // chroma, since lowChroma is still 0.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toInt(viewingConditions);
                                            break adjustLStar;
                                        }
                                        midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // Later passes bisect chroma. A miss lowers the ceiling,
                                        // and a match is kept as bestCam and raises the floor, so
                                        // the highest chroma that met both tolerances wins.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            bestCam = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // When no pass found a match, the color comes from lStarToArgb for
                                // the target L*.
                                color = bestCam == null ? ComposeUtils.lStarToArgb(lStar) : bestCam.toInt(viewingConditions);
                            }
                        }
                    }
                    // The low 24 bits keep the adjusted RGB and alphaByte becomes the top byte.
                    // This also happens when only the alpha changed, for example 0xFF336699 with
                    // factor 0.5 becomes 0x80336699.
                    color = (16777215 & color) | (alphaByte << 24);
                }
                int newCount = count + 1;
                // On growth, a count of up to 4 grows the array to 8 and a larger count doubles
                // it. With 20 initial slots, the 21st item grows the array to 40.
                if (newCount > colors.length) {
                    int[] newColors = new int[count <= 4 ? 8 : count << 1];
                    System.arraycopy(colors, 0, newColors, 0, count);
                    colors = newColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // stateSpecs grows the same way, and Array.newInstance keeps its int[]
                    // component type.
                    Object[] newStateSpecs = (Object[]) Array.newInstance(stateSpecs.getClass().getComponentType(), count <= 4 ? 8 : count << 1);
                    System.arraycopy(stateSpecs, 0, newStateSpecs, 0, count);
                    stateSpecs = newStateSpecs;
                }
                stateSpecs[count] = trimmedStateSet;
                count = newCount;
            }
        }
        // Copies into exact-size arrays. A selector with no items gives two empty arrays.
        int[] finalColors = new int[count];
        int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
