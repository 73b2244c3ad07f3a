package unnamed;

import com.google.android.gms.fido.fido2.api.common.RequestOptions;

public interface ElementFactory {
    /**
     * Builds a SuspendLoader for one ElementKey using the given request options.
     */
    SuspendLoader create(ElementKey keyVal, RequestOptions requestOptions);
}
