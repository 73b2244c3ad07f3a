package unnamed

class GetPublicKeyCredentialDomException (data: CredentialRequestData, errorMessage: String?) :
    PublicKeyCredentialException(buildType(data), errorMessage) {
    companion object {
        const val DEFAULT_ERROR_CODE = 0

        /**
         * Builds the exception type from the type prefix and the data's name.
         */
        private fun buildType(data: CredentialRequestData): String {
            // The type is the fixed prefix plus the data's name, so even an empty name gives a
            // non-empty type.
            val type = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + data.name
            require(type.isNotEmpty()) { "type must not be empty" }
            return type
        }
    }
}
