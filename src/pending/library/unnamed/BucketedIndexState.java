/*
 * Publishes, as observable state, an index window around the current index. The index is rounded
 * down to a multiple of bucketSize, and the range reaches padding below that start (not under 0)
 * and bucketSize plus padding above it. For startIndex 23, bucketSize 10 and padding 5, the start
 * is 20 and the range runs from 15 to 35.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ranges.IntRange;

public final class BucketedIndexState implements State {
  public final byte bucketSize;
  public final short padding;
  public int index;
  public final MutableState rangeState;

  public BucketedIndexState(int startIndex, int bucketSize, int padding) {
    this.bucketSize = (byte) bucketSize;
    this.padding = (short) padding;
    int bucketStart = startIndex / bucketSize * bucketSize;
    IntRange range = Ranges.between(Math.max(bucketStart - padding, 0), bucketStart + bucketSize + padding);
    EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
    rangeState = new MutableState(range, policy);
    index = startIndex;
  }

  public final void setIndex(int index) {
    // An unchanged index leaves the state untouched; any other index recomputes the range from its
    // bucket start.
    if (index != this.index) {
      this.index = index;
      int bucketStart = index / bucketSize * bucketSize;
      rangeState.setValue(
        Ranges.between(Math.max(bucketStart - padding, 0), bucketStart + bucketSize + padding));
    }
  }

  @Override
  public final Object getValue() {
    return (IntRange) rangeState.getValue();
  }
}
