/*
 * Contract for a disposable child job that reports cancellation and exposes its parent.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ChildJob extends DisposableHandle {
   boolean childCancelled(Throwable cause);

   Job getParent();
}
