/*
 * Static helpers that classify an AuthTokenResponse by its status string and its tokens.
 */
package com.evberio.bc3.models.launchpad;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenResponseKt {

    public final static boolean isTwoFactor(AuthTokenResponse $this$isTwoFactor) {
        Intrinsics.checkNotNullParameter($this$isTwoFactor, "$this$isTwoFactor");
        // Either of the two status strings counts as a request for a second verification step.
        return (Intrinsics.areEqual($this$isTwoFactor.getStatus(), "requested_verification")) || (Intrinsics.areEqual($this$isTwoFactor.getStatus(), "requested_two_factor_authentication"));
    }

    public final static boolean isValid(AuthTokenResponse $this$isValid) {
        Intrinsics.checkNotNullParameter($this$isValid, "$this$isValid");
        // Both tokens must be present; one alone gives false.
        return ($this$isValid.getAccessToken() != null) && ($this$isValid.getRefreshToken() != null);
    }
}
