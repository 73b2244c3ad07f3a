package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * Class representing the request object passed to signup API
 *
 * @property OAuthClientId ID of OAuth client
 * @property emailAddress Email address for the new account
 * @property password Password for new account
 * @property timeZoneName Account's time zone
 * @property companyName Company for which this account is registered
 * @property googleToken Token received from Google sign up
 * @property plan Plan you wish to sign up to
 */
data class SignUpRequest(@SerializedName("oauth_client_id")   var OAuthClientId: String,
                         @SerializedName("email_address")     var emailAddress: String,
                         @SerializedName("password")          var password: String? = null,
                         @SerializedName("time_zone_name")    var timeZoneName: String? = TimeZone.getDefault().id,
                         @SerializedName("company_name")      var companyName: String? = null,
                         @SerializedName("google_token")      var googleToken: String? = null,
                         @SerializedName("plan")              var plan: String? = null)
