/*
 * Measures items for a wrapping layout with overflow handling. measureItem decides whether an item
 * still fits on the current line, retrying it once at the start of the next line when it does not.
 * When an overflow indicator size is available, measureItem also checks room for the item plus
 * spacing plus the indicator, and tests the indicator on a new line when they do not fit.
 * measureIndicator then takes a result that needs an ellipsis and the overflow mode, picks the
 * primary or secondary indicator, and marks whether it fits on the current line.
 */
package unnamed;

// Sizes and spaces are packed pairs: first value in the high 32 bits, second in the low 32 bits.
public final class LayoutMeasurer {
    public final int maxCount;
    public final OverflowConfig itemInfo;
    public final long offset;
    public final int spacing;
    public final int padding;

    public LayoutMeasurer(int maxCount, OverflowConfig itemInfo, long offset, int spacing, int padding) {
        this.maxCount = maxCount;
        this.itemInfo = itemInfo;
        this.offset = offset;
        this.spacing = spacing;
        this.padding = padding;
    }

    /**
     * Returns null unless ellipsisNeeded is set and the mode is one of the two indicator modes
     * with a non-null measurable.
     */
    public final OverflowIndicatorInfo measureIndicator(LineWrapResult wrap, boolean primary, int lineIndex, int crossAxisSize,
            int remaining, int indexInLine) {
        if (wrap.ellipsisNeeded) {
            OverflowConfig itemInfo = this.itemInfo;
            OverflowMode mode = itemInfo.mode;
            OverflowIndicatorInfo info;
            switch (mode) {
                case ExpandIndicator:
                case ExpandOrCollapseIndicator:
                    {
                        MeasureTarget measurable;
                        PackedIntPair size;
                        PlaceTarget placeable;
                        if (primary) {
                            measurable = itemInfo.primaryMeasurable;
                            size = itemInfo.primarySize;
                            placeable = itemInfo.primaryPlaceable;
                        } else {
                            // A secondary indicator needs lineIndex >= -1 and crossAxisSize >= 0;
                            // for example, lineIndex -2 yields no indicator.
                            if (lineIndex >= -1 && crossAxisSize >= 0) {
                                measurable = itemInfo.secondaryMeasurable;
                            } else {
                                measurable = null;
                            }
                            size = itemInfo.secondarySize;
                            placeable = itemInfo.secondaryPlaceable;
                        }
                        if (measurable != null) {
                            long packedSize = size.packed;
                            info = new OverflowIndicatorInfo(measurable, placeable, packedSize);
                            break;
                        }
                    }
                    // no indicator to show: same as the modes below
                case Visible:
                case Clip:
                    info = null;
                    break;
                default:
                    OverflowErrors.noWhenBranch();
                    return null;
            }
            if (info != null) {
                // A negative lineIndex never fits, and the first slot of a line always fits; any
                // later slot needs both the width and the count to fit. For example, remaining 40,
                // indicator width 50 and indexInLine 2 give 40 - 50 < 0, so it does not fit.
                info.fitsOnLine = !(lineIndex < 0
                        || indexInLine != 0 && (remaining - (int) (info.packedSize >> 32) < 0 || indexInLine >= this.maxCount));
                return info;
            }
        }
        return null;
    }

    /**
     * The high half of remainingSpace and itemSize is the extent along a line, and the low half is
     * the extent across lines; lineCount counts lines already used.
     */
    public final LineWrapResult measureItem(boolean primary, int indexInLine, long remainingSpace, PackedIntPair itemSize, int lineCount,
            int crossAxisTotal, int lineCrossSize, boolean isRetry, boolean isIndicatorCheck) {
        int total = crossAxisTotal + lineCrossSize;
        // A null size is reported with both flags true.
        if (itemSize == null) {
            return new LineWrapResult(true, true);
        }
        long size = itemSize.packed;
        OverflowConfig itemInfo = this.itemInfo;
        // Outside Visible mode, running out of cross space ends measuring; for example, low halves
        // of 100 remaining and 120 for the item give -20.
        if (itemInfo.mode != OverflowMode.Visible && (lineCount >= Integer.MAX_VALUE
                || (int) (remainingSpace & 0xffffffffL) - (int) (size & 0xffffffffL) < 0)) {
            return new LineWrapResult(true, true);
        }
        int spacing = this.spacing;
        int padding = this.padding;
        long offset = this.offset;
        int maxCount = this.maxCount;
        // The first item of a line is never wrapped for width; a later item wraps when the line
        // already holds maxCount items or is too narrow, e.g. 80 remaining against a width of 100.
        if (indexInLine != 0 && (indexInLine >= maxCount || (int) (remainingSpace >> 32) - (int) (size >> 32) < 0)) {
            // A retried item that still overflows stops here, so recursion goes at most one line
            // deep.
            if (isRetry) {
                return new LineWrapResult(true, true);
            }
            // retry the item at the start of the next line
            long nextSpace = PackedIntPair.pack(ConstraintUtils.maxWidthOf(offset), (int) (remainingSpace & 0xffffffffL) - padding - lineCrossSize);
            long nextSize = PackedIntPair.pack((int) (size >> 32) - spacing, (int) (size & 0xffffffffL));
            // The retry starts at index 0 on the next line with the cross total advanced past the
            // current line, and carries its ellipsisNeeded forward.
            LineWrapResult result = measureItem(primary, 0, nextSpace, new PackedIntPair(nextSize), lineCount + 1, total, 0, true, false);
            return new LineWrapResult(true, result.ellipsisNeeded);
        }
        int itemCrossSize = (int) (size & 0xffffffffL);
        // This line's cross size becomes the larger of its previous size and this item's cross
        // size.
        int newTotal = Math.max(lineCrossSize, itemCrossSize) + crossAxisTotal;
        PackedIntPair indicator;
        if (isIndicatorCheck) {
            indicator = null;
        } else {
            // During an indicator check no further indicator is asked for, which stops nesting.
            indicator = itemInfo.indicatorSize(lineCount, newTotal, primary);
        }
        if (indicator != null) {
            long indicatorSize = indicator.packed;
            // For example, remaining 100, item 60, spacing 8 and indicator 40 give -8, so the
            // indicator cannot share the line; the same holds when this item fills the last of
            // maxCount slots.
            if (indexInLine + 1 >= maxCount
                    || (int) (remainingSpace >> 32) - (int) (size >> 32) - spacing - (int) (indicatorSize >> 32) < 0) {
                // An indicator that does not fit even on its own line reports both flags true.
                if (isIndicatorCheck) {
                    return new LineWrapResult(true, true);
                }
                // Tests the indicator alone at the start of the next line; the result's
                // ellipsisNeeded becomes both flags.
                LineWrapResult result = measureItem(false, 0,
                        PackedIntPair.pack(ConstraintUtils.maxWidthOf(offset), (int) (remainingSpace & 0xffffffffL) - padding - Math.max(lineCrossSize, itemCrossSize)),
                        indicator, lineCount + 1, newTotal, 0, true, true);
                boolean needed = result.ellipsisNeeded;
                return new LineWrapResult(needed, needed);
            }
        }
        // The item fits with no wrap and no ellipsis.
        return new LineWrapResult(false, false);
    }
}
