/*
 * Keeps the state of the sign-up step for name, e-mail and consent, and each setter copies
 * SignupCustomerUiState through update. checkEmail asks the server how the trimmed address signs
 * in, then stores either a strategy or a mapped error message. The screen clears these through
 * onStrategyShown and onErrorShown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The name and e-mail step: before going on, the address is checked, and an address that already
 * signs in is told how (password, Google or e-mailed link) instead of signing up again.
 */
class CustomerViewModel(
    val api: AuthRemoteService,
) : LoginErrorMapper2(SignupCustomerUiState(false, null, "", "", false, SignupStrategy.Pending)) {

    /**
     * The base class holds untyped state, so it is cast before each copy.
     */
    private fun update(transform: (SignupCustomerUiState) -> SignupCustomerUiState) {
        updateState { transform(it as SignupCustomerUiState) }
    }

    /**
     * The last copy argument is a mask of the fields left as they are: 59 is 0b111011, so only bit
     * 2, the name, is replaced.
     */
    fun setName(name: String) = update { SignupCustomerUiState.copy(it, false, null, name, null, false, null, 59) }

    fun setEmail(email: String) = update { SignupCustomerUiState.copy(it, false, null, null, email, false, null, 55) }

    fun setConsent(granted: Boolean) = update { SignupCustomerUiState.copy(it, false, null, null, null, granted, null, 47) }

    fun checkEmail(email: String) {
        viewModelScope.launch {
            // Mask 60 replaces the first two fields, so the flag is set and any old message is
            // cleared before the request.
            update { SignupCustomerUiState.copy(it, true, null, null, null, false, null, 60) }
            try {
                val strategy = api.fetchAuthStrategy(email.trim())
                // The first matching answer wins, in this order; an empty answer, or one with no
                // flag set, gives NoAccount.
                val result = when {
                    strategy.isEmpty -> SignupStrategy.NoAccount
                    strategy.hasPassword -> SignupStrategy.Password
                    strategy.hasGoogle -> SignupStrategy.Google
                    strategy.hasPasswordless -> SignupStrategy.Passwordless
                    else -> SignupStrategy.NoAccount
                }
                update { SignupCustomerUiState.copy(it, false, null, null, null, false, result, 28) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                val message = mapError(NetworkFailure(e))
                update { SignupCustomerUiState.copy(it, false, message, null, null, false, null, 60) }
            } catch (e: Exception) {
                val message = mapError(GenericFailure(e))
                update { SignupCustomerUiState.copy(it, false, message, null, null, false, null, 60) }
            }
        }
    }

    fun onStrategyShown() = update { SignupCustomerUiState.copy(it, false, null, null, null, false, SignupStrategy.Pending, 31) }

    fun onErrorShown() = update { SignupCustomerUiState.copy(it, false, null, null, null, false, null, 61) }
}
