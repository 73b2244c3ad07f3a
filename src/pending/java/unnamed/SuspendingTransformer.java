/*
 * Declares a suspending-style apply that takes a host view, a task dispatcher and a continuation,
 * and returns an Object.
 */
package unnamed;

public interface SuspendingTransformer extends TransformerBase {
    Object apply(HostView hostView, TaskDispatcher taskDispatcher, InterceptingContinuation interceptingContinuation);
}
