package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The bottom window inset (navigation bar or keyboard, whichever is taller) of the web screens,
 * in pixels: their bottom spacer takes this height, and the insets bridge component tells the page.
 */
class InsetsState {
    private val mutableBottomInset = MutableStateFlow(0)
    val bottomInset: StateFlow<Int> = mutableBottomInset.asStateFlow()

    /** Keeps [spacer]'s height at the bottom inset until the calling coroutine is cancelled. */
    suspend fun applyBottomInset(fragment: Fragment, spacer: View) {
        ViewCompat.setOnApplyWindowInsetsListener(spacer) { view, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            view.updateLayoutParams { height = bottom }
            if (fragment.isVisible) mutableBottomInset.value = bottom
            insets
        }
        ViewCompat.requestApplyInsets(spacer)
        try {
            awaitCancellation()
        } finally {
            ViewCompat.setOnApplyWindowInsetsListener(spacer, null)
        }
    }
}
