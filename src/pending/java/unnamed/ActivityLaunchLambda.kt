/*
 * Collects the activity's state-holder updates, wrapped in FlowTransform, into an
 * ActivityCollector. Any mode other than 0 runs a mode-0 instance inside
 * repeatOnLifecycle(STARTED).
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.bc4.library.hotwire.ui.BaseActivity
import kotlinx.coroutines.CoroutineScope

class ActivityLaunchLambda(
    val activity: BaseActivity,
    val mode: Byte
) {

    suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val updates = FlowAdapters.toFlow(activity.stateHolder.updates())
                FlowCollection.collectWith(FlowTransform(updates, 0), ActivityCollector(1, null, activity))
            }
            
            else -> {
                // The mode-0 collection restarts each time the activity reaches STARTED and is
                // cancelled when it falls below STARTED.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLaunchLambda(activity, 0).invoke(this)
                }
            }
        }
    }
}
