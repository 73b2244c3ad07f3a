/*
 * Holds one animation's fixed id, interpolator and duration plus a mutable progress; setProgress
 * stores the raw value and getInterpolatedProgress maps it through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationTrack {
    public final Interpolator interpolator;
    public float progress;
    public final int id;
    public final short duration;

    public AnimationTrack(int id, Interpolator interpolator, long durationMillis) {
        this.id = id;
        this.interpolator = interpolator;
        // The short cast keeps only the low 16 bits, so getDuration returns durationMillis
        // unchanged only within -32768 to 32767.
        this.duration = (short) durationMillis;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        Interpolator interpolator = this.interpolator;
        // With no interpolator the raw progress passes through, so 0.4 stays 0.4.
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getId() {
        return this.id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
