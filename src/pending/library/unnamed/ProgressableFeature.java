/*
 * Pairs a float progress with a TransformChain, and the constructor throws on a null chain.
 * Equality uses Float.compare, so two NaN progresses are equal while 0.0f and -0.0f differ;
 * Float.hashCode keeps hashing consistent with that.
 */
package unnamed;

public final class ProgressableFeature {
    public final TransformChain feature;
    public final float progress;

    public ProgressableFeature(float f, TransformChain transformChain) {
        transformChain.getClass();
        this.progress = f;
        this.feature = transformChain;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ProgressableFeature) ? false : Float.compare(this.progress, ((ProgressableFeature) obj).progress) == 0 && ComposeUtils.equalsNullSafe(this.feature, ((ProgressableFeature) obj).feature);
    }

    public final int hashCode() {
        return this.feature.hashCode() + (Float.hashCode(this.progress) * 31);
    }

    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
