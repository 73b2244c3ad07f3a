/*
 * Turns a failed Turbo visit into ErrorContent and holds it in a StateFlow that ErrorScreen
 * collects. stateForError computes a new state from the current one without storing it, and
 * updateState is the only place the state changes. The connectivity monitor is read while mapping
 * an error and is closed when the view model is cleared.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.evberio.bc4.feature.web.R
import dev.hotwire.core.turbo.errors.HttpError
import dev.hotwire.core.turbo.errors.LoadError
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.errors.WebError
import dev.hotwire.core.turbo.errors.WebSslError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the error view over a failed page shows. HTTP errors carry their status code; server
 * errors also point to the system status page.
 */
data class ErrorContent(
    val offline: Boolean,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val statusCode: Int?,
    val serverError: Boolean,
)

/** The error view's state: null content before any visit failed. */
data class VisitState(val content: ErrorContent? = null)

/**
 * Maps a failed visit to the error view's content. Being offline takes precedence over the error
 * type.
 */
class ErrorViewModel(private val connectivity: ConnectivityMonitor) : ViewModel() {
    /**
     * Starts with null content, which ErrorScreen renders as nothing.
     */
    private val mutableState = MutableStateFlow(VisitState())
    val state: StateFlow<VisitState> = mutableState.asStateFlow()

    fun updateState(transform: (VisitState) -> VisitState) {
        // update re-applies the transform if another update lands in between, so concurrent
        // callers do not overwrite each other's changes. The transform may therefore run more than
        // once.
        mutableState.update(transform)
    }

    /**
     * Keeps every other field of the current state and replaces only the content.
     */
    fun stateForError(error: VisitError): VisitState = state.value.copy(content = contentFor(error))

    private fun contentFor(error: VisitError): ErrorContent {
        // Offline wins even over an HTTP error: a 500 received while offline shows the offline
        // texts, with no status code and no server-error buttons.
        if (connectivity.state.value is OfflineState) {
            return ErrorContent(true, R.string.error_offline_title, R.string.error_offline_description, null, false)
        }
        // Branches are tried in order, so each subclass must come before its parent. If
        // HttpError.ClientError were moved above them, it would catch a 404 and show the generic
        // client-error text instead of the not-found one.
        return when (error) {
            is HttpError.ClientError.Unauthorized -> httpError(error, R.string.error_title, R.string.error_http_unauthorized, false)
            is HttpError.ClientError.Forbidden -> httpError(error, R.string.error_title, R.string.error_http_forbidden, false)
            is HttpError.ClientError.NotFound -> httpError(error, R.string.error_title_not_found, R.string.error_http_not_found, false)
            is HttpError.ClientError.TooManyRequests -> httpError(error, R.string.error_title, R.string.error_http_too_many_requests, false)
            is HttpError.ClientError -> httpError(error, R.string.error_title, R.string.error_http_other_client_error, false)
            is HttpError.ServerError.InternalServerError -> httpError(error, R.string.error_title, R.string.error_http_internal_server_error, true)
            is HttpError.ServerError.ServiceUnavailable -> httpError(error, R.string.error_title, R.string.error_http_service_unavailable, true)
            is HttpError -> httpError(error, R.string.error_title, R.string.error_http_other_server_error, true)
            is WebSslError -> simpleError(R.string.error_web_ssl)
            is WebError.Connect, is WebError.IO, is WebError.HostLookup -> simpleError(R.string.error_web_view_connection)
            is WebError -> simpleError(R.string.error_generic)
            is LoadError -> simpleError(R.string.error_generic)
        }
    }

    override fun onCleared() = connectivity.close()

    private fun httpError(error: HttpError, @StringRes title: Int, @StringRes description: Int, serverError: Boolean) =
        ErrorContent(false, title, description, error.statusCode, serverError)

    private fun simpleError(@StringRes description: Int) =
        ErrorContent(false, R.string.error_title, description, null, false)
}
