/*
 * Places an item horizontally by a bias, taking the available width from the upper 32 bits of the
 * packed keylineFirstOffset.
 */
package unnamed;

public final class HorizontalAlignment implements AlignmentStrategy {
  public final HorizontalBias alignment;

  @Override
  public final int calculateAlignmentOffset(Density3 density, long keylineFirstOffset, int i,
      LayoutDirection layoutDirection) {
    // Offset = round((1 + bias) * (width - i) / 2); with width 100 and i 40, bias 0 gives 30
    // (centred), bias -1 gives 0 and bias 1 gives 60.
    return Math.round((1.0f + alignment.bias)
        * ((((int) (keylineFirstOffset >> 32)) - i) / 2.0f));
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj
        || ((obj instanceof HorizontalAlignment) &&
            alignment.equals(((HorizontalAlignment) obj).alignment));
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(alignment.bias);
  }

  @Override
  public final String toString() {
    return "Horizontal(alignment=" + alignment + ")";
  }

  public HorizontalAlignment(HorizontalBias bias) {
    alignment = bias;
  }
}
