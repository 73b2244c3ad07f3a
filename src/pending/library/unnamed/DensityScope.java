/*
 * Converts between px, dp and sp using a density and a font scale supplied by the implementer. Sp
 * values and sizes are packed into longs. Size conversions pass the unspecified marker through
 * unchanged, and sp conversions reject any unit other than Sp.
 */
package unnamed;

// 4294967296L is the Sp unit tag; 9205357640488583168L marks an unspecified size
public interface DensityScope {
    float getDensity();

    float getFontScale();

    default float toPx(float f) {
        return getDensity() * f;
    }

    default long toSp(float f) {
        return dpToSp(pxToDp(f));
    }

    /**
     * With density 2, an input of 3.4 gives 6.8 px and rounds to 7, while an infinite product
     * returns Integer.MAX_VALUE.
     */
    default int roundToPx(float f) {
        f = toPx(f);
        if (Float.isInfinite(f)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(f);
    }

    default float toPxFromSp(long j) {
        if (!zb9.isSame(TextUnitValue.getType(j), 4294967296L)) {
            Logger3.throwIllegalState("Only Sp can convert to Px");
        }
        // spToPxFloat yields the font-scaled dp value, which toPx then multiplies by density, so
        // 10 sp at scale 1 and density 2 gives 20 px.
        return toPx(spToPxFloat(j));
    }

    default long dpToSp(float f) {
        float[] fArr = FontScaleTable.fontScales;
        // Below a font scale of 1.03 the conversion is a plain division, so 16 dp at scale 1 gives
        // 16 sp.
        if (getFontScale() < 1.03f) {
            return b57.pack(4294967296L, f / getFontScale());
        }
        FloatMapping floatMapping = FontScaleTable.forScale(getFontScale());
        if (floatMapping != null) {
            // At larger scales a table mapping for that scale replaces the division when one
            // exists.
            f = floatMapping.forward(f);
        } else {
            f /= getFontScale();
        }
        return b57.pack(4294967296L, f);
    }

    default float intPxToDp(int i) {
        return ((float) i) / getDensity();
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long toDpSize(long j) {
        if (j != 9205357640488583168L) {
            // The high 32 bits carry the first float and the low 32 bits the second, and each is
            // divided by density.
            return CertificateUtils.pack(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    default float spToPxFloat(long j) {
        if (!zb9.isSame(TextUnitValue.getType(j), 4294967296L)) {
            Logger3.throwIllegalState("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleTable.fontScales;
        if (getFontScale() < 1.03f) {
            return TextUnitValue.getValue(j) * getFontScale();
        }
        FloatMapping floatMapping = FontScaleTable.forScale(getFontScale());
        if (floatMapping == null) {
            return TextUnitValue.getValue(j) * getFontScale();
        }
        return floatMapping.inverse(TextUnitValue.getValue(j));
    }

    default long toPxSize(long j) {
        if (j != 9205357640488583168L) {
            float width = toPx(FloatPacked.getWidth(j));
            float height = toPx(FloatPacked.getHeight(j));
            // width in the high 32 bits, height in the low 32 bits
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }
}
