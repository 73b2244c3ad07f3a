/*
 * Independent static helpers that share no state and need no call order: each reads its inputs,
 * queries a platform or framework service where needed, and returns a value or changes the object
 * passed in. Two of them walk a structure until the first match or the end, over an annotation
 * array and up a view's ancestors. The text helpers share one convention: a packed unit's type
 * picks sp, converted through the density, or em, scaled by a base size, and any other type gives
 * NaN or no span. The property readers reject values that don't parse or are out of range with
 * IllegalStateException instead of clamping them.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.UserManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNode;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Library methods of ComposeHelpers2, kept out of the build: static methods of served libraries that R8
 * moved into the app's holder class: the activity photo-picker request builder, kotlin-reflect's
 * annotation lookups, savedstate's view-tree owner walk, foundation's Row/Column parent data, core's
 * user-unlocked check and share-intent ClipData copy, Compose UI's text span helpers (text unit and font
 * size resolution, colour, size and locale spans), kotlinx.coroutines' system properties and Kotlin's
 * pair builder. Callers use the real library APIs.
 */
public abstract class ComposeHelpers2LibraryCases {
    // Builds a media picker request; the picker limit is only queried where the system photo picker exists.
    public static PickMediaRequest createPickImagesRequest(MediaType mediaType) {
        // maxItems stays Integer.MAX_VALUE below API 30, and on API 30 to 32 when
        // ExtensionLevel.get() is under 2; only on API 33+, or API 30+ with level 2 or more, does
        // it come from MediaStore.getPickImagesMaxLimit().
        int sdk = Build.VERSION.SDK_INT;
        int maxItems = sdk < 33 && (sdk < 30 || ExtensionLevel.get() < 2) ? Integer.MAX_VALUE
                : MediaStore.getPickImagesMaxLimit();
        UiKeys defaultTab = UiKeys.DEFAULT_TAB;
        if (sdk >= 33 || sdk >= 30 && ExtensionLevel.get() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        // The request first gets MediaTypes.IMAGE_AND_VIDEO and then the caller's mediaType, so
        // the caller's value is the one returned.
        PickMediaRequest request = new PickMediaRequest();
        request.mediaType = MediaTypes.IMAGE_AND_VIDEO;
        if (sdk >= 33 || sdk >= 30 && ExtensionLevel.get() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        request.mediaType = mediaType;
        request.maxItems = maxItems;
        request.defaultTab = defaultTab;
        return request;
    }

    /**
     * Returns a wrapper around the first annotation whose class id has a fully qualified name
     * equal to key, or null when nothing matches or the array is empty. The getClass() calls make
     * a null argument throw NullPointerException before the loop starts.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, AnnotationKey key) {
        annotations.getClass();
        key.getClass();
        int length = annotations.length;
        int i = 0;
        Annotation annotation;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[i];
            if (Equality.areEqual(
                    ClassIds.of(JvmClasses.javaClass(JvmClasses.annotationClass(annotation))).fqName(), key)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new AnnotationWrapper(annotation);
        }
        return null;
    }

    // Walks up the view tree looking for a tagged saved-state registry owner.
    public static final StateRegistryOwner findSavedStateRegistryOwner(View view) {
        // Dereferencing view first makes a null starting view throw NullPointerException; after
        // that, null only marks the end of the walk.
        view.getClass();
        // The view itself is checked before its ancestors, so the nearest tagged owner wins.
        while (view != null) {
            Object tag = view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
            StateRegistryOwner owner;
            if (tag instanceof StateRegistryOwner) {
                owner = (StateRegistryOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // The walk ends when the parent is null or is not a View, as at the root of a window's
            // hierarchy.
            ViewParent parent = ViewTrees.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Gives one wrapper per annotation in array order, in a list presized to the array length; an
     * empty array gives an empty list.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        annotations.getClass();
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new AnnotationWrapper(annotation));
        }
        return list;
    }

    /**
     * Returns the child's parent data only when it is a RowColumnData; other or null data gives
     * null, which weightOf turns into weight 0.
     */
    public static final RowColumnData rowColumnData(LayoutChild child) {
        Object data = child.parentData();
        if (data instanceof RowColumnData) {
            return (RowColumnData) data;
        }
        return null;
    }

    public static final float weightOf(RowColumnData data) {
        if (data != null) {
            return data.weight;
        }
        return 0.0F;
    }

    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    // Mirrors the share text and all URIs into the intent's ClipData and grants read access.
    public static void attachClipData(Intent intent, ArrayList uris) {
        // Text and HTML extras go only into the first ClipData item, beside the first URI; the
        // clip's single MIME type is the intent's type and its label is null.
        CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
        String stringExtra = intent.getStringExtra("android.intent.extra.HTML_TEXT");
        // Precondition: uris needs at least one Uri, since uris.get(0) on an empty list throws
        // IndexOutOfBoundsException.
        ClipData clipData = new ClipData(null, new String[]{intent.getType()},
                new ClipData.Item(charSequenceExtra, stringExtra, null, (Uri) uris.get(0)));
        int size = uris.size();
        // The loop starts at 1 because index 0 is already in the first item; each remaining URI
        // becomes a URI-only item.
        for (int i = 1; i < size; i++) {
            Uri uri = (Uri) uris.get(i);
            clipData.addItem(new ClipData.Item(uri));
        }
        intent.setClipData(clipData);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which covers every URI in the ClipData
        // set just above.
        intent.addFlags(1);
    }

    // 4294967296L marks sp units, 8589934592L marks em units.
    public static final float resolveTextUnit(long unit, float base, DensityScope density) {
        // An unspecified unit returns base unchanged. Example: 1.5em with base 16 returns 24,
        // while an sp unit ignores base and goes through density.toPx.
        if (TextUnits.equal(unit, TextUnits.UNSPECIFIED)) {
            return base;
        }
        long type = TextUnits.typeOf(unit);
        if (TextUnitTypes.equal(type, 4294967296L)) {
            return density.toPx(unit);
        }
        if (TextUnitTypes.equal(type, 8589934592L)) {
            return TextUnits.valueOf(unit) * base;
        }
        return Float.NaN;
    }

    // Above a 1.05 font scale, sp sizes are taken relative to the scaled base size.
    public static final float resolveFontSize(long unit, float base, DensityScope density) {
        long type = TextUnits.typeOf(unit);
        float scaled;
        if (TextUnitTypes.equal(type, 4294967296L)) {
            // Up to a 1.05 scale this is the plain sp-to-px conversion. Above it, base is scaled
            // by the sp ratio: if density.toSp(base) gives 16sp for a base of 32, a 20sp unit
            // returns 20 / 16 × 32 = 40.
            if (!(density.fontScale() > 1.05)) {
                return density.toPx(unit);
            }
            long baseSp = density.toSp(base);
            scaled = TextUnits.valueOf(unit) / TextUnits.valueOf(baseSp);
        } else {
            // Unlike resolveTextUnit there is no separate unspecified check; any type other than
            // sp or em returns NaN.
            if (!TextUnitTypes.equal(type, 8589934592L)) {
                return Float.NaN;
            }
            scaled = TextUnits.valueOf(unit);
        }
        return scaled * base;
    }

    // 16L is the unspecified color.
    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, used by every span setter here, so text
        // inserted at either edge stays outside the span.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(color)), start, end, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long size, DensityScope density, int start, int end) {
        long type = TextUnits.typeOf(size);
        // An sp size becomes an AbsoluteSizeSpan in pixels (dip false) after rounding
        // density.toPx. An em size becomes a RelativeSizeSpan factor, so 1.5em scales the text by
        // 1.5. Other types add no span.
        if (TextUnitTypes.equal(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(Rounding.roundToInt(density.toPx(size)), false), start, end, 33);
            return;
        }
        if (TextUnitTypes.equal(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.valueOf(size)), start, end, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, LocaleSet localeSet, int start, int end) {
        // A null set adds no span; otherwise the locales keep their set order in the LocaleList,
        // whose constructor throws IllegalArgumentException if a locale repeats.
        if (localeSet != null) {
            ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(localeSet, 10));
            for (LocaleItem item : (List<LocaleItem>) localeSet.locales) {
                list.add(item.locale);
            }
            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
            LocaleList localeList = new LocaleList(localesCopy);
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }

    // Reads a long system property, falling back to the default and failing on bad or out-of-range values.
    public static final long systemPropLong(long defaultValue, long min, long max, String name) {
        int marker = SystemPropsHolder.MARKER;
        String value = null;
        // A SecurityException from a restricted property read counts as an absent property, so the
        // default is returned.
        try {
            value = System.getProperty(name);
        } catch (SecurityException ignored) {}
        // The default is returned as given and is not checked against min..max.
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringParsing.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        long longValue = parsed;
        // Both bounds are inclusive: with min 1 and max 4, a value of 5 throws, while 1 and 4
        // pass.
        if (min > longValue || longValue > max) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    /**
     * Narrows systemPropLong to int with a minimum of 1. The maximum is Integer.MAX_VALUE when
     * flags has the 8 bit set and 2097150 otherwise, so a parsed value always fits in an int.
     */
    public static int systemPropInt(int defaultValue, int flags, String name) {
        return (int) systemPropLong(defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150, name);
    }

    public static final ValuePair pairOf(Object first, Object second) {
        return new ValuePair(first, second);
    }
}
