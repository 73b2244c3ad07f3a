/*
 * Exception for clearing credentials, typed with the platform's unknown-type string.
 */
package unnamed

public class UnknownClearCredentialException(errorMessage: String) : vc1(
  "android.credentials.ClearCredentialStateException.TYPE_UNKNOWN",
  errorMessage,
)
