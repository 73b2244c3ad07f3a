package unnamed

/**
 * The device's Android SDK level and total memory in bytes.
 */
class MemoryInfo(@JvmField val sdkVersion: Int, @JvmField val totalMemory: Long)
