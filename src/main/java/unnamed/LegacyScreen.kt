package unnamed

/**
 * Marks a screen built from a layout resource rather than Compose.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class LegacyScreen
