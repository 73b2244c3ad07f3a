/*
 * Holds the six fields of a signup request as an immutable serializable value, with field-by-field
 * equality, hashing and a text form. Code can build it in two ways. The public constructor refuses
 * null strings. The int-first constructor is the deserialization path, and it accepts values only
 * when a bitmask shows that all six fields were read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignupRequest {
    public final String oauthClientId;
    public final String emailAddress;
    public final boolean consentGranted;
    public final String password;
    public final String fullName;
    public final String companyName;
    public static final SignupRequestCompanion Companion = new SignupRequestCompanion();

    public SignupRequest(String oauthClientId, String emailAddress,
                         boolean consentGranted, String password,
                         String fullName, String companyName
    ) {
        // Calling getClass() on each string throws NullPointerException before any field is set,
        // so a null string is never stored; consentGranted is a primitive and needs no check.
        oauthClientId.getClass();
        emailAddress.getClass();
        password.getClass();
        fullName.getClass();
        companyName.getClass();
        this.oauthClientId = oauthClientId;
        this.emailAddress = emailAddress;
        this.consentGranted = consentGranted;
        this.password = password;
        this.fullName = fullName;
        this.companyName = companyName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignupRequest)) return false;
        SignupRequest request = (SignupRequest) o;
        if (!Intrinsics.areEqual(oauthClientId, request.oauthClientId))
            return false;
        if (!Intrinsics.areEqual(emailAddress, request.emailAddress))
            return false;
        if (consentGranted != request.consentGranted) return false;
        if (!Intrinsics.areEqual(password, request.password))
            return false;
        if (!Intrinsics.areEqual(fullName, request.fullName))
            return false;
        return Intrinsics.areEqual(companyName, request.companyName);
    }

    @Override
    public final int hashCode() {
        // Chains the same six fields that equals compares, in declaration order, through the
        // hashCombine helpers with multiplier 31, then adds companyName's hash last.
        int emailHash = StringConcat.hashCombine(oauthClientId.hashCode() * 31, 31, emailAddress);
        int consentHash = StringFormatter.hashCombineBoolean(emailHash, 31, consentGranted);
        int passwordHash = StringConcat.hashCombine(consentHash, 31, password);
        return StringConcat.hashCombine(passwordHash, 31, fullName) + companyName.hashCode();
    }

    @Override
    public final String toString() {
        // The text form lists every field in declaration order, including password, inside
        // "SignupRequest(...)".
        StringBuilder builder = StringConcat.startBuilderStrings(
                "SignupRequest(oauthClientId=", oauthClientId,
                ", emailAddress=", emailAddress,
                ", consentGranted=");
        builder.append(consentGranted);
        builder.append(", password=").append(password).append(", fullName=");
        return StringAppender.appendAndFinish(builder, fullName,
                ", companyName=", companyName, ")");
    }

    /**
     * seen1 has one bit per field in declaration order, and 63 (0x3F) means all six low bits are
     * set. For example, seen1 = 31 lacks bit 5, the companyName bit, so the missing-field
     * exception is thrown with the serializer's descriptor.
     */
    public SignupRequest(int seen1, String oauthClientId, String emailAddress, boolean consentGranted, String password, String fullName, String companyName) {
        if (63 != (seen1 & 0x3F)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, SignupRequestSerializer.INSTANCE.getDescriptor());
            // The helper always throws, so control never gets past it; this throw only ends the
            // branch so the final fields need no assignment here.
            throw null;
        } else {
            // Unlike the public constructor, this one runs no null checks; the values are stored
            // as the decoder passes them in.
            this.oauthClientId = oauthClientId;
            this.emailAddress = emailAddress;
            this.consentGranted = consentGranted;
            this.password = password;
            this.fullName = fullName;
            this.companyName = companyName;
        }
    }
}
