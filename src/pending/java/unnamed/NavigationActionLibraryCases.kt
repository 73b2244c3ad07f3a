package unnamed

import androidx.compose.material3.SheetState
import java.lang.Class
import kotlin.jvm.functions.Function0
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import beacon.bottomsheet.BeaconBottomSheetFragment
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment
import com.google.android.exoplayer2.ExoPlayer
import dev.hotwire.navigation.navigator.Navigator
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function references (receiver::method) sharing one class; kind selects the target.

/**
 * Library case of NavigationAction, kept out of the build: ExoPlayer's prepare, which the served
 * library runs itself.
 */
internal class NavigationActionLibraryCases(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The kind value picks both the cast and the action. A receiver of the wrong type for its kind
     * fails with a ClassCastException only when invoke runs.
     */
    override fun invoke() {
        val obj = boundReceiver
        when (kind.toInt()) {
            15 -> (obj as ExoPlayer).prepare()
        }
    }
}
