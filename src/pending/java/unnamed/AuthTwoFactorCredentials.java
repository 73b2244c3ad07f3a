/*
 * Immutable holder of five strings for a two-factor credentials request: code, redirect URI, type,
 * client id and client secret. One constructor serves deserialization and checks that every field
 * was present, and the other builds an instance directly. Equality and hashing cover all five
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthTwoFactorCredentials {
    public static final AuthTwoFactorCredentialsCompanion Companion = new AuthTwoFactorCredentialsCompanion();
    public final String clientId;
    public final String clientSecret;
    public final String code;
    public final String redirectUri;
    public final String type;

    /**
     * seen1 carries one bit per decoded field, and all five low bits, whose sum is 31, must be
     * set. With seen1 = 15, 15 & 31 is 15, so one field is missing and PluginExceptionsKt reports
     * it against the serializer's descriptor.
     */
    public AuthTwoFactorCredentials(int seen1, String code, String redirectUri, String type, String clientId, String clientSecret) {
        if (31 != (seen1 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, AuthTwoFactorCredentialsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.redirectUri = redirectUri;
        this.type = type;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public AuthTwoFactorCredentials(String code, String redirectUri, String type, String clientId, String clientSecret) {
        this.code = code;
        this.redirectUri = redirectUri;
        this.type = type;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public final String toString() {
        // Builds the text with StringConcat helpers, listing the fields in declaration order.
        StringBuilder builder = StringConcat.startBuilderStrings("AuthTwoFactorCredentials(code=", this.code, ", redirectUri=", this.redirectUri, ", type=");
        StringConcat.appendFour(builder, this.type, ", clientId=", this.clientId, ", clientSecret=");
        return StringConcat.appendTwo(builder, this.clientSecret, ")");
    }

    public final int hashCode() {
        // Folds the first four fields in with multiplier 31 through hashCombine and adds the
        // client secret's hash last. code and clientSecret are dereferenced directly, so they must
        // be non-null here.
        int hash = StringConcat.hashCombine(StringConcat.hashCombine(StringConcat.hashCombine(this.code.hashCode() * 31, 31, this.redirectUri), 31, this.type), 31, this.clientId);
        return this.clientSecret.hashCode() + hash;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AuthTwoFactorCredentials)) {
                return false;
            }
            AuthTwoFactorCredentials authTwoFactorCredentials = (AuthTwoFactorCredentials) obj;
            // Intrinsics.areEqual compares each pair and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.code, authTwoFactorCredentials.code) || !Intrinsics.areEqual(this.redirectUri, authTwoFactorCredentials.redirectUri) || !Intrinsics.areEqual(this.type, authTwoFactorCredentials.type) || !Intrinsics.areEqual(this.clientId, authTwoFactorCredentials.clientId) || !Intrinsics.areEqual(this.clientSecret, authTwoFactorCredentials.clientSecret)) {
                return false;
            }
        }
        return true;
    }
}
