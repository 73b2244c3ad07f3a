package unnamed;

/** The timings of a fade animation: its start delay, frame rate, fade-in and fade-out lengths and stagger (TimingConstants). */
public interface AnimationTimings {
    long getInitialDelay();

    float getFrameRate();

    long getFadeInDuration();

    long getFadeOutDuration();

    long getStaggerDelay();
}
