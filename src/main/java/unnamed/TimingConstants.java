/*
 * Supplies constant AnimationTimings. Each getter returns a literal, so every instance reports the
 * same values and none depend on state.
 */
package unnamed;

public final class TimingConstants implements AnimationTimings {
    @Override
    public final long getInitialDelay() {
        return 0;
    }

    @Override
    public final float getFrameRate() {
        return 16.0f;
    }

    @Override
    public final long getFadeInDuration() {
        return 300;
    }

    @Override
    public final long getFadeOutDuration() {
        return 400;
    }

    @Override
    public final long getStaggerDelay() {
        return 40;
    }
}
