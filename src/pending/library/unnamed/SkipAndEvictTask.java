/*
 * Plays one of two roles, chosen by the constructor. In one role it is a file-stream task that
 * skips a byte count on a wrapped stream. In the other it is a sample eviction rule that applies a
 * weight limit with a clock. source and amount hold the stream and byte count in the first role,
 * and the clock and maximum weight in the second. Each method therefore works only on an instance
 * built by the matching constructor.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;

import java.io.IOException;
import java.util.Deque;

public final class SkipAndEvictTask implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, io.sentry.instrumentation.file.a {
    public final Object source;
    public final long amount;

    public SkipAndEvictTask(long maxWeight, Clock service) {
        this.amount = maxWeight;
        this.source = service;
    }

    public SkipAndEvictTask(io.sentry.instrumentation.file.e inputStream, long byteCount) {
        this.source = inputStream;
        this.amount = byteCount;
    }

    @Override
    public final Object call() throws IOException {
        io.sentry.instrumentation.file.e inputStream = (io.sentry.instrumentation.file.e) this.source;
        long byteCount = this.amount;
        // On an instance built with the clock constructor, the cast above fails with a
        // ClassCastException.
        return inputStream.a.skip(byteCount);
    }

    @Override
    public final boolean shouldEvictSample(Deque samples) {
        // Delegates to the statistic's static helper with the weight limit, the clock and the
        // current samples.
        return SlidingWeightedAverageBandwidthStatistic.a(this.amount, (Clock) this.source, samples);
    }
}
