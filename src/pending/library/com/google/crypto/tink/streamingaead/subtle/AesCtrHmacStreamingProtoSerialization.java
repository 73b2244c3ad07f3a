/*
 * Each public method passes its arguments unchanged to the same-named method of the internal class
 * and returns that result. Parsing rules, validation and any GeneralSecurityException therefore
 * come entirely from the internal class.
 */
package com.google.crypto.tink.streamingaead.subtle;

import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

/**
 * Provides conversions between {@link AesCtrHmacStreamingParameters}
 * and {@link AesCtrHmacStreamingKey} and their proto serializations, delegating to the
 * internal implementation.
 */
public final class AesCtrHmacStreamingProtoSerialization {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private AesCtrHmacStreamingProtoSerialization() {}

    /**
     * access may be null and is forwarded as given. Whether secret key material can be read
     * without it is decided by the internal method.
     */
    public static AesCtrHmacStreamingKey parseKey(
            ProtoKeySerialization serialization, @Nullable SecretKeyAccess access)
            throws GeneralSecurityException {
        return com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization.parseKey(serialization, access);
    }

    public static AesCtrHmacStreamingParameters parseParameters(
            ProtoParametersSerialization serialization)
        throws GeneralSecurityException {
        return com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization.parseParameters(serialization);
    }

    public static ProtoKeySerialization serializeKey(
            AesCtrHmacStreamingKey key, @Nullable SecretKeyAccess access)
            throws GeneralSecurityException {
        return com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization.serializeKey(key, access);
    }
  
    /**
     * Parameters hold no key material, which is why the two parameter conversions take no
     * SecretKeyAccess.
     */
    public static ProtoParametersSerialization serializeParameters(
            AesCtrHmacStreamingParameters parameters)
         throws GeneralSecurityException {
        return com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization.serializeParameters(parameters);
    }
}
