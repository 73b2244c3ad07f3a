package unnamed

/** The window insets a screen keeps its content clear of, in dp. */
data class AppInsets(val top: Float = 0f, val bottom: Float = 0f)
