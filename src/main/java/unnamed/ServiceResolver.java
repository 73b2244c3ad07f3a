package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public abstract class ServiceResolver implements KoinComponent {
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * Resolves OriginApiClient from the global Koin container on every call.
     */
    public static OriginApiClient resolveService() {
        return (OriginApiClient) KoinJavaComponent.get(OriginApiClient.class);
    }
}
