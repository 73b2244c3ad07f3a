package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Why the instructions screen is shown; passed to it as the "reason" argument.
 */
enum class LoginInstructionsReason {
    LegacyAccount,
    NoAccount,
    PasswordlessAccount,
    NoVisibleAccount,
    PendingInvitation,
}

/**
 * Arguments of the instructions screen: the reason and, when known, the e-mail address.
 */
fun instructionsArguments(reason: LoginInstructionsReason, email: String? = null): Bundle =
    bundleOf("reason" to reason, "email" to email)
