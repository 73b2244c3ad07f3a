/*
 * Serializes login credentials to JSON with Gson, Base64-encodes that JSON with whitespace
 * stripped, and signs the encoded text with HMAC-SHA256 under AuthDefaults.signingSecret().
 * toSignedCredentials runs the chain toEncodedJson, buildSignature, buildHmacSignature and wraps
 * the result in AuthSignedCredentials. The timestamp is fixed when the instance is built, so
 * signing one instance again repeats its timestamp.
 */
package com.evberio.bc3.models.launchpad

import java.lang.System
import android.util.Base64
import com.evberio.bc3.analytics.AppLogger
import com.evberio.bc3.exceptions.AuthException
import com.evberio.bc3.helpers.AuthDefaults
import com.evberio.bc3.helpers.JsonSupport
import com.google.gson.annotations.SerializedName
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

data class AuthPayloadCredentials(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String? = null,
    @SerializedName("google_token") var googleToken: String? = null,
    @SerializedName("timestamp") val timestamp: String = timestamp()
) {
    companion object {
        // Current time in whole seconds
        private fun timestamp(): String {
            // Integer division drops the milliseconds, e.g. 5999 ms becomes "5".
            return (System.currentTimeMillis() / 1000L).toString()
        }
    }

    private fun encode(bytes: ByteArray): String {
        // Base64.DEFAULT breaks lines every 76 chars; stripping all whitespace yields one line, so
        // the signed text matches the text sent.
        return Base64.encodeToString(bytes, Base64.DEFAULT).replace("\\s".toRegex(), "")
    }

    private fun convertToHex(bytes: ByteArray): String {
        // Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 MAC gives 64 chars;
        // byte -1 formats as "ff".
        return bytes.joinToString(separator = "") { String.format("%02x", it) }
    }

    @Throws(AuthException::class)
    internal fun buildHmacSignature(secret: ByteArray, payload: ByteArray): String {
        // The key takes the Mac's own algorithm name; both failures are logged and rethrown as
        // AuthException.
        return try {
            val hmac = Mac.getInstance("HmacSHA256")
            hmac.init(SecretKeySpec(secret, hmac.algorithm))
            convertToHex(hmac.doFinal(payload))
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.d(e)
            throw AuthException("NoSuchAlgorithmException: ${e.message}")
        } catch (e: InvalidKeyException) {
            AppLogger.d(e)
            throw AuthException("InvalidKeyException: ${e.message}")
        }
    }

    @Throws(AuthException::class)
    internal fun buildSignature(payload: String): String {
        // Kotlin's toByteArray() encodes as UTF-8 for both secret and payload.
        return buildHmacSignature(
            secret = AuthDefaults.signingSecret().toByteArray(),
            payload = payload.toByteArray()
        )
    }

    internal fun toEncodedJson(): String {
        // Gson writes this instance's fields under their SerializedName keys.
        return encode(JsonSupport.gson().toJson(this).toByteArray())
    }

    // Signed form is "<base64 json>--<hex hmac>"
    @Throws(AuthException::class)
    fun toSignedCredentials(): AuthSignedCredentials {
        val jsonCredentials = toEncodedJson()
        // The HMAC covers the Base64 text, not raw JSON, so the part before "--" is exactly what
        // was signed.
        val signature = buildSignature(jsonCredentials)
        // clientId keeps its default from OAuthCredentials.
        return AuthSignedCredentials(sig = "$jsonCredentials--$signature")
    }
}
