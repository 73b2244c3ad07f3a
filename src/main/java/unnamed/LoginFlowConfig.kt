package unnamed

/**
 * What the sign-in and sign-up screens of one start activity share: the address being signed in,
 * whether an account is being added to a signed-in app, the second-factor page to show, and
 * whether the session comes from a new sign-up (which ends on the welcome screen), and the details
 * the sign-up steps collect (organization, name, consent to e-mails).
 */
data class LoginFlowConfig(
    val email: String = "",
    val isAddingAccount: Boolean = false,
    val twoFactorResultUrl: String? = null,
    val isNewSignup: Boolean = false,
    val companyName: String = "",
    val fullName: String = "",
    val consentGranted: Boolean = false,
)
