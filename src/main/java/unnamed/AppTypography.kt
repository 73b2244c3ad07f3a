package unnamed

/** The text styles ThemeTokens provides (its typography local); a new one on every composition. */
class AppTypography
