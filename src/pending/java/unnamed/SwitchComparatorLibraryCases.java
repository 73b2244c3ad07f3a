/*
 * Orders pairs of objects with one of several comparison rules picked by the variant byte fixed at
 * construction, casting both arguments to the type that variant expects. Some variants hand off to
 * static helpers of the media library, while byte arrays, layout nodes and the two error-reporting
 * item types are compared inline. A variant with no case throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

/**
 * Library cases of SwitchComparator, kept out of the build: ExoPlayer's track, cache-span and
 * slow-motion comparators, a byte-array order, Compose's layout-node order and Sentry's item
 * comparators, which the served libraries run themselves.
 */
final class SwitchComparatorLibraryCases implements Comparator {

    public final byte variant;

    SwitchComparatorLibraryCases(byte variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (variant) {
            case 1:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 3:
                return DefaultTrackSelector.d((Integer) obj, (Integer) obj2);
            case 4:
                return DefaultTrackSelector.c((Integer) obj, (Integer) obj2);
            // Shorter arrays sort first; equal lengths compare element by element as signed bytes,
            // so {1, -1} against {1, 2} returns -1 - 2 = -3 and the first array sorts earlier.
            case 5:
                byte[] bytes = (byte[]) obj;
                byte[] otherBytes = (byte[]) obj2;
                if (bytes.length != otherBytes.length) {
                    return bytes.length - otherBytes.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = otherBytes[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 9:
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                // Nodes order by their J() float, and only exact float equality falls back to an
                // int comparison of G().
                return layoutNode.J() == layoutNode2.J() ? ComposeUtils.compareInts(layoutNode.G(), layoutNode2.G()) : Float.compare(layoutNode.J(), layoutNode2.J());
            case 11:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 14:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 16:
                io.sentry.t1 sentryItem = (io.sentry.t1) obj;
                io.sentry.t1 otherSentryItem = (io.sentry.t1) obj2;
                // Identical references short-circuit to 0; otherwise A() decides and the w().c.a()
                // values break ties.
                if (sentryItem == otherSentryItem) {
                    return 0;
                }
                int order = sentryItem.A().a(otherSentryItem.A());
                return order == 0 ? sentryItem.w().c.a().compareTo(otherSentryItem.w().c.a()) : order;
            case 17:
                io.sentry.android.core.anr.a entry = (io.sentry.android.core.anr.a) obj;
                io.sentry.android.core.anr.a otherEntry = (io.sentry.android.core.anr.a) obj2;
                // Each entry scores (b + 1) * f * a, so b = 0.5, f = 2, a = 3 gives 9, which ranks
                // below an entry scoring 10.
                return Float.compare((entry.b + 1.0f) * entry.f * entry.a, (otherEntry.b + 1.0f) * otherEntry.f * otherEntry.a);
        }
        throw new IllegalStateException("Unknown comparator variant: " + variant);
    }
}
