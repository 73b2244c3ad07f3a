package unnamed

import com.evberio.bc4.feature.login.R

abstract class LoginErrorMapper(uiState: UiState) : ErrorMapperBase(uiState), ErrorMapper {
    override fun mapError(tx: TodoDraft): MessageHolder =
        when {
            // The no-account case must come before the general SignInException case, or it would
            // never be reached.
            tx.error() is SignInException &&
                    (tx.error() as SignInException).cause is NoAccountException ->
                GenericMessage(ResourceText(R.string.login_google_no_account_error))

            tx.error() is SignInException ->
                GenericMessage(ResourceText(R.string.login_google_sign_in_error))

            else -> super.mapError(tx)
        }

    suspend fun resolveErrorMessage(tx: TodoDraft): String? {
        val ex = tx.error()
        if (ex !is BadResponseException) return null
        val range = HttpStatusRanges.CLIENT_ERROR
        val code = ex.response.status().code
        // Only codes inside CLIENT_ERROR, both ends inclusive, get a recovered message; other
        // codes return null.
        if (range.first > code || code > range.last) return null
        return recoverFrom(tx.error())?.message
    }

    suspend fun mapLoginError(tx: TodoDraft): MessageHolder {
        val message = resolveErrorMessage(tx)
        // A null message falls back to mapError.
        return if (message != null) GenericMessage(Text(message))
        else mapError(tx)
    }
}
