/*
 * Continuation for UrlResolver.fetchValue: on resumption it stores the result and calls fetchValue
 * again, passing itself back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UrlResolver resolver;

    public ResumableContinuation(UrlResolver urlResolver, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.resolver = urlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.fetchValue(0L, 0L, this);
    }
}
