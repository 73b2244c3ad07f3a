/*
 * Measures text made of generated lines. createLayout joins i lines, produced per index, with
 * newlines and wraps them in a TextBlock. measureSize builds a one-line layout and packs the
 * rounded-up minimum intrinsic width into the high 32 bits and the rounded-up height into the low
 * 32 bits of a Long.
 */
package unnamed

abstract class TextLayoutBuilder {
    companion object {
        val MARKER = NumberParser.repeat("H", 10)

        fun measureSize(rb: ShapeSpec, cc: ScreenDensity, ng: FontResolver): Long {
            val ek1 = TextLayoutBuilder.createLayout(rb, cc, ng, 1, false)
            return PixelMath.ceilToInt(ek1.intrinsics.minWidth()).toLong() shl 32 or (PixelMath.ceilToInt(ek1.height).toLong() and 0xffffffffL)
        }

        fun createLayout(
            rb: ShapeSpec,
            cc: ScreenDensity,
            ng: FontResolver,
            i: Int,
            z: Boolean,
        ): TextBlock {
            val s =
                RangeUtils.until(0, i).joinToString("\n", transform = TextLambdas(24))
            val list97 = emptyList<Any>()
            val list98 = emptyList<Any>()
            val ik1 = TextIntrinsics(s, rb, list97, list98, ng, cc, z)
            val b = LayoutConstraints.create(0, 0, 0, 0, 15)
            return TextBlock(ik1, i, 1, b)
        }
    }
}
