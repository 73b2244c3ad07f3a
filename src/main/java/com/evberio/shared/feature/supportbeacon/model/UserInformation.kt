package com.evberio.shared.feature.supportbeacon.model

/**
 * The signed-in person handed to the support beacon: e-mail and, when known, the account name.
 */
data class UserInformation(val email: String, val name: String?)
