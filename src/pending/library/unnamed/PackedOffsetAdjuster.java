package unnamed;

/**
 * Offsets are packed as x in the high 32 bits and y in the low 32 bits.
 */
public final class PackedOffsetAdjuster implements OffsetCalculator {
    public final AlignmentRule converter;
    public final long offset;

    public PackedOffsetAdjuster(AlignmentRule converter, long offset) {
        this.converter = converter;
        this.offset = offset;
    }

    /**
     * Result is origin + align(area) - align(popup) + offset, with the x of offset negated in
     * right-to-left layouts. Each half is negated and masked on its own so a negative y does not
     * carry sign bits into x. If align centers, an area of 100x50 and a popup of 20x10 give 50,25
     * - 10,5 = 40,20.
     */
    @Override
    public final long computeOffset(long anchor, long popupSize, Density3 density, LayoutDir layoutDirection) {
        // Pack width and height
        long densitySize = (long)density.width() << 32 | density.height() & 4294967295L;
        
        // Align within the packed size and within the popup size
        long verticalSpace = this.converter.align(0L, densitySize, layoutDirection);
        long horizontalSpace = this.converter.align(0L, popupSize, layoutDirection);
        
        // Negate the converted horizontal size
        long negativeHorizontalSpace = ((long)-(int)(horizontalSpace >> 32) << 32) | (-(int)(horizontalSpace & 4294967295L) & 4294967295L);
        
        // Mirror the x offset for right-to-left layouts
        long adjustment = ((long)((int)(this.offset >> 32) * (layoutDirection == LayoutDir.Ltr ? 1 : -1)) << 32) | ((int)(this.offset & 4294967295L) & 4294967295L);
        
        // Add all components: origin + vertical space + negative horizontal space + adjustment
        long resultWithVertical = PackedIntPair.plus(density.origin(), verticalSpace);
        long resultWithHorizontal = PackedIntPair.plus(resultWithVertical, negativeHorizontalSpace);
        return PackedIntPair.plus(resultWithHorizontal, adjustment);
    }
}
