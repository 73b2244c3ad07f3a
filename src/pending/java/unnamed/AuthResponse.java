/*
 * Holds the five optional string fields of an authentication reply (access token, refresh token,
 * error, status and url) as an immutable value that kotlinx serialization can handle. The bitmask
 * constructor fills only the fields flagged as present, while the positional constructors take all
 * five directly. Callers read the fields or ask needsVerification and hasAccessToken, and
 * withAccessToken derives a copy with a new token. equals, hashCode and toString all treat the
 * five fields together as the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AuthResponse {
    public static final AuthResponseCompanion Companion = new AuthResponseCompanion();
    public final String accessToken;
    public final String error;
    public final String refreshToken;
    public final String status;
    public final String url;

    /**
     * Arguments run accessToken, refreshToken, error, status, url, which differs from the field
     * declaration order, so positional callers must follow this order rather than the field list.
     */
    public AuthResponse(String str, String str2, String str3, String str4, String str5) {
        this.accessToken = str;
        this.refreshToken = str2;
        this.error = str3;
        this.status = str4;
        this.url = str5;
    }

    public AuthResponse() {
        // Same result as the bitmask constructor with seen 0: every field is null, so
        // hasAccessToken and needsVerification both return false.
        this(null, null, null, null, null);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of seen mark accessToken, refreshToken, error, status and url, and an
     * absent field becomes null. No field is required, so seen 0 yields an all-null response.
     */
    public AuthResponse(int seen, String accessToken, String refreshToken, String error, String status, String url) {
        if ((seen & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((seen & 2) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seen & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 16) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    /** Copy of the response with the access token replaced. */
    public static AuthResponse withAccessToken(AuthResponse response, String accessToken) {
        // The other four fields are carried over unchanged.
        String refreshToken = response.refreshToken;
        String error = response.error;
        String status = response.status;
        String url = response.url;
        return new AuthResponse(accessToken, refreshToken, error, status, url);
    }

    public final boolean needsVerification() {
        // A null status, or any value other than these two, means no verification step.
        if (Intrinsics.areEqual(this.status, "requested_verification") || Intrinsics.areEqual(this.status, "requested_two_factor_authentication")) {
            return true;
        }
        return false;
    }

    public final boolean hasAccessToken() {
        String str = this.accessToken;
        // A token that is empty or only whitespace counts as no token.
        if (str == null || StringBlankUtils.isBlank(str)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, and since the class is final, only another
        // AuthResponse gets past it.
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authresponse = (AuthResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // responses match only when every field matches, nulls included.
        if (!Intrinsics.areEqual(this.accessToken, authresponse.accessToken) || !Intrinsics.areEqual(this.refreshToken, authresponse.refreshToken) || !Intrinsics.areEqual(this.error, authresponse.error) || !Intrinsics.areEqual(this.status, authresponse.status) || !Intrinsics.areEqual(this.url, authresponse.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes all five fields in the same order equals compares them, with multiplier 31 and 0
        // for each null field.
        int hashcode = 0;
        String str = this.accessToken;
        int result;
        // Worked example: with only accessToken "a" set, its hash 97 is multiplied by 31 four
        // times, giving 97 × 923521 = 89581537. With only url "a" set, the result is 97. Larger
        // sums wrap around in int arithmetic.
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int hashcode_local_1 = result * 31;
        String str1 = this.refreshToken;
        if (str1 == null) {
            result = 0;
        } else {
            result = str1.hashCode();
        }
        int hashcode_local_2 = (hashcode_local_1 + result) * 31;
        String str2 = this.error;
        if (str2 == null) {
            result = 0;
        } else {
            result = str2.hashCode();
        }
        int hashcode_local_3 = (hashcode_local_2 + result) * 31;
        String str3 = this.status;
        if (str3 == null) {
            result = 0;
        } else {
            result = str3.hashCode();
        }
        int i = (hashcode_local_3 + result) * 31;
        String hashcode_local_4 = this.url;
        // url is the last term, so it is added without a further multiply by 31, and a null url
        // adds the initial 0.
        if (hashcode_local_4 != null) {
            hashcode = hashcode_local_4.hashCode();
        }
        return i + hashcode;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and a null field prints as the text null.
        return "AuthResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", error=" + this.error + ", status=" + this.status + ", url=" + this.url + ")";
    }
}
