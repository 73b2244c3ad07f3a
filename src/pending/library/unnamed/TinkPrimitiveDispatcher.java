/*
 * Groups several Tink callback interfaces in one class, routed by the byte variant fixed at
 * construction. constructPrimitive and the no-argument get switch on variant. Key and parameter
 * parsing, serialization and the key-taking get ignore variant and always delegate to the
 * PRF-based key derivation helpers.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.PrfBasedDeriverKeyManager;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.PrfConfig2026;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.prf.subtle.HmacPrf;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;
import com.google.crypto.tink.subtle.prf.StreamingPrf;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class TinkPrimitiveDispatcher implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, PrfBasedKeyDeriver.PrfGetter, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    /**
     * Chooses the branch in constructPrimitive and in get(); the other methods ignore it. Values 0
     * to 17 select parameter sets, 19 and 25 to 27 select key types, and any other value reaches
     * both defaults.
     */
    public final byte variant;

    public TinkPrimitiveDispatcher(byte variant) {
        this.variant = variant;
    }

    /**
     * Always throws the given message as an InvalidAlgorithmParameterException, and does not use
     * variant.
     */
    public static void throwInvalidParameters(String string) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(string);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(com.google.crypto.tink.Key key) throws GeneralSecurityException {
        // Each case casts the key to the type its factory expects, so a key of another type throws
        // ClassCastException. Any variant other than 19 or 25 to 27, including the values meant
        // for get(), treats the key as a LegacyProtoKey.
        switch (this.variant) {
            case 19:
                return PrfBasedDeriverKeyManager.b((PrfBasedKeyDerivationKey) key);
            case 25:
                return PrfConfig2026.c((AesCmacPrfKey) key);
            case 26:
                return HmacPrf.create((HmacPrfKey) key);
            case 27:
                return PrfConfig2026.b((HkdfPrfKey) key);
            default:
                return LegacyFullPrf.create((LegacyProtoKey) key);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        // Variants 0 to 10 return predefined signature parameters and 11 to 17 return predefined
        // streaming AEAD parameters. Every other value, including those used by
        // constructPrimitive, falls through to the last streaming AEAD default.
        switch(this.variant) {
            case 0:
                return PredefinedSignatureParameters.c();
            case 1:
                return PredefinedSignatureParameters.l();
            case 2:
                return PredefinedSignatureParameters.r();
            case 3:
                return PredefinedSignatureParameters.m();
            case 4:
                return PredefinedSignatureParameters.e();
            case 5:
                return PredefinedSignatureParameters.p();
            case 6:
                return PredefinedSignatureParameters.k();
            case 7:
                return PredefinedSignatureParameters.j();
            case 8:
                return PredefinedSignatureParameters.i();
            case 9:
                return PredefinedSignatureParameters.d();
            case 10:
                return PredefinedSignatureParameters.q();
            case 11:
                return PredefinedStreamingAeadParameters.d();
            case 12:
                return PredefinedStreamingAeadParameters.e();
            case 13:
                return PredefinedStreamingAeadParameters.h();
            case 14:
                return PredefinedStreamingAeadParameters.g();
            case 15:
                return PredefinedStreamingAeadParameters.c();
            case 16:
                return PredefinedStreamingAeadParameters.a();
            case 17:
                return PredefinedStreamingAeadParameters.b();
            default:
                return PredefinedStreamingAeadParameters.f();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final com.google.crypto.tink.Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) {
        // Ignores variant and passes both arguments to the PRF-based key derivation serialization;
        // the key access token is handed on unchanged.
        return PrfBasedKeyDerivationKeyProtoSerialization.d(protoKeySerialization, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) {
        // Like parseKey, this does not depend on variant; the serialized parameters go straight to
        // the PRF-based key derivation serialization.
        return PrfBasedKeyDerivationKeyProtoSerialization.a(protoParametersSerialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization serializeKey(com.google.crypto.tink.Key key, SecretKeyAccess secretKeyAccess) {
        // The key must be a PrfBasedKeyDerivationKey, or the cast throws ClassCastException before
        // serialization starts; the access token is passed along with it.
        return PrfBasedKeyDerivationKeyProtoSerialization.b((PrfBasedKeyDerivationKey) key, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) {
        // Accepts only PrfBasedKeyDerivationParameters; any other Parameters type fails at the
        // cast.
        return PrfBasedKeyDerivationKeyProtoSerialization.c((PrfBasedKeyDerivationParameters) parameters);
    }

    @Override // com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver.PrfGetter
    public final StreamingPrf get(com.google.crypto.tink.Key key) {
        // Overloads the no-argument get(). This PrfGetter form takes a key, ignores variant and
        // delegates straight to the deriver key manager.
        return PrfBasedDeriverKeyManager.a(key);
    }
}
