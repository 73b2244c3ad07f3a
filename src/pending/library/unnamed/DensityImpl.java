/*
 * Immutable pair of screen density and font scale that has value equality.
 */
package unnamed;

public final class DensityImpl implements DensityScope {

  public final float density;
  public final float fontScale;

  public DensityImpl(float density, float fontScale) {
    this.density = density;
    this.fontScale = fontScale;
  }

  @Override
  public float getDensity() {
    return this.density;
  }

  @Override
  public float getFontScale() {
    return this.fontScale;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof DensityImpl) {
      DensityImpl densityImpl = (DensityImpl) other;
      // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which matches the
      // Float.hashCode values used in hashCode.
      return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The hash is 31 times the density hash plus the font scale hash.
    int result = Float.hashCode(this.density);
    result = result * 31 + Float.hashCode(fontScale);
    return result;
  }

  @Override
  public String toString() {
    return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
  }
}
