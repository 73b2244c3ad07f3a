/*
 * Dispatches on a kind byte to one of four bodies: a pager snap-target choice that returns a
 * Float, two modifier factories that keep their state in composer slots, and a text step that
 * resolves a typeface and attaches it as a span. Each case casts first, second and arg1 to arg3 to
 * its own types, and third is never read. Slots are read through rememberedValue in a fixed order,
 * so steps inside a case can't be reordered or made conditional without changing which object each
 * read returns.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of ComposableLambdaImpl2, kept out of the build: lambdas of Compose that R8 merged into
 * the app's class (the pager's snap-position choice, the text magnifier's animated position and its
 * drag handling, the font-family span of an Android paragraph). The libraries construct their own
 * lambdas, never ComposableLambdaImpl2 with these kinds.
 */
public final class ComposableLambdaImpl2LibraryCases {
    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        Object fallback = null;
        Object p0 = first, p1 = second, obj = arg1, obj2 = arg2, obj3 = arg3;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Marks a slot that has never been filled; each case compares against it so that an object
        // is created only on first composition.
        Tagged2 tagged2 = ComposerEmpty.INSTANCE;
        switch (kind) {
            case 8:
                // Picks the snap target from the fling velocity and the current page fraction.
                SwipeStateHolder swipeStateHolder = (SwipeStateHolder) p0;
                DirectionMode layoutDirection = (DirectionMode) p1;
                float velocity = ((Float) obj).floatValue();
                float lowerOffset = ((Float) obj2).floatValue();
                float upperOffset = ((Float) obj3).floatValue();
                boolean forward = AppHelpers.isScrollingForward(swipeStateHolder, velocity);
                // Forward is inverted for a horizontal layout whose direction is not Ltr, so it
                // follows the reading direction.
                if (swipeStateHolder.layoutInfo().orientation != Orientation2.Vertical && layoutDirection != DirectionMode.Ltr) {
                    forward = !forward;
                }
                int pageSize = swipeStateHolder.layoutInfo().pageSize;
                float pageOffset = pageSize == 0 ? 0.0f : AppHelpers.currentOffset(swipeStateHolder) / pageSize;
                // The int cast truncates toward zero, so the fraction keeps its sign: pageOffset
                // 2.7 gives 0.7 and -1.7 gives -0.7. A pageSize of 0 makes both 0.
                float fraction = pageOffset - ((int) pageOffset);
                ScreenDensity density2 = swipeStateHolder.density;
                // 0 when the speed is under toPx(400), otherwise 1 for positive and 2 for negative
                // velocity; state 1 always lands on upperOffset and state 2 on lowerOffset,
                // whatever the page position.
                int flingState = Math.abs(velocity) < density2.toPx(400.0f) ? 0 : velocity > 0.0f ? 1 : 2;
                float v = lowerOffset;
                if (flingState != 0) {
                    if (flingState != 1) {
                        if (flingState == 2) {
                            v = lowerOffset;
                        }
                    } else {
                        v = upperOffset;
                    }
                } else if (Math.abs(fraction) > 0.5f) {
                    if (!forward) {
                        v = lowerOffset;
                    } else {
                        v = upperOffset;
                    }
                } else {
                    float absOffset = Math.abs(pageOffset);
                    ScreenDensity density3 = swipeStateHolder.density;
                    FixedDensityProvider fixedDensityProvider = DensityDefaults.INSTANCE;
                    // Below half a page the threshold is min(toPx(56), viewport / 2) / viewport.
                    // Example: toPx(56) = 112 and viewport 1000 give 0.112. At pageOffset 0.3 the
                    // choice follows forward, and here forward yields lowerOffset. At 0.05 the
                    // smaller magnitude wins, so lower -50 against upper 950 picks -50.
                    v = (absOffset >= Math.abs(Math.min(density3.toPx(56.0f), swipeStateHolder.viewportSize() / 2.0f) / swipeStateHolder.viewportSize()) ? forward : Math.abs(lowerOffset) < Math.abs(upperOffset)) ? lowerOffset : upperOffset;
                }
                return Float.valueOf(v);
            case 13:
                Action action3 = (Action) p0;
                Callback callback9 = (Callback) p1;
                Modifier2 modifier22 = (Modifier2) obj;
                ComposeContextImpl composerImpl = (ComposeContextImpl) obj2;
                ((Integer) obj3).getClass();
                // The replace group opened here is closed by endReplaceGroup just before the
                // return.
                composerImpl.startReplaceGroup(759876635);
                Object rememberedValue15 = composerImpl.rememberedValue();
                if (rememberedValue15 == tagged2) {
                    // Derived from action on first composition only; later compositions reuse it
                    // even if action changes.
                    rememberedValue15 = CacheHolders.derive(action3);
                    composerImpl.updateRememberedValue(rememberedValue15);
                }
                ReadableValue mutableState5 = (ReadableValue) rememberedValue15;
                Object rememberedValue16 = composerImpl.rememberedValue();
                if (rememberedValue16 == tagged2) {
                    PointValue value = (PointValue) mutableState5.getValue();
                    long packedValue = value.packed;
                    ValueConverter converter = VectorConverters.POINT;
                    PointValue threshold = new PointValue(4333543705419175690L);
                    // Created once, from the value the derived state holds at first composition.
                    rememberedValue16 = new ColorSamplerState(value, converter, threshold, 8);
                    composerImpl.updateRememberedValue(rememberedValue16);
                }
                ColorSamplerState colorSamplerState = (ColorSamplerState) rememberedValue16;
                Unit unit2 = Unit.INSTANCE;
                boolean samplerChanged = composerImpl.changedInstance(colorSamplerState);
                Object rememberedValue17 = composerImpl.rememberedValue();
                // The effect block is rebuilt only when the sampler instance differs from the
                // recorded one, and it is launched with Unit as its key.
                if (samplerChanged || rememberedValue17 == tagged2) {
                    rememberedValue17 = new SuspendLambdaTaskLibraryCases(mutableState5, colorSamplerState, null, (byte) 13);
                    composerImpl.updateRememberedValue(rememberedValue17);
                }
                Thunk.launchedEffect(composerImpl, (SuspendBlock) rememberedValue17, unit2);
                AnimatedPointState pointState = colorSamplerState.state;
                boolean pointChanged = composerImpl.changed(pointState);
                Object rememberedValue18 = composerImpl.rememberedValue();
                if (pointChanged || rememberedValue18 == tagged2) {
                    rememberedValue18 = new PointProvider(pointState, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue18);
                }
                // The provider follows pointState; the modifier returned by callback9 is the
                // result of the case.
                Modifier2 modifier23 = (Modifier2) callback9.invoke((Action) rememberedValue18);
                composerImpl.endReplaceGroup(false);
                return modifier23;
            case 14:
                Spannable spannable = (Spannable) p0;
                FontResolver fontResolver = (FontResolver) p1;
                StyleRange styleRange = (StyleRange) obj;
                int intValue13 = ((Integer) obj2).intValue();
                int intValue14 = ((Integer) obj3).intValue();
                FontFamilyRef fontFamily = styleRange.fontFamily;
                FontWeightRef fontWeight = styleRange.fontWeight;
                // Absent fields take defaults before the resolver is called: weight NORMAL, style
                // 0 and synthesis 65535.
                FontWeightRef resolvedWeight = fontWeight == null ? FontWeightRef.NORMAL : fontWeight;
                FontStyleRef fontStyle = styleRange.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisRef synthesis = styleRange.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontCache fontCache = (FontCache) fontResolver.cache;
                TypefaceResult result = ((FamilyResolver) fontCache.resolver).resolve(fontFamily, resolvedWeight, style, synthesisValue);
                Typeface typeface;
                // A result that is not an ImmutableTypefaceResult is wrapped in a new
                // TypefaceCacheEntry linked to the previous lastEntry, and that entry becomes
                // lastEntry, so each such resolve lengthens the chain. getClass throws
                // NullPointerException if the typeface is null.
                if (!(result instanceof ImmutableTypefaceResult)) {
                    TypefaceCacheEntry previous = fontCache.lastEntry;
                    Object resolved = (fontCache.lastEntry = new TypefaceCacheEntry(result, previous)).typeface;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = ((ImmutableTypefaceResult) result).value;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                spannable.setSpan(new FontSpan(typeface, (byte) 1), intValue13, intValue14, 33);
                return Unit.INSTANCE;
            case 16:
                FilterState filterState = (FilterState) p0;
                EventChannel eventChannel = (EventChannel) p1;
                Modifier2 modifier24 = (Modifier2) obj;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) obj2;
                ((Integer) obj3).getClass();
                composerImpl2.startReplaceGroup(-102778667);
                Object rememberedValue19 = composerImpl2.rememberedValue();
                if (rememberedValue19 == tagged2) {
                    // The coroutine scope and the null-initialised state are each created on first
                    // composition only and reused afterwards.
                    rememberedValue19 = Thunk.createCoroutineScope(composerImpl2);
                    composerImpl2.updateRememberedValue(rememberedValue19);
                }
                TaskScope coroutineScope2 = (TaskScope) rememberedValue19;
                Object rememberedValue20 = composerImpl2.rememberedValue();
                if (rememberedValue20 == tagged2) {
                    rememberedValue20 = ViewHelpers2.createState(null);
                    composerImpl2.updateRememberedValue(rememberedValue20);
                }
                WritableValue mutableState6 = (WritableValue) rememberedValue20;
                WritableValue rememberedFilterState = ViewHelpers2.rememberState(filterState, composerImpl2);
                boolean channelChanged = composerImpl2.changed(eventChannel);
                Object rememberedValue21 = composerImpl2.rememberedValue();
                if (channelChanged || rememberedValue21 == tagged2) {
                    // Rebuilt when eventChannel changes; the disposable effect is keyed on the
                    // same channel.
                    rememberedValue21 = new EventStateObserver(mutableState6, eventChannel, (byte) 22);
                    composerImpl2.updateRememberedValue(rememberedValue21);
                }
                Thunk.disposableEffect(eventChannel, (Callback) rememberedValue21, composerImpl2);
                // The non-short-circuit | calls all three checks on every composition, even after
                // an earlier one is true, so the slot reads stay in the same order each time.
                boolean handlerChanged = composerImpl2.changedInstance(coroutineScope2) | composerImpl2.changed(eventChannel) | composerImpl2.changed(rememberedFilterState);
                Object rememberedValue22 = composerImpl2.rememberedValue();
                if (handlerChanged || rememberedValue22 == tagged2) {
                    rememberedValue22 = new DragInputHandler(coroutineScope2, mutableState6, eventChannel, rememberedFilterState, (byte) 2);
                    composerImpl2.updateRememberedValue(rememberedValue22);
                }
                // The handler instance changes when the scope, the channel or the filter state
                // changes; the pointer input itself is keyed on eventChannel.
                Modifier2 modifier25 = PointerInputs.pointerInput(modifierCompanion, eventChannel, (PointerInputEventHandler) rememberedValue22);
                composerImpl2.endReplaceGroup(false);
                return modifier25;
        }
        // Kinds other than 8, 13, 14 and 16 return null.
        return fallback;
    }
}
