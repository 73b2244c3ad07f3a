/*
 * Adapter around a PrfBasedKeyDerivationKeyConfig serving two Tink callback roles: as a primitive
 * constructor it passes the config and the key, cast to PrfBasedKeyDerivationKey, to a static
 * helper, and as a key-from-randomness source it forwards all four arguments to the config's own
 * createKeyFromRandomness.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.internal.KeyDerivationConfig2026;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyConfig;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class PrfKeyDeriverAdapter implements PrfBasedKeyDeriver.KeyFromRandomness,
        PrimitiveConstructor.PrimitiveConstructionFunction {
    public final PrfBasedKeyDerivationKeyConfig config;

    public PrfKeyDeriverAdapter(PrfBasedKeyDerivationKeyConfig config) {
        this.config = config;
    }

    @Override
    public final Object constructPrimitive(Key key) {
        // The cast throws ClassCastException if a key of another type reaches this constructor.
        return KeyDerivationConfig2026.i(this.config, (PrfBasedKeyDerivationKey) key);
    }

    @Override
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Exceptions from the config, including GeneralSecurityException, propagate unchanged to
        // the caller.
        return this.config.createKeyFromRandomness(parameters, inputStream, num, secretKeyAccess);
    }
}
