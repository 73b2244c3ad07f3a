/*
 * Value holder that, on each getValue, pushes the current state from sharedCache into store and
 * then reads store.o. evaluate derives a key with keyProducer and a ScheduledMarker with
 * valueProducer. It chooses store.g or store.h depending on sharedCache.c.g().
 */
package unnamed;

public final class DelegatedValueEvaluator implements ValueHolder4 {
    public final SharedCache sharedCache;
    public final xm9 store;
    public Callback valueProducer;
	public Callback keyProducer;

    public DelegatedValueEvaluator(SharedCache sharedCache, xm9 xm9, Callback interceptor, Callback callback) {
        this.sharedCache = sharedCache;
        this.store = xm9;
        this.valueProducer = interceptor;
        this.keyProducer = callback;
    }

    public final void evaluate(vm9 vm9, Object obj, bq bq) {
        Object invoke = keyProducer.invoke(vm9.a());
        boolean g = sharedCache.c.g();

		xm9 xm9 = this.store;
		if (g) {
            // In this branch keyProducer runs twice, on vm9.a() and on vm9.d(), and obj and bq are
            // not used.
            xm9.g(keyProducer.invoke(vm9.d()), invoke, (ScheduledMarker) valueProducer.invoke(vm9));
		} else {
			xm9.h(invoke, (ScheduledMarker) valueProducer.invoke(vm9), obj, bq);
		}
    }

    @Override
    public final Object getValue() {
        SharedCache sharedCache = this.sharedCache;
        evaluate(sharedCache.c.f(), null, null);
        return store.o.getValue();
    }
}
