/*
 * Ties collection of the view model's state to the fragment's view lifecycle, passing each state
 * to WebViewStateAction for the view and fragment.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.bc4.feature.web.ui.WebFragment

class WebFragmentCollector constructor(
    private val fragment: WebFragment,
    private val viewModel: TodoViewModel,
    private val view: View
) {

    // Restarts the state collection each time the fragment's view reaches STARTED.
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState()
        }
    }

    /**
     * collectEach on this flow is not expected to return, and the throw lets the function declare
     * Nothing.
     */
    suspend fun collectState(): Nothing {
        collectEach(viewModel.state, WebViewStateAction(view, fragment, null, 4))
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
