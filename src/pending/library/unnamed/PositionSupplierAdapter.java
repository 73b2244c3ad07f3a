/*
 * Adapts one fixed long to two ExoPlayer callbacks. As a position supplier, get passes it to
 * SimpleBasePlayer.PositionSupplier.b. As a sample eviction function, shouldEvictSample passes it
 * with the sample deque to SlidingWeightedAverageBandwidthStatistic.b.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PositionSupplierAdapter implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
	public final long position;

    public PositionSupplierAdapter(long position) {
        this.position = position;
    }

    @Override
    public final long get() {
        return SimpleBasePlayer.PositionSupplier.b(position);
    }

	@Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
	public final boolean shouldEvictSample(Deque deque) {
		return SlidingWeightedAverageBandwidthStatistic.b(position, deque);
	}
}
