package unnamed

import java.util.concurrent.CancellationException

class TwoFactorErrorHandler : ServiceLocator {
    suspend fun isTwoFactorRequired(e: Throwable): Boolean {
        // Only bad-response errors are checked; everything else is not two-factor.
        if (e !is BadResponseException) return false
        if (e.response.status() == ErrorCodes.authErrorStatus) {
            // The body is read only for the auth error status.
            val token = fetchToken(e)
            if (token.error == "two_factor_authentication_required") {
                return true
            }
        }
        return false
    }

    suspend fun fetchToken(e: BadResponseException): TokenResponse {
        return try {
            val authService = getService()
            val call = e.response.call()
            val stringClass = ReflectionSupport.factory.kotlinClass(String::class.java)
            // If the String type cannot be built, the body is still read without it.
            val stringType = try {
                ReflectionSupport.typeOf(String::class.java)
            } catch (t: Throwable) {
                null
            }
            val res = call.receiveBody(BodyTypeInfo(stringClass, false, stringType)) as String
            authService.decodeFromString(TokenResponse.serializer(), res)
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                throw ex
            }
            return TokenResponse()
        }
    }

    suspend fun isNotTwoFactor(e: Throwable): Boolean = !isTwoFactorRequired(e)
}
