/*
 * Reacts to each emitted value according to kind. Kind 0 starts stylus handwriting on the primary
 * view, 1 calls doNothing, and 5 turns a back-progress event into an animation target. Kind 11
 * forwards cursor anchor info to the input method, and 12 enables handwriting. Kinds 0, 1 and 12
 * ignore the emitted value, and any other kind does nothing.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.evberio.bc4.feature.login.R
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.navigator.NavigatorHost
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString

/**
 * Library cases of EventCollector, kept out of the build: Compose foundation's stylus handwriting
 * start, cursor-anchor updates and handwriting wait, and the predictive-back progress animation,
 * which the served libraries run themselves.
 */
internal class EventCollectorLibraryCases(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                target as StylusFragmentHost
                // startStylusHandwriting exists only from API 34, so on older releases kind 0
                // returns without effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    target.inputMethodManager.startStylusHandwriting(target.primary as View)
                }
            }
            1 -> {
                target as StylusFragmentHost
                target.doNothing()
            }
            5 -> {
                value as BackProgressEvent
                target as ProgressAnimator
                // The default interpolator reshapes the raw progress first, so the animated value
                // follows that curve rather than tracking the gesture linearly.
                target.animateTo(ProgressInterpolator.DEFAULT.transform(value.progress))
            }
            11 -> {
                value as CursorAnchorInfo
                target as CursorAnchorHolder
                val cursorAnchorInfoView = target.stylusHost
                // The input method comes from the host's context and is given the primary view as
                // the view the info describes.
                cursorAnchorInfoView.inputMethodFromContext.updateCursorAnchorInfo(cursorAnchorInfoView.primary as View, value)
            }
            12 -> {
                awaitStylusHandwriting()
            }
        }
    }

    suspend fun awaitStylusHandwriting() {
        val controller = target as StylusHandwritingController
        // Handwriting is left as it is when the state reports StylusUnavailableState; in any other
        // state it is switched on.
        if (controller.handwritingState.current() !is StylusUnavailableState) {
            controller.setHandwritingEnabled(true)
        }
    }
}
