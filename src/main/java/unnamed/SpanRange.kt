package unnamed

/** The range of a span in a text, from [start] (inclusive) to [end] (exclusive). */
data class SpanRange(val start: Int, val end: Int)
