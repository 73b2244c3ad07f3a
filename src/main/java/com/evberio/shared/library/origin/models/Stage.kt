/*
 * Holds a base URL for each of four deployment stages plus the selected stage, each with a default
 * so Moshi can fill in absent keys. getCurrentUrl returns the stored URL for the selected stage,
 * while getLaunchpadUrl picks a fixed launchpad host for every stage except local dev.
 */
package com.evberio.shared.library.origin.models

import unnamed.StageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stage(
  @Json(name = "prod_url")
  val prodUrl: String = "https://app.example",
  @Json(name = "staging_url")
  val stagingUrl: String = "https://staging.app.example",
  @Json(name = "beta_url")
  val betaUrl: String = "https://beta1.app.example",
  @Json(name = "local_dev_url")
  val localDevUrl: String = "http://app.10.0.1.1.nip.io",
  @Json(name = "current_stage")
  val currentStage: StageType = StageType.PROD
) {
  /**
   * PROD and BETA both fall to the else branch and share one launchpad host.
   */
  fun getLaunchpadUrl(): String = when (currentStage) {
    StageType.STAGING -> "https://launchpad.staging.example"
    StageType.LOCAL_DEV -> {
      val launchpadUrlFormat = "http://launchpad.<ipAddress>.nip.io"
      val localDevUrlRegex = "app\\.(.+)\\.nip\\.io"
      // The IP address part of the local dev host is reused for the launchpad host.
      val ipAddress = Regex("$localDevUrlRegex$").find(localDevUrl)?.groupValues?.get(1) ?: ""
      launchpadUrlFormat.replace("<ipAddress>", ipAddress)
    }
    else -> "https://launchpad.example"
  }

  fun getCurrentUrl(): String = when (currentStage) {
    StageType.PROD -> prodUrl
    StageType.STAGING -> stagingUrl
    StageType.BETA -> betaUrl
    StageType.LOCAL_DEV -> localDevUrl
  }
}
