/*
 * Wraps a URL string that parse normalizes against the session's app host and development
 * addresses. parse also flags whether an account exists for the URL and whether it matches the app
 * href. The with and without methods make copies that change only the string and carry both flags
 * over without recomputing them.
 */
package com.evberio.bc3.models

import android.content.Context
import android.net.Uri
import com.evberio.bc3.BasecampApplication
import com.evberio.bc3.cache.SessionStore
import com.evberio.bc3.files.extractRegexGroup
import com.evberio.bc3.helpers.AccountLogin

class Url private constructor(private val url: String,
                              val isInternal: Boolean,
                              val isLaunchpad: Boolean) {

    companion object {

        fun parse(context: Context, url: String): Url {
            var url = url
            if (url.startsWith("//")) {
                url = "https:$url"
            } else if (url.startsWith("/")) {
                url = SessionStore.getAppHref(context) + url
            } else if (url.contains(".dev") && !BasecampApplication.skipStartup) {
                url = url.replace(".dev", "." + SessionStore.getXipIoAddress(context) + ".xip.io")
            } else if (url.contains("37img.dev")) {
                url = url.replace("37img.dev", "37img." + SessionStore.getXipIoAddress(context) + ".xip.io")
            }
            return Url(url, isInternal(context, url), isLaunchpad(context, url))
        }

        private fun isInternal(context: Context, url: String): Boolean {
            return AccountLogin.hasAccountFor(context, url)
        }

        private fun isLaunchpad(context: Context, url: String): Boolean {
            return AccountLogin.matchesAppHref(context, url)
        }
    }

    fun withoutAnchorPath(): Url {
        // Cuts at the first "#", then at the first "@" in what remains.
        return Url(url.substringBefore("#").substringBefore("@"), isInternal, isLaunchpad)
    }

    fun withoutQueryString(): Url {
        return Url(url.substringBefore("?").substringBefore("%3F"), isInternal, isLaunchpad)
    }

    fun withoutSuffix(suffix: String): Url {
        return Url(url.removeSuffix(suffix), isInternal, isLaunchpad)
    }

    fun withoutSuffix(length: Int): Url {
        // Keeps the first length characters. A length longer than the string throws.
        return Url(url.substring(0, length), isInternal, isLaunchpad)
    }

    fun withSuffix(suffix: String): Url {
        return if (!url.endsWith(suffix)) Url(url + suffix, isInternal, isLaunchpad) else this
    }

    fun pathWithoutAccountSlug(): String {
        return withoutAnchorPath().toString().extractRegexGroup("/[0-9]+(/.*$)") ?: "/"
    }

    fun toUri(): Uri {
        return Uri.parse(url)
    }

    fun isEmpty(): Boolean = this.toString().isEmpty()

    override fun toString(): String {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Url

        // Equality and hashCode use only the string, so two Urls with the same text but different
        // flags are equal.
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
