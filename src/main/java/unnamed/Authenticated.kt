package unnamed

/**
 * The signed-in user's standing: whether the current account's two-factor requirement is met, and
 * whether the identity server still asks for a second factor or an e-mail verification (both are
 * finished on the web, in the foyer).
 */
data class Authenticated(
    val meetsTwoFactorRequirement: Boolean,
    val twoFactorEnabled: Boolean,
    val verifiedByEmail: Boolean,
)
