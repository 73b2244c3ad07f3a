package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import org.koin.core.component.KoinComponent;

public interface ServiceLocator extends KoinComponent {

    /**
     * Looks up Json from the Koin container by class, with both remaining arguments null.
     */
    default Json getService() {
        return (Json) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
    }
}
