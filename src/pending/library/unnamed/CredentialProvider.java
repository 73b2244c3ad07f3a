package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Handles a request to obtain a credential and reports the result to a callback.
 */
public interface CredentialProvider {

    /**
     * Returns whether the current device can perform a credential retrieval.
     */
    boolean isAvailableOnDevice();

    /**
     * Retrieves a credential for the given request and reports the result to the callback on
     * the given executor.
     */
    void onGetCredential(Context context, CredentialRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            CredentialCallback callback);
}
