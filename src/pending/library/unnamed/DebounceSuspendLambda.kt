/*
 * Debounces values from source into collector. A producer started from scope collects source into
 * a channel, and each loop iteration selects between receiving the next value and a timeout that
 * emits the pending one. The pending value lives in a shared holder that both select handlers read
 * and clear.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class DebounceSuspendLambda(
    private val timeout: oi,
    private val source: mc3,
) : suspend (ew1, oc3) -> Unit {

    override suspend fun invoke(scope: ew1, collector: oc3) {
        val collectBlock = d02(9, null, source)
        val channel = d4a.k(0, 4, cq0.SUSPEND)
        val context = as9.F(scope, mx2.a)
        val producer = h87(context, channel)
        producer.g0(iw1.DEFAULT, producer, collectBlock)
        val values: x61 = producer
        // lastValue.a holds the pending value, and null means nothing is waiting to be emitted.
        val lastValue = en7()
        // kh6.a stands in for a null value, kh6.c ends the loop
        while (lastValue.a !== kh6.c) {
            var timeoutMillis = 0L
            if (lastValue.a != null) {
                // The timeout is reread on every iteration that has a pending value.
                timeoutMillis = timeout.c
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                // A zero timeout emits the pending value at once and clears it, so no timeout
                // clause is registered for this round.
                if (timeoutMillis == 0L) {
                    var value = lastValue.a
                    if (value === kh6.a) {
                        value = null
                    }
                    collector.c(value)
                    lastValue.a = null
                }
            }
            val select = o88(coroutineContext)
            // The timeout clause is registered only while a value is still pending; otherwise the
            // select waits only on the channel.
            if (lastValue.a != null) {
                val onTimeout = dg(collector, lastValue, null, 7)
                select.f(m88(select, lk6(timeoutMillis), kk6.a, hk0.f, p88.e, onTimeout, null), false)
            }
            val receive = values.l()
            val onReceive = a8(lastValue, collector, null, 10)
            select.f(m88(select, receive.c as iq0, eq0.a, fq0.a, null, onReceive, receive.d as bg0), false)
            if (zna.a.getObjectVolatile(select, o88.i) is m88) select.c() else select.d()
        }
    }
}
