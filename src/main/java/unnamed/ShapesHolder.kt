package unnamed

/** The shapes and elevations ThemeTokens provides; a new one on every composition. */
class ShapesHolder
