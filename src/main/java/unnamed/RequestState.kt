package unnamed

import androidx.annotation.StringRes

/**
 * Progress of a request a screen waits for.
 */
sealed class RequestState {
    data object Loading : RequestState()

    data object Finished : RequestState()

    data class Error(@StringRes val message: Int) : RequestState()
}
