package unnamed

// Forwards collection to the delegate, wrapping the collector in a PrefsLoader for the selected variant.
internal class DelegatingSuspendInvoker(
    private val delegate: mc3,
    private val host: CollectorHost,
    private val variant: Byte,
) : mc3 {
    override suspend fun a(collector: oc3) {
        // Variants 0 to 3 pass through unchanged; any other byte, including negative values, falls
        // back to variant 4.
        when (variant) {
            0.toByte() -> delegate.a(PrefsLoader(collector, host, 0))
            1.toByte() -> delegate.a(PrefsLoader(collector, host, 1))
            2.toByte() -> delegate.a(PrefsLoader(collector, host, 2))
            3.toByte() -> delegate.a(PrefsLoader(collector, host, 3))
            else -> delegate.a(PrefsLoader(collector, host, 4))
        }
    }
}
