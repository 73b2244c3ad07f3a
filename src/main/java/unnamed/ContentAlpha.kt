package unnamed

/** The content alphas ThemeTokens provides, from the most to the least opaque. */
data class ContentAlpha(
    @JvmField val secondary: Float,
    @JvmField val medium: Float,
    @JvmField val disabled: Float,
    @JvmField val divider: Float,
    @JvmField val subtle: Float,
    @JvmField val faint: Float,
)
