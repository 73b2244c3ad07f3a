package unnamed

/**
 * Holds the process-wide logger. MainApplication installs an AndroidLogger at start.
 */
object LogHolder {
    @JvmField
    @Volatile
    var logger: ErrorLogger = NoLogger
}
