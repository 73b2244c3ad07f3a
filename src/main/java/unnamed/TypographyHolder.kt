package unnamed

/** The dimensions ThemeTokens provides, for the font scale in force. */
data class TypographyHolder(@JvmField val fontScale: Float)
