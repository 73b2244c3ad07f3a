/*
 * Cloneable, cancelable call that delivers its result to a listener.
 */
package unnamed;

public interface CancelableCall<T> extends Cloneable {

   CancelableCall clone();

   HttpRequest getResponse();

   void enqueue(ResultListener listener);

   void cancel();

   boolean isExecuted();
}
