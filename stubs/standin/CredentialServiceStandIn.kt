// Stand-in for the device's credential service (the system credential service, or the Play services provider that
// credentials-play-services-auth brings), which can't be had here: it answers the credential a test sets, never a
// real account. androidx.credentials 1.6.0, when the system service is absent, builds the class that a service's
// `androidx.credentials.CREDENTIAL_PROVIDER_KEY` meta-data in the app's manifest names; the manifest names this one.
package standin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.Credential
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Answers a request for a credential with [answer], the credential a test set, or refuses it with
 * [NoCredentialException] when none is set; keeps the requests it was asked ([requests]). It stores nothing.
 */
class CredentialServiceStandIn(@Suppress("unused") val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        requests += request
        val credential = answer
        executor.execute {
            if (credential == null) callback.onError(NoCredentialException("No credential was set for this request"))
            else callback.onResult(GetCredentialResponse(credential))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException("This stand-in stores no credentials")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    /** The manifest's holder of the meta-data that names the provider; it is never bound. */
    class Holder : Service() {
        override fun onBind(intent: Intent?) = null
    }

    companion object {
        /** The credential the next requests are answered with; only a test sets it. */
        @Volatile
        var answer: Credential? = null
        val requests = CopyOnWriteArrayList<GetCredentialRequest>()
    }
}
