package unnamed

import android.view.View
import androidx.compose.ui.R

/**
 * Library cases of BeaconSuspendLambda, kept out of the build: lambdas of served libraries that R8 merged into
 * the app's class (kotlinx.coroutines flow internals 5, 6, 7; Compose's window recomposer clean-up 10).
 * The libraries construct their own lambdas, never BeaconSuspendLambda with these kinds.
 */
internal class BeaconSuspendLambdaLibraryCases(private val caseIndex: Byte, private val receiver: Any?, private val argument: Any?) {
    suspend operator fun invoke(input: Any?): Any? {
        when (caseIndex.toInt()) {
            5 -> {
                val captureFlowCollector = input as ForwardingAdapter
                val flow = argument as DelegatingFlow

                return flow.collect(captureFlowCollector)
            }
            6 -> {
                val delegate = receiver as DelegatingFlow

                delegate.toSet()
                return Unit
            }
            7 -> {
                val value = input
                val destination = argument as ValueCollector

                destination.emit(value)
                return Unit
            }
            10 -> {
                val self = receiver as ViewFocusDelegate
                val view = argument as View

                try {
                    awaitState(self.state, StateLambda(2, null, 4))
                } finally {
                    if (view.getViewCompositionContext() === self) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
        return Unit
    }
}
