package unnamed;

import android.content.SharedPreferences;

import com.melvinia.beacon.internal.domain.model.BeaconChatStartedEvent;
import com.melvinia.beacon.internal.domain.model.BeaconEmailSentEvent;
import com.melvinia.beacon.internal.domain.model.BeaconUser;

import timber.log.Timber;

/**
 * Turns web view chat and email events into a stored chat id and a fallback user identity, with
 * work launched on a restartable coroutine scope.
 */
public final class PushSubscriptionHandler extends WebViewListener {
	public final PushSubscriptionDelegate settings;
	public final BeaconPreferences prefs;
	public final BeaconCoordinator identifier;
	public final vv1 dispatcher;
	public final PushExceptionHandler errorHandler;
	public ov0 scope;

	public PushSubscriptionHandler(PushSubscriptionDelegate delegate, BeaconPreferences prefs, BeaconCoordinator beaconCoordinator) {
		super();
		v92 dispatchers = vl2.a;
		w82 mdispatcher = w82.c;
		this.settings = delegate;
		this.prefs = prefs;
		this.identifier = beaconCoordinator;
		this.dispatcher = mdispatcher;
		this.errorHandler = new PushExceptionHandler(hh7.J, (byte) 3);
		// start() rebuilds the scope from the same dispatcher, f87.b() and error handler.
		this.scope = bi.b(this.dispatcher.plus(f87.b()).plus(this.errorHandler));
	}

	@Override
	public final void onChatStarted(String str) {
		BeaconChatStartedEvent eventDataFromJson = BeaconChatStartedEvent.Companion.fromJson$beacon_release(str);
		if (eventDataFromJson == null) {
			boolean logsEnabled = false;
			// The flag read is guarded, so a failure there only skips logging and never escapes
			// the handler.
			try {
				logsEnabled = FeatureFlags.INSTANCE.areLogsEnabled();
			} catch (Exception ignored) {
			}
			if (logsEnabled) {
				dd9 logTree = Timber.a;
				logTree.h("PushSubscriptionHandler");
				logTree.g("Failed to parse chat-started event data");
			}
			// Unparseable data is dropped: no chat id is stored and nothing is launched.
			return;
		}
		String chatId = eventDataFromJson.getChatId();
		Logger.info("PushSubscriptionHandler", "Chat started");
		BeaconPreferences mprefs = this.prefs;
		SharedPreferences mprefsBacking = (SharedPreferences) mprefs.backing;
		SharedPreferences.Editor editor = mprefsBacking.edit();
		editor.putString("active_chat_id", chatId);
		// apply() updates memory at once and writes to disk in the background.
		editor.apply();
		BeaconUser loadedUser = ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).loadUser();
		String loadedEmail = loadedUser != null ? loadedUser.getEmail() : null;
		// Identity is filled in only when no stored email exists and the event has one; an
		// existing email is never overwritten.
		if ((loadedEmail == null || wx8.Z(loadedEmail)) && !wx8.Z(eventDataFromJson.getEmail())) {
			Logger.info("PushSubscriptionHandler", "Using email from chat-started event as identity backstop");
			try {
				BeaconCoordinator identifier = this.identifier;
				String eventEmail = eventDataFromJson.getEmail();
				String eventName = eventDataFromJson.getName();
				// A name failing the same wx8.Z check is passed as null.
				String name = !wx8.Z(eventName) ? eventName : null;
				identifier.setUser(new BeaconUser(eventEmail, name, null, null, null, null, null, 124, null));
			} catch (Exception e) {
				boolean logsEnabled = false;
				try {
					logsEnabled = FeatureFlags.INSTANCE.areLogsEnabled();
				} catch (Exception ignored) {
				}
				if (logsEnabled) {
					dd9 logTree = Timber.a;
					logTree.h("PushSubscriptionHandler");
					logTree.c(e, "Failed to identify user from chat-started event");
				}
			}
		}
		// Launched last, after the chat id is stored and any fallback identity is set.
		hs3.v0(this.scope, null, null, new ChatStartedBlock((byte) 1, null, this), 3);
	}

	@Override
	public final void onEmailSent(String data) {
		BeaconEmailSentEvent eventData = BeaconEmailSentEvent.Companion.fromJson$beacon_release(data);
		if (eventData == null) {
			boolean logsEnabled = false;
			try {
				logsEnabled = FeatureFlags.INSTANCE.areLogsEnabled();
			} catch (Exception ignored) {
			}
			if (logsEnabled) {
				dd9 logTree = Timber.a;
				logTree.h("PushSubscriptionHandler");
				logTree.g("Failed to parse email-sent event data");
			}
			return;
		}
		String conversationId = String.valueOf(eventData.getConversationId());
		Logger.info("PushSubscriptionHandler", "Email sent successfully");
		BeaconUser loadedUser = ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).loadUser();
		String loadedEmail = loadedUser != null ? loadedUser.getEmail() : null;
		if ((loadedEmail == null || wx8.Z(loadedEmail)) && !wx8.Z(eventData.getEmail())) {
			Logger.info("PushSubscriptionHandler", "Using email from email-sent event as identity backstop");
			try {
				BeaconCoordinator identifier = this.identifier;
				String eventEmail = eventData.getEmail();
				String eventName = eventData.getName();
				String name = !wx8.Z(eventName) ? eventName : null;
				identifier.setUser(new BeaconUser(eventEmail, name, null, null, null, null, null, 124, null));
			} catch (Exception e) {
				boolean logsEnabled = false;
				try {
					logsEnabled = FeatureFlags.INSTANCE.areLogsEnabled();
				} catch (Exception ignored) {
				}
				if (logsEnabled) {
					dd9 logTree = Timber.a;
					logTree.h("PushSubscriptionHandler");
					logTree.c(e, "Failed to identify user from email-sent event");
				}
			}
		}
		hs3.v0(this.scope, null, null, new BeaconSuspendLambda(this, conversationId, null, (byte) 12), 3);
	}

	@Override
	public final void stop() {
		// After this, start() builds a new scope unless bi.C reports the current one true.
		bi.l(this.scope, null);
	}

	@Override
	public final void start() {
		if (bi.C(this.scope)) {
			return;
		}
		this.scope = bi.b(this.dispatcher.plus(f87.b()).plus(this.errorHandler));
	}
}
