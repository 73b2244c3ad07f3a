/*
 * Declares an abstract typeface loader and gathers unrelated static helpers beside it. Subclasses
 * must supply all of the loader's font creation, cache, loading-state and setting members. The
 * helpers resolve a text style's unset attributes to defaults, multiply and read packed numeric
 * values, and build modifier chains. They also fill an Android autofill ViewStructure from a
 * layout node's semantics configuration and run a suspending block against a lifecycle. The class
 * has no fields: repeatOnLifecycleOwner forwards to repeatOnLifecycle, withLeadingSlot builds on
 * withDefaultPadding, and each of the other helpers works only from its arguments and static
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.navigation.R;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * The library members that R8 merged into TypefaceLoader; the served libraries replace them, so this
 * file stays out of the build.
 */
public abstract class TypefaceLoaderLibraryCases {
    public TypefaceLoaderLibraryCases() {}

    /**
     * The int argument is not read, and neither constructor sets any state.
     */
    public TypefaceLoaderLibraryCases(int i) {}

    /**
     * This base version never yields a Typeface because every call throws, so only a subclass
     * override can serve it, and callers must reach it only on API 29 or later, as the message
     * states.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Subclasses supply every abstract member; nothing here fixes how caching, loading state,
     * blocking, weight or timeout are handled.
     */
    public abstract void clearCache();

    public abstract Typeface createFromFontFamilyEntries(Context context, eh3 entry, Resources resources, int i);

    public abstract Typeface createFromFontInfoArray(Context context, sh3[] items, int i);

    public abstract Typeface createFromResourcesFile(Context context, Resources resources, int i, String str);

    public abstract boolean isLoading();

    public abstract void setBlockingMode(boolean z);

    public abstract void setCacheEnabled(boolean z);

    public abstract void setFontWeight(int i);

    public abstract void setTimeoutMillis(int i);

    /**
     * Delegates with the owner's lifecycle. The COROUTINE_SUSPENDED marker must be returned as is
     * so the caller's continuation is resumed later, while any finished result is reported as
     * Unit.
     */
    public static final Object repeatOnLifecycleOwner(lc5 owner, xb5 state, om3 block, yt1 continuation) {
        Object result = repeatOnLifecycle(owner.getLifecycle(), state, block, continuation);
        if (result == fw1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Fills every unspecified attribute of the style with its default value.
    public static final rb9 resolveDefaults(rb9 style, gy4 layoutDirection) {
        Object defaultStyle = rb9.d;
        zq8 spanStyle = style.a;
        t99 defaultForeground = ar8.d;
        t99 foreground = spanStyle.a;
        // A foreground equal to s99.a is swapped for ar8.d; any other foreground is kept
        // unchanged.
        t99 resolvedForeground = foreground.equals(s99.a) ? ar8.d : foreground;
        long fontSize = spanStyle.b;
        zb9[] unitTypes = yb9.b;
        // The size counts as unset when the byte in bits 32 to 39 is zero. For example
        // 0x0000000041800000L masks to 0 and becomes ar8.a, while a value with 0x01 in that byte
        // is kept.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? ar8.a : fontSize;
        ph3 fontWeight = spanStyle.c;
        ph3 resolvedFontWeight = fontWeight == null ? ph3.g : fontWeight;
        kh3 fontStyle = spanStyle.d;
        // A null font style becomes a new kh3 wrapping 0, and a null synthesis below becomes an
        // lh3 wrapping 65535, so both are non-null in the result.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        kh3 resolvedFontStyle = new kh3(fontStyleValue);
        lh3 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
        lh3 resolvedFontSynthesis = new lh3(fontSynthesisValue);
        og3 fontFamily = spanStyle.f;
        og3 resolvedFontFamily = fontFamily == null ? og3.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        // Letter spacing uses the same bits 32 to 39 test as the font size and falls back to
        // ar8.b.
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? ar8.b : letterSpacing;
        pf0 baselineShift = spanStyle.i;
        float zero = 0.0F;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.a;
        } else {
            shift = 0.0F;
        }
        // A missing baseline shift and a NaN shift both end as 0.0F, so the new pf0 never wraps
        // NaN.
        float resolvedShift = !Float.isNaN(shift) ? shift : zero;
        pf0 resolvedBaselineShift = new pf0(resolvedShift);
        u99 geometricTransform = spanStyle.j;
        u99 resolvedGeometricTransform = geometricTransform == null ? u99.c : geometricTransform;
        ih5 localeList = spanStyle.k;
        // A null locale list is replaced by what t17.a supplies, so the resolved span style always
        // carries one.
        if (localeList == null) {
            ih5 emptyLocaleList = ih5.d;
            localeList = t17.a.D();
        }
        long background = spanStyle.l;
        // Only a background equal to 16L is replaced, by ar8.c; every other value, including 0, is
        // kept.
        long resolvedBackground = background == 16L ? ar8.c : background;
        q59 decoration = spanStyle.m;
        q59 resolvedDecoration = decoration == null ? q59.b : decoration;
        he8 shadow = spanStyle.n;
        he8 resolvedShadow = shadow == null ? he8.d : shadow;
        // The platform span style is passed through as is and may stay null.
        i27 platformSpanStyle = spanStyle.o;
        os2 drawStyle = spanStyle.p;
        os2 resolvedDrawStyle = drawStyle == null ? t83.a : drawStyle;
        // The rebuilt span style takes the resolved values in the zq8 constructor's order;
        // swapping two same-typed arguments would still compile but would mix up attributes.
        zq8 resolvedSpanStyle = new zq8(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedGeometricTransform, localeList, resolvedBackground, resolvedDecoration,
                resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        zs6 paragraphStyle = style.b;
        int defaultParagraphValue = at6.b;
        int textAlign = paragraphStyle.a;
        int directionalAlign = 5;
        // A text alignment of 0 becomes 5, and any non-zero value is kept.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.b;
        // Direction 3 resolves to 4 under Ltr and stays 5 under Rtl. For example, 3 with Rtl
        // leaves directionalAlign at 5, which becomes the direction. Any other layout direction
        // calls vla.n and returns null instead of a style.
        if (textDirection == 3) {
            switch (layoutDirection) {
                case Ltr:
                    directionalAlign = 4;
                    break;
                case Rtl:
                    break;
                default:
                    vla.n();
                    return null;
            }
            textDirection = directionalAlign;
        } else if (textDirection == 0) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    vla.n();
                    return null;
            }
        }
        long lineHeight = paragraphStyle.c;
        // Line height reuses the bits 32 to 39 test and falls back to at6.a.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? at6.a : lineHeight;
        w99 indent = paragraphStyle.d;
        w99 resolvedIndent = indent == null ? w99.c : indent;
        b27 platformParagraphStyle = paragraphStyle.e;
        // The line height style and the platform paragraph style are copied through even when
        // null.
        hd5 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        int defaultLineBreak = ad5.b;
        // A zero line break becomes ad5.b and zero hyphens become 1; non-zero values are kept.
        int resolvedLineBreak = lineBreak == 0 ? ad5.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        fb9 textMotion = paragraphStyle.i;
        fb9 resolvedTextMotion = textMotion == null ? fb9.c : textMotion;
        zs6 resolvedParagraphStyle = new zs6(textAlign, textDirection, resolvedLineHeight, resolvedIndent,
                platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        q27 platformStyle = style.c;
        // The platform style is reused unchanged alongside the two rebuilt parts.
        return new rb9(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    // Multiplies two pairs of floats packed into the high and low 32 bits of each value.
    public static final long multiplyPackedFloats(long j, long j2) {
        // Both values use the layout packFloats produces, with one float in the high 32 bits and
        // the other in the low 32 bits. For example, packed (2, 3) times packed (4, 0.5) gives
        // packed (8, 1.5).
        float firstHigh = Float.intBitsToFloat((int) (j >> 32));
        float high = Float.intBitsToFloat((int) (j2 >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (j & 0xffffffffL));
        float low = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) * firstLow;
        // The low half is masked with 0xffffffffL after widening, otherwise a negative bit pattern
        // would sign-extend and overwrite the high half; raw bits keep NaN payloads intact.
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xffffffffL;
    }

    /**
     * The result is whatever the configuration map's c reports for key z98.B; no value stored
     * under that key is fetched.
     */
    public static final boolean hasSelectionProperty(u98 node) {
        o98 config = node.k();
        ca8 key = z98.B;
        return config.a.c(key);
    }

    /**
     * Never returns normally. The message reads the character at index i, so an index outside str
     * throws StringIndexOutOfBoundsException from charAt before the IllegalArgumentException is
     * built.
     */
    public static final void throwUnexpectedChar(int i, String str, String str2) {
        throw new IllegalArgumentException(au5.x(i, "Expected ", str2, " at index ", ", but was '").append(str.charAt(i))
                .append('\'').toString());
    }

    public static final vr3 fixedSizeModifier(float f) {
        return new gga(new vj2(f));
    }

    /**
     * Rounds up through Math.ceil, narrows to float and then rounds. So 2.1F gives 3, -2.7F gives
     * -2, NaN gives 0, and values beyond the int range clamp to Integer.MIN_VALUE or
     * Integer.MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * The gga element from withDefaultPadding is combined first and the mw3 element second, both
     * built from xj2.a.
     */
    public static final vr3 withLeadingSlot(vr3 modifier) {
        return withDefaultPadding(modifier).d(new mw3(xj2.a));
    }

    public static final vr3 withDefaultPadding(vr3 modifier) {
        return modifier.d(new gga(xj2.a));
    }

    // Writes the two-byte table entry of each selected byte of the value, most significant byte first.
    public static final void encodeBits16(long j, byte[] bArr, int i, int i2, int i3) {
        // Byte positions count from the most significant byte: i2 is the first byte written and i3
        // is one past the last. For example, i2 = 6 and i3 = 8 give byteIndex 1 and lastIndex 0,
        // writing the entries for the two lowest bytes, which is four output bytes. When i3 <= i2
        // nothing is written.
        int byteIndex = 7 - i2;
        int lastIndex = 8 - i3;
        if (lastIndex <= byteIndex) {
            while (true) {
                int value = (int) (j >> (byteIndex << 3) & 0xffL);
                // Each selected byte indexes qw3.a, and the entry's high byte goes to the lower
                // array index. bArr needs two free bytes per selected byte from i, and the
                // advanced i stays local to this method.
                int entry = qw3.a[value];
                int next = i + 1;
                bArr[i] = (byte) (entry >> 8);
                i += 2;
                bArr[next] = (byte) entry;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Reads bytes i through i + 7, so the array needs at least i + 8 bytes. Masking each byte with
     * 0xffL stops sign extension: bytes 00 00 00 00 00 00 01 80 give 384, not a negative value.
     */
    public static final long readLongBigEndian(int i, byte[] bytes) {
        return (bytes[i] & 0xffL) << 56 | (bytes[i + 1] & 0xffL) << 48 | (bytes[i + 2] & 0xffL) << 40
                | (bytes[i + 3] & 0xffL) << 32 | (bytes[i + 4] & 0xffL) << 24 | (bytes[i + 5] & 0xffL) << 16
                | (bytes[i + 6] & 0xffL) << 8 | bytes[i + 7] & 0xffL;
    }

    public static final vr3 withPadding(vr3 modifier, float f) {
        return modifier.d(new mw3(new vj2(f)));
    }

    /**
     * Works in three stages: a scan of the node's own configuration into locals, a scan of a
     * possibly merged configuration for the enabled flag and texts, then the writes that combine
     * them. Later setters win, so the class name ends as EditText when set-text is present, else a
     * role class name for a leaf, else TextView when texts exist.
     */
    public static final void populateAutofillStructure(ViewStructure structure, LayoutNode node, AutofillId id,
            String packageName, ul7 layoutRects) {
        ca8 propertyKey = z98.a;
        ca8 actionKey = n98.a;
        o98 config = node.H();
        boolean dataSensitive;
        int hasSetText;
        lt1 contentType;
        Boolean selected;
        int isPassword;
        Number maxLength;
        Object fillableData;
        ji dataType;
        wj9 toggleState;
        kq editableText;
        ej autofillValue;
        kv7 role;
        // Without a configuration, or with an empty metadata array, every collected value keeps
        // its default: dataSensitive is true, the int flags are 0 and the rest are null.
        if (config != null) {
            w46 map = config.a;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                dataSensitive = true;
                int group = 0;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                fillableData = null;
                // Scans the occupied slots of the configuration's hash map, eight slots per group.
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped only when every one of its eight control bytes has bit 7
                    // set and bit 0 clear; -9187201950435737472L is 0x8080808080808080L.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group scans 8 slots except the last, which scans 7, because for
                        // group == lastGroup the term ~0 >>> 31 is 1. With lastGroup 1, group 0
                        // scans 8 slots and group 1 scans 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A control byte below 128 marks an occupied slot, whose key and value
                            // sit at index group * 8 + slot.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                ca8 key = (ca8) keyObject;
                                // Keys run through one else-if chain, so each entry sets at most
                                // one local here.
                                if (eh4.A(key, z98.s)) {
                                    dataType = (ji) value;
                                } else if (eh4.A(key, z98.a)) {
                                    String description = (String) yf1.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (eh4.A(key, z98.r)) {
                                    contentType = (lt1) value;
                                } else if (eh4.A(key, z98.t)) {
                                    autofillValue = (ej) value;
                                } else if (eh4.A(key, z98.G)) {
                                    editableText = (kq) value;
                                } else if (eh4.A(key, z98.l)) {
                                    structure.setFocused((Boolean) value);
                                } else if (eh4.A(key, z98.R)) {
                                    maxLength = (Integer) value;
                                } else if (eh4.A(key, z98.N)) {
                                    // The presence of z98.N alone marks a password, and its value
                                    // is not read; n98.k likewise sets hasSetText by presence
                                    // only.
                                    isPassword = 1;
                                } else if (eh4.A(key, z98.o)) {
                                    dataSensitive = (Boolean) value;
                                } else if (eh4.A(key, z98.z)) {
                                    role = (kv7) value;
                                } else if (eh4.A(key, z98.K)) {
                                    selected = (Boolean) value;
                                } else if (eh4.A(key, z98.L)) {
                                    toggleState = (wj9) value;
                                } else if (eh4.A(key, n98.b)) {
                                    structure.setClickable(true);
                                } else if (eh4.A(key, n98.c)) {
                                    structure.setLongClickable(true);
                                } else if (eh4.A(key, n98.w)) {
                                    structure.setFocusable(true);
                                } else if (eh4.A(key, n98.k)) {
                                    hasSetText = 1;
                                }
                                // This check sits outside the chain, so on API 34 and up the value
                                // for d4a.r is kept even when an earlier branch also matched.
                                if (Build.VERSION.SDK_INT >= 34 && eh4.A(key, d4a.r)) {
                                    fillableData = value;
                                }
                            }
                            // Shifts the next slot's control byte into the low eight bits.
                            slots >>= 8;
                        }
                        // A group scanned with fewer than 8 slots is the last one, so the loop
                        // ends here.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                dataSensitive = true;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                fillableData = null;
            }
        } else {
            dataSensitive = true;
            dataType = null;
            editableText = null;
            autofillValue = null;
            toggleState = null;
            role = null;
            hasSetText = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxLength = null;
            fillableData = null;
        }
        o98 mergedConfig = node.H();
        // Merging happens only when the configuration's d flag is set and its f flag is clear;
        // otherwise mergedConfig stays the node's own configuration or null.
        if (mergedConfig != null && mergedConfig.d && !mergedConfig.f) {
            mergedConfig = mergedConfig.b();
            o46 pending = new o46(node.getChildrenInfo().size());
            pending.c(node.getChildrenInfo());
            // Children are taken from the end of pending. A child with no configuration, or with d
            // set, adds nothing and its subtree is not visited. A merged child's children are
            // queued only when its f flag is clear.
            while (pending.j()) {
                LayoutNode child = (LayoutNode) pending.l(pending.b - 1);
                o98 childConfig = child.H();
                if (childConfig != null && !childConfig.d) {
                    mergedConfig.d(childConfig);
                    if (!childConfig.f) {
                        pending.c(child.getChildrenInfo());
                    }
                }
            }
        }
        List texts;
        if (mergedConfig != null) {
            w46 map = mergedConfig.a;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                texts = null;
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                ca8 key = (ca8) keyObject;
                                // The presence of z98.j in this configuration disables the
                                // structure, and z98.C supplies the text list.
                                if (eh4.A(key, z98.j)) {
                                    structure.setEnabled(false);
                                } else if (eh4.A(key, z98.C)) {
                                    texts = (List) value;
                                }
                            }
                            slots >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                texts = null;
            }
        } else {
            texts = null;
        }
        // The virtual id is node.c only when node.F() is non-null and -1 otherwise; the same id
        // goes to both setAutofillId and setId.
        Integer semanticsId = node.c;
        if (node.F() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        structure.setAutofillId(id, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // An explicit data type takes precedence. Otherwise set-text gives type 1 (text), then a
        // toggle state gives 2 (toggle), and with none of these no type is set.
        if (dataType != null) {
            autofillType = (int) dataType.a;
        } else if (hasSetText != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(hm0.R(editableText.c)));
        }
        // When both an editable text and an explicit autofill value exist, the explicit value is
        // set second and replaces the text value.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.a);
        }
        if (contentType != null) {
            String[] hints = hs3.i0(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        int nodeId = node.c;
        // Bounds are read only when the node is found and its j is not -4. Each entry is two longs
        // packing left/top and right/bottom. For example, topLeft (10 << 32) | 20 and bottomRight
        // (110 << 32) | 70 give left 10, top 20, width 100 and height 50, with scroll offsets 0.
        LayoutNode layoutNode = (LayoutNode) layoutRects.a.b(nodeId);
        if (layoutNode != null && layoutNode.j != -4) {
            mj boundsStore = layoutRects.c;
            int offset = layoutRects.c(layoutNode);
            long[] bounds = (long[]) boundsStore.c;
            long topLeft = bounds[offset];
            long bottomRight = bounds[offset + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            structure.setSelected(selected);
        }
        int invisible = 4;
        if (toggleState != null) {
            structure.setCheckable(true);
            // Only wj9.On counts as checked; every other toggle state leaves the structure
            // checkable but unchecked.
            structure.setChecked(toggleState == wj9.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        lt1.a.getClass();
        // The password hint is the first hint produced for gt1.c; a content type whose hints
        // include it counts as a password field, just like the z98.N key.
        String passwordHint = (String) d20.y0(hs3.i0(gt1.c));
        String[] contentHints;
        int hasPasswordHint;
        if (contentType != null && (contentHints = hs3.i0(contentType)) != null && d20.i0(contentHints, passwordHint)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int isPasswordField;
        if (isPassword == 0 && hasPasswordHint == 0) {
            isPasswordField = 0;
        } else {
            isPasswordField = 1;
        }
        // The data is sensitive when the field is a password or when dataSensitive is true, which
        // it stays unless z98.o was present with false.
        structure.setDataIsSensitive(isPasswordField != 0 || dataSensitive);
        // Visibility is 0 (View.VISIBLE) unless the outer coordinator's k1 is true, in which case
        // it is 4 (View.INVISIBLE).
        structure.setVisibility(!node.getOuterCoordinator$ui().k1() ? 0 : invisible);
        if (texts != null) {
            int size = texts.size();
            String text = "";
            // Each part gets a trailing newline, so parts a and b produce a, newline, b, newline,
            // and the class name then becomes TextView.
            for (int index = 0; index < size; index++) {
                String part = ((kq) texts.get(index)).c;
                text = text + part + "\n";
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // A role class name applies only to a leaf node and overrides the TextView name set above.
        if (node.getChildrenInfo().isEmpty() && role != null) {
            String className = i47.J(role.a);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        // EditText is set last, so it overrides both earlier class names; 129 is
        // InputType.TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD.
        if (hasSetText != 0) {
            structure.setClassName("android.widget.EditText");
            if (maxLength != null) {
                structure.setMaxTextLength(maxLength.intValue());
            }
            if (isPasswordField != 0) {
                structure.setInputType(129);
            }
        }
        // y46.b is called only on API 35 and up, and only when fillable data was captured in the
        // first scan.
        if (Build.VERSION.SDK_INT >= 35 && fillableData != null) {
            y46.b();
        }
    }

    /**
     * An INITIALIZED target state is rejected through vla.r, after which null is returned. A
     * lifecycle already DESTROYED returns Unit without running block. Otherwise bi.m runs a
     * ScopeBlockLambda over lifecycle, state and block, and a suspension marker is passed back
     * unchanged.
     */
    public static final Object repeatOnLifecycle(zb5 lifecycle, xb5 state, om3 block, yt1 continuation) {
        if (state != xb5.INITIALIZED) {
            if (lifecycle.b() == xb5.DESTROYED) {
                return Unit.INSTANCE;
            }
            Object result = bi.m(new ScopeBlockLambda(lifecycle, state, block, null, (byte) 16), continuation);
            if (result == fw1.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        vla.r("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }
}
