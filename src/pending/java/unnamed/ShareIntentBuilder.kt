/*
 * Two unrelated jobs share one class, and the constructor picks one and records it in kind. Kind
 * 24 registers a stored push token with a remote service and then subscribes to pushes; kind 23
 * asks for the microphone permission for a WebFragment. On the push path, subscribe calls
 * needsPushRegistration and, when it returns true, calls registerPushToken before it reads the
 * registered flag from the shared preferences. On the permission path, the pending coroutine
 * continuation is kept in secondary, so only one request runs at a time. Each method expects the
 * kind it belongs to, and its casts fail on the other kind.
 */
package unnamed

import java.lang.Math
import kotlin.LazyThreadSafetyMode
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleService
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.library.origin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.crypto.tink.StreamingAead
import com.melvinia.beacon.internal.domain.model.BeaconUser
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * The app's kinds of an R8-merged class: 24 registers the support beacon's push token and subscribes
 * to a conversation's pushes (BeaconClient builds it from its preference store, device preferences
 * and API client), 23 asks for the microphone on behalf of a WebFragment (for voice notes). Each
 * constructor stores its own byte in kind and puts different objects in primary, secondary and
 * tertiary; each method casts those fields to the types its constructor stored. The library kinds
 * (ShareCompat's intent builder, kotlin-reflect's Java type resolution, Coil's network observer,
 * the encrypted DataStore serializer, Compose lazy layout info, Koin's factory lookup …) are in
 * ShareIntentBuilderLibraryCases.
 */
class ShareIntentBuilder {
	/**
	 * Records which constructor built the object: 24 for the push path, 23 for the microphone
	 * path.
	 */
	@JvmField
	val kind: Byte
	/**
	 * Holds the ServiceHolder that loads the user for kind 24, or the WebFragment for kind 23;
	 * secondary holds the PushTokenStore for kind 24, or the pending continuation for kind 23.
	 */
	@JvmField
	val primary: Any?
	@JvmField
	var secondary: Any? = null
	/**
	 * Holds the ServiceHolder that calls the remote service for kind 24, or the permission
	 * launcher for kind 23.
	 */
	@JvmField
	var tertiary: Any? = null

	constructor(c: ServiceHolder, d: PushTokenStore, f: ServiceHolder) {
		this.kind = 24.toByte()
		this.primary = c
		this.secondary = d
		this.tertiary = f
	}

	constructor(c: WebFragment) {
		this.kind = 23.toByte()
		this.primary = c
		// The launcher is registered in the constructor because AndroidX throws if
		// registerForActivityResult is called once the fragment has reached STARTED.
		val y = c.registerForActivityResult(PermissionContract(4.toByte()), PermissionResultCallback(this, 17.toByte()))
		this.tertiary = y
	}

	@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
	suspend fun registerPushToken() {
		val store = secondary as PushTokenStore
		// A missing token reads as the empty string, so an absent token and a blank token both
		// stop at the next check.
		val token: String = (store.prefs as SharedPreferences).getString("push_token", null) ?: ""
		if (token.isBlank()) {
			var enabled = false
			try {
				enabled = LogConfig.isEnabled()
			} catch (ignored: Exception) {
			}
			if (enabled) {
				Timber.tag("BWPushSubDelegate")
				Timber.w("Cannot register push token: token is blank")
			}
			return
		}
		val user: BeaconUser? = (primary as ServiceHolder).loadUser()
		val email: String? = user?.email
		if (email == null || email.isBlank()) {
			var enabled = false
			try {
				enabled = LogConfig.isEnabled()
			} catch (ignored: Exception) {
			}
			if (enabled) {
				Timber.tag("BWPushSubDelegate")
				Timber.w("Cannot register push token: user email is blank")
			}
			return
		}
		val service = tertiary as ServiceHolder
		// user cannot be null here because a non-null email was read from it. The status lookup
		// and the registration both run on the IO dispatcher.
		val status: CustomerStatus = withContext(Dispatchers.IO) { service.getCustomerStatus(user!!) }
		if (!status.customerExists()) {
			var enabled = false
			try {
				enabled = LogConfig.isEnabled()
			} catch (ignored: Exception) {
			}
			if (enabled) {
				Timber.tag("BWPushSubDelegate")
				Timber.w("Push Token registration failed: customer does not exist")
			}
			return
		}
		// Only this result updates the store's registered state, whether to true or false; the
		// earlier returns leave the stored state as it was.
		val registered: Boolean = withContext(Dispatchers.IO) { service.registerPushToken(token) }
		if (registered) {
			store.setRegistered(true)
			var enabled = false
			try {
				enabled = LogConfig.isEnabled()
			} catch (ignored: Exception) {
			}
			if (enabled) {
				Timber.tag("BWPushSubDelegate")
				Timber.d("Push token registered successfully")
			}
		} else {
			store.setRegistered(false)
			var enabled = false
			try {
				enabled = LogConfig.isEnabled()
			} catch (ignored: Exception) {
			}
			if (enabled) {
				Timber.tag("BWPushSubDelegate")
				Timber.w("Push token registration failed")
			}
		}
	}

	suspend fun subscribe(subscriptionId: String) {
		try {
			// The registered flag is read only after any registration has finished, so a token
			// registered just now can pass the check below.
			if (needsPushRegistration()) {
				registerPushToken()
			}
			// Returns without error when the token is still unregistered or the subscription id is
			// blank.
			if (!((secondary as PushTokenStore).prefs as SharedPreferences).getBoolean("push_token_registered", false) || subscriptionId.isBlank()) {
				return
			}
			val service = tertiary as ServiceHolder
			withContext(Dispatchers.IO) { service.subscribe(subscriptionId) }
		} catch (e: Exception) {
			var enabled = false
			try {
				enabled = LogConfig.isEnabled()
			} catch (ignored: Exception) {
			}
			if (enabled) {
				Timber.tag("BWPushSubDelegate")
				Timber.e(e, "Error subscribing to push notifications")
			}
			// The error is logged when LogConfig allows it and then rethrown, so callers still see
			// the failure.
			throw e
		}
	}

	fun needsPushRegistration(): Boolean {
		val d: PushTokenStore = secondary as PushTokenStore
		val loadUser: BeaconUser? = (primary as ServiceHolder).loadUser()
		val email: String? = loadUser?.email
		var i: Boolean = false
		if (loadUser != null && email != null && !email.isBlank()) {
			i = true
		}
		val string: String = (d.prefs as SharedPreferences).getString("push_token", null) ?: ""
		val registered: Boolean = (d.prefs as SharedPreferences).getBoolean("push_token_registered", false)
		// Example: a token that is a single space has length 1, so this returns true, but
		// registerPushToken then stops at its isBlank check.
		return i && string.length > 0 && !registered
	}

	suspend fun requestMicrophonePermission(): Boolean {
		val c: WebFragment = primary as WebFragment
		val context0: Context? = c.context
		// 0 is PackageManager.PERMISSION_GRANTED, so a permission that is already granted returns
		// true without launching anything.
		if (context0 != null && PermissionChecks.checkSelfPermission(context0, "android.permission.RECORD_AUDIO") == 0) {
			return true
		}
		// A continuation still held in secondary means a request is pending, so a second caller
		// gets false instead of a second launch.
		if (secondary as CancellableContinuation<*>? != null) {
			return false
		}
		// The coroutine suspends until the continuation is resumed with the answer. The
		// continuation is stored before the launch, so it is already in place when the result
		// arrives.
		val granted: Boolean = suspendCancellableCoroutine { continuation ->
			secondary = continuation
			continuation.invokeOnCancellation(CancellationHandler(this, 9.toByte()))
			(tertiary as ActivityResultLauncher<String>).launch("android.permission.RECORD_AUDIO")
		}
		if (granted) {
			return true
		}
		val activity: FragmentActivity? = c.activity
		// The dialog offering to open settings is shown when there is no activity or Android would
		// not show a rationale. A denial that still allows a rationale just returns false.
		if (activity == null || !PermissionChecks.shouldShowRationale("android.permission.RECORD_AUDIO", activity)) {
			val context: Context? = c.context
			if (context != null) {
				MaterialAlertDialogBuilder(context)
					.setTitle(com.evberio.bc4.feature.web.R.string.microphone_permission_settings_title)
					.setMessage(com.evberio.bc4.feature.web.R.string.microphone_permission_settings_message)
					.setPositiveButton(com.evberio.bc4.feature.web.R.string.microphone_permission_open_settings, OpenSettingsClickListener(this, context))
					.setNegativeButton(R.string.button_cancel, DismissClickListener(4.toByte()))
					.show()
			}
		}
		return false
	}
}
