/*
 * Static helper that reports whether an OAuthTokenResponse carries both an access token and a
 * refresh token.
 */
package com.evberio.bc3.models.oauth.responses;

import d.d.b.l;

public final class OAuthTokenResponseKt {
   public static final boolean isValid(OAuthTokenResponse $receiver) {
      l.b($receiver, "$receiver");
      boolean valid;
      // Both getters must return non-null; for example, an access token with a null refresh token
      // yields false.
      if($receiver.getAccessToken() != null && $receiver.getRefreshToken() != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
