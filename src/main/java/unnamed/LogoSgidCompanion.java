package unnamed;

import kotlinx.serialization.KSerializer;

public final class LogoSgidCompanion {

    /**
     * Always returns the shared LogoSgidSerializer instance.
     */
    public final KSerializer serializer() {
        return LogoSgidSerializer.INSTANCE;
    }
}
