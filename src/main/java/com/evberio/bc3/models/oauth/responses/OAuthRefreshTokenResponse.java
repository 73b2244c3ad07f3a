/*
 * Token response carrying only the inherited access_token field, with nothing added.
 */
package com.evberio.bc3.models.oauth.responses;

public class OAuthRefreshTokenResponse extends OAuthTokenResponse {

}
