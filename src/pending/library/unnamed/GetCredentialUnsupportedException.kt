/*
 * A GetCredentialException with a fixed unsupported type string that passes phoneCallDetails
 * through as its message.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialException

class GetCredentialUnsupportedException(
    phoneCallDetails: CharSequence,
) : GetCredentialException("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION",
    phoneCallDetails
)
