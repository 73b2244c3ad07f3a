package unnamed

import java.lang.Class
import kotlin.jvm.functions.Function3
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import com.evberio.bc4.feature.signup.ui.SignupCustomerFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Library cases of SwitchFunctionAdapter, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SwitchFunctionAdapter with these kinds.
 */
internal class SwitchFunctionAdapterLibraryCases(val receiver: Any?, val selector: Byte) {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.selector.toInt()) {
            1 -> {
                var result: Boolean? = null
                // The drag only starts when p1 is null. Otherwise y46.b() runs and the result
                // stays null.
                if (p1 == null) {
                    val size: Long = (p2 as lm8).a
                    val drawDecoration = p3 as am3
                    val view: View = receiver as AndroidComposeView
                    val resources = view.context.resources
                    // Density and font scale come from the view's current resources, so the shadow
                    // follows display or font-size changes made before this call.
                    val density = resources.displayMetrics.density
                    val fontScale = resources.configuration.fontScale
                    val shadowDensity = fc2(density, fontScale)
                    val shadowBuilder = yk1(shadowDensity, size, drawDecoration)
                    result = vh.a.a(view, null, shadowBuilder)
                } else {
                    y46.b()
                }
                return result
            }
            else -> {}
        }
    }
}
