/*
 * Resets the host fragment's navigator each time the dialog it listens to is dismissed.
 */
package unnamed

import android.content.DialogInterface
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment

class TwoFactorDismissListener(
    val host: LoginTwoFactorFragment,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(scene: DialogInterface?) {
        host.navigator.reset()
    }
}
