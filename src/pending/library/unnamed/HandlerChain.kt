package unnamed

/**
 * 处理器链类，用于管理和执行一组处理器
 *
 * @property handlers 存储处理器的向量容器，使用Handler类型
 */
class HandlerChain {

    @JvmField
    val handlers: MutableNodeVector<Handler> = MutableNodeVector(arrayOfNulls(16), 0)

    /**
     * 挂起函数，用于依次执行所有处理器
     *
     * @param rect 为每个处理器创建回调时使用的参数
     */
    suspend fun runHandlers(rect: FloatRect) {
        // Content and size are read once before the loop starts
        val content = handlers.content
        val size = handlers.size
        // Handlers appended while this runs are skipped, since the loop bound is fixed.
        for (i in 0 until size) {
            val handler = content[i] as Handler
            // Each handler gets its own callback, all sharing one rect.
            dispatchHandler(handler, HandlerCallback(rect, 14.toByte()))
        }
    }

}
