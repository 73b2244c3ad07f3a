/*
 * Stores Beacon config, user, article suggestions and session attributes as JSON strings in
 * SharedPreferences, one fixed key each, using kotlinx.serialization. Each save method encodes
 * with the converter and writes with apply(), replacing any earlier value under its key. loadUser
 * and loadConfig decode the stored string again, and on a decode failure they remove the key and
 * return null. describeIdentity runs on an instance whose backing is another BeaconPreferences,
 * built around the store, and builds its text from that store.
 */
package unnamed

import android.content.SharedPreferences

import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion
import com.melvinia.beacon.internal.domain.model.BeaconConfig
import com.melvinia.beacon.internal.domain.model.BeaconUser

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * backing and converter hold different types depending on the role: the preference store
 * (SharedPreferences and Json), the request context (store and device preferences) or the API
 * client (request context and push API). Each method casts them to what its role stored, so calling
 * it on an instance built another way throws ClassCastException.
 */
class BeaconPreferences {
    @JvmField
    var backing: Any? = null
    @JvmField
    var converter: Any? = null

    /**
     * No check is made here, so a wrong type only shows up when a method casts it.
     */
    constructor(first: Any?, second: Any?) {
        this.backing = first
        this.converter = second
    }

    /**
     * Both fields stay null, so any method throws at its first cast until they are assigned.
     */
    constructor() {}

    /**
     * Reaches the store through two backing hops and reads the device id from the inner converter;
     * with no stored user this gives "Beacon Email=,DeviceId=" plus that id.
     */
    fun describeIdentity(): String {
        val inner = this.backing as BeaconPreferences
        val user = (inner.backing as BeaconPreferences).loadUser()
        val email = if (user != null) user.email else null
        return "Beacon Email=" + (email ?: "") + ",DeviceId=" + (inner.converter as WebViewProviderAdapter).getOrCreateDeviceId()
    }

    /**
     * apply() writes asynchronously, but a loadConfig right after already sees the new value
     * through the in-memory preferences.
     */
    fun saveConfig(config: BeaconConfig) {
        val json = (this.converter as Json).encodeToString(BeaconConfig.Companion.serializer(), config)
        (this.backing as SharedPreferences).edit().apply {
            putString("config", json)
        }.apply()
    }

    fun saveUser(user: BeaconUser) {
        // keeps the first five fields and clears the sixth
        val userToStore = user.copy(
            user.component1(), user.component2(), user.component3(), user.component4(), user.component5(), null
        )
        // Because the sixth field is cleared first, the stored JSON never keeps its value.
        val json = (this.converter as Json).encodeToString(BeaconUser.Companion.serializer(), userToStore)
        (this.backing as SharedPreferences).edit().apply {
            putString("user", json)
        }.apply()
    }

    /**
     * An empty list is stored as "[]", not removed.
     */
    fun saveArticleSuggestions(suggestions: List<BeaconArticleSuggestion>) {
        val suggestionSerializer = BeaconArticleSuggestion.Companion.serializer()
        val listSerializer = ListSerializer(suggestionSerializer)
        val json = (this.converter as Json).encodeToString(listSerializer, suggestions)
        (this.backing as SharedPreferences).edit().apply {
            putString("article_suggestions", json)
        }.apply()
    }

    fun saveSessionAttributes(attrs: Map<String, String>) {
        val keySerializer = String.serializer()
        // One String serializer serves as both key and value serializer, so the map is stored as a
        // flat JSON object.
        val mapSerializer = MapSerializer(keySerializer, keySerializer)
        val json = (this.converter as Json).encodeToString(mapSerializer, attrs)
        (this.backing as SharedPreferences).edit().apply {
            putString("session_attributes", json)
        }.apply()
    }

    /**
     * A missing key returns null without decoding; the nullable serializer also turns a stored
     * JSON null into null.
     */
    fun loadUser(): BeaconUser? {
        val prefs = this.backing as SharedPreferences
        val jsonString = prefs.getString("user", null)

        if (jsonString == null) {
            return null
        }

        return try {
            val userSerializer = BeaconUser.Companion.serializer()
            val nullableUserSerializer = userSerializer.nullable
            (this.converter as Json).decodeFromString(nullableUserSerializer, jsonString) as BeaconUser?
        } catch (e: Exception) {
            // A separate try ensures that an exception from the coordinator cannot escape this
            // handler; logging is then skipped.
            val shouldLog = try {
                BeaconCoordinator.instance.areLogsEnabled()
            } catch (_: Exception) {
                false
            }

            if (shouldLog) {
                Timber.tag("DefaultBeaconPreferences").e(e, "Failed to deserialize user. Clearing corrupted entry.")
            }
            // Dropping the entry means later calls take the missing-key path instead of failing on
            // the same string again.
            prefs.edit().apply {
                remove("user")
            }.apply()
            null
        }
    }

    /**
     * Same flow as loadUser, applied to the "config" key.
     */
    fun loadConfig(): BeaconConfig? {
        val prefs = this.backing as SharedPreferences
        val jsonString = prefs.getString("config", null)

        if (jsonString == null) {
            return null
        }

        return try {
            val configSerializer = BeaconConfig.Companion.serializer()
            val nullableConfigSerializer = configSerializer.nullable
            (this.converter as Json).decodeFromString(nullableConfigSerializer, jsonString) as BeaconConfig?
        } catch (e: Exception) {
            val shouldLog = try {
                BeaconCoordinator.instance.areLogsEnabled()
            } catch (_: Exception) {
                false
            }

            if (shouldLog) {
                Timber.tag("DefaultBeaconPreferences").e(e, "Failed to deserialize config. Clearing corrupted entry.")
            }
            prefs.edit().apply {
                remove("config")
            }.apply()
            null
        }
    }
}
