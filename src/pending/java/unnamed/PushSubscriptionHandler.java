/*
 * Handles chat-started and email-sent events that arrive as JSON strings. Each event is parsed and
 * logged; if the stored user has no non-blank email, the event's email and name are set as the
 * user on the BeaconCoordinator. Follow-up work is then launched on a background coroutine scope,
 * and the chat handler also saves the chat id in preferences first. The scope runs on the IO
 * dispatcher with a SupervisorJob and a shared exception handler, so one failing launch does not
 * cancel the others. stop() cancels the scope and start() replaces it only when it is no longer
 * active. Logging depends on the coordinator's logs flag, read inside try so that a failure there
 * just skips the log line.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melvinia.beacon.internal.domain.model.BeaconChatStartedEvent;
import com.melvinia.beacon.internal.domain.model.BeaconEmailSentEvent;
import com.melvinia.beacon.internal.domain.model.BeaconUser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import timber.log.Timber;

public final class PushSubscriptionHandler extends WebViewListener {
	public final PushSubscriptionDelegate settings;
	public final BeaconPreferences prefs;
	public final BeaconCoordinator identifier;
	public final CoroutineDispatcher dispatcher;
	/**
	 * Used by the constructor and by every scope start() builds, so errors from launched work
	 * reach the same handler.
	 */
	public final PushExceptionHandler errorHandler;
	public CoroutineScope scope;

	public PushSubscriptionHandler(PushSubscriptionDelegate delegate, BeaconPreferences prefs, BeaconCoordinator beaconCoordinator) {
		super();
		CoroutineDispatcher mdispatcher = Dispatchers.getIO();
		this.settings = delegate;
		this.prefs = prefs;
		this.identifier = beaconCoordinator;
		this.dispatcher = mdispatcher;
		this.errorHandler = new PushExceptionHandler(CoroutineExceptionHandler.Key, (byte) 3);
		// start() rebuilds the scope from the same dispatcher, a new SupervisorJob and error handler.
		this.scope = CoroutineScopeKt.CoroutineScope(this.dispatcher.plus(SupervisorKt.SupervisorJob(null)).plus(this.errorHandler));
	}

	@Override
	public final void onChatStarted(String str) {
		BeaconChatStartedEvent eventDataFromJson = BeaconChatStartedEvent.Companion.fromJson(str);
		// Unparseable data ends the handler: nothing is stored, nobody is identified and no work
		// is launched.
		if (eventDataFromJson == null) {
			boolean logsEnabled = false;
			try {
				logsEnabled = BeaconCoordinator.instance.areLogsEnabled();
			} catch (Exception ignored) {
			}
			if (logsEnabled) {
				Timber.tag("PushSubscriptionHandler").w("Failed to parse chat-started event data");
			}
			return;
		}
		String chatId = eventDataFromJson.getChatId();
		info("PushSubscriptionHandler", "Chat started");
		BeaconPreferences mprefs = this.prefs;
		// apply() writes to disk asynchronously, so the chat id is in the preferences before the
		// launch below but may not yet be on disk.
		SharedPreferences mprefsBacking = (SharedPreferences) mprefs.backing;
		SharedPreferences.Editor editor = mprefsBacking.edit();
		editor.putString("active_chat_id", chatId);
		editor.apply();
		// The stored user is read through the coordinator's shared dependencies, not through
		// this.prefs.
		BeaconUser loadedUser = ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).loadUser();
		String loadedEmail = loadedUser != null ? loadedUser.getEmail() : null;
		if ((loadedEmail == null || StringsKt.isBlank(loadedEmail)) && !StringsKt.isBlank(eventDataFromJson.getEmail())) {
			info("PushSubscriptionHandler", "Using email from chat-started event as identity backstop");
			try {
				BeaconCoordinator identifier = this.identifier;
				String eventEmail = eventDataFromJson.getEmail();
				String eventName = eventDataFromJson.getName();
				// A blank name is passed as null.
				String name = !StringsKt.isBlank(eventName) ? eventName : null;
				identifier.setUser(new BeaconUser(eventEmail, name));
			} catch (Exception e) {
				boolean logsEnabled = false;
				try {
					logsEnabled = BeaconCoordinator.instance.areLogsEnabled();
				} catch (Exception ignored) {
				}
				if (logsEnabled) {
					Timber.tag("PushSubscriptionHandler").e(e, "Failed to identify user from chat-started event");
				}
			}
		}
		// Launched even when identification was skipped. On a scope cancelled by stop() and not
		// restarted, the coroutine is cancelled at once.
		BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatStartedBlock((byte) 1, null, this));
	}

	@Override
	public final void onEmailSent(String data) {
		BeaconEmailSentEvent eventData = BeaconEmailSentEvent.Companion.fromJson(data);
		if (eventData == null) {
			boolean logsEnabled = false;
			try {
				logsEnabled = BeaconCoordinator.instance.areLogsEnabled();
			} catch (Exception ignored) {
			}
			if (logsEnabled) {
				Timber.tag("PushSubscriptionHandler").w("Failed to parse email-sent event data");
			}
			return;
		}
		// String.valueOf turns the conversation id into text for the launched block.
		String conversationId = String.valueOf(eventData.getConversationId());
		info("PushSubscriptionHandler", "Email sent successfully");
		BeaconUser loadedUser = ((BeaconPreferences) BeaconCoordinator.getDependencies().preferences).loadUser();
		String loadedEmail = loadedUser != null ? loadedUser.getEmail() : null;
		if ((loadedEmail == null || StringsKt.isBlank(loadedEmail)) && !StringsKt.isBlank(eventData.getEmail())) {
			info("PushSubscriptionHandler", "Using email from email-sent event as identity backstop");
			try {
				BeaconCoordinator identifier = this.identifier;
				String eventEmail = eventData.getEmail();
				String eventName = eventData.getName();
				String name = !StringsKt.isBlank(eventName) ? eventName : null;
				identifier.setUser(new BeaconUser(eventEmail, name));
			} catch (Exception e) {
				boolean logsEnabled = false;
				try {
					logsEnabled = BeaconCoordinator.instance.areLogsEnabled();
				} catch (Exception ignored) {
				}
				if (logsEnabled) {
					Timber.tag("PushSubscriptionHandler").e(e, "Failed to identify user from email-sent event");
				}
			}
		}
		// Same launch rule as onChatStarted; the conversation id text is handed to the block.
		BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BeaconSuspendLambda(this, conversationId, null, (byte) 12));
	}

	@Override
	public final void stop() {
		// After this, start() builds a new scope, since the cancelled one is no longer active.
		CoroutineScopeKt.cancel(this.scope, null);
	}

	@Override
	public final void start() {
		// An active scope is kept, so calling start() again does not drop running work.
		if (CoroutineScopeKt.isActive(this.scope)) {
			return;
		}
		this.scope = CoroutineScopeKt.CoroutineScope(this.dispatcher.plus(SupervisorKt.SupervisorJob(null)).plus(this.errorHandler));
	}

	/**
	 * Logs an info line under tag when the Beacon's logs are enabled; reading the flag is guarded
	 * like the other log lines of this class.
	 */
	private static void info(String tag, String message) {
		boolean logsEnabled = false;
		try {
			logsEnabled = BeaconCoordinator.instance.areLogsEnabled();
		} catch (Exception ignored) {
		}
		if (logsEnabled) {
			Timber.tag(tag).i(message);
		}
	}
}
