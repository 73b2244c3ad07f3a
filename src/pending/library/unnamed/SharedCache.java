/*
 * Keeps one DelegatedValueEvaluator in a state holder and creates it lazily on the first
 * getOrCreate call. Every call, including the first, then stores the latest callbacks on the
 * evaluator and calls its b() with the current context value, default and type.
 */
package unnamed;

public final class SharedCache {
    public final gn9 state;
    public final FunctionPair functions;
    public final LazyHolder holder;

    public SharedCache(gn9 state, FunctionPair functions, String label) {
        this.state = state;
        this.functions = functions;
        this.holder = ViewHelpers2.createState(null);
    }

    public final DelegatedValueEvaluator getOrCreate(Callback producer, Object defaultValue, bq type, Callback sender) {
        LazyHolder holder = this.holder;
        DelegatedValueEvaluator currentHolder = (DelegatedValueEvaluator)holder.getValue();
        gn9 context = this.state;
        if (currentHolder == null) {
            // sender is invoked twice with context.c(). The first result becomes the ValueSource's
            // hash, and the second is passed to functions.first to obtain the bq.
            Object hash = sender.invoke(context.c());
            Object producedKey = sender.invoke(context.c());
            FunctionPair f = this.functions;
            bq bitmap = (bq)f.first.invoke(producedKey);
            bitmap.d();
            ValueSource pack = new ValueSource(context, hash, bitmap, f);
            currentHolder = new DelegatedValueEvaluator(this, pack, producer, sender);
            holder.setValue(currentHolder);
            // The new ValueSource is added to the state's j list only on creation, so repeated
            // calls add nothing more.
            context.j.add(pack);
        }

        // Later calls overwrite both callbacks, so the evaluator always uses the most recently
        // supplied ones.
        currentHolder.d = sender;
        currentHolder.c = producer;

        currentHolder.b(context.f(), defaultValue, type);
        return currentHolder;
    }
}
