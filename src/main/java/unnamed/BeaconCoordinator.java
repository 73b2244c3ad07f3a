/*
 * Keeps one process-wide coordinator that owns a lazily created client and an ordered in-memory
 * list of bridge messages, cachedState. initialize must run before setConfig, setUser or
 * restoreCachedState, because each of them reaches the client through getDependencies. setConfig
 * and setUser save to preferences first and then update their one slot in cachedState, while
 * addRoute appends a new route on every call. restoreCachedState fills in kinds missing from
 * memory using values saved in SharedPreferences. All instance methods that touch cachedState lock
 * the coordinator's own monitor, so cachedState is only changed while that lock is held.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;

import com.melvinia.beacon.internal.core.util.AndroidDeviceTime;
import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion;
import com.melvinia.beacon.internal.domain.model.BeaconConfig;
import com.melvinia.beacon.internal.domain.model.BeaconContactForm;
import com.melvinia.beacon.internal.domain.model.BeaconRoute;
import com.melvinia.beacon.internal.domain.model.BeaconUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class BeaconCoordinator implements BeaconCoordinatorApi {
	/**
	 * The single shared coordinator. The instance methods synchronize on it, so its monitor is the
	 * lock that guards cachedState.
	 */
	public static final BeaconCoordinator instance;
	/**
	 * Written once under lock by initialize. It is volatile so the unlocked first read in
	 * initialize and in getDependencies sees a fully constructed client.
	 */
	public static volatile BeaconClient dependencies;
	public static final boolean debugEnabled;
	public static final Object lock;
	public static final CopyOnWriteArraySet listeners;
	/**
	 * A plain ArrayList with no locking of its own; it must only be touched while holding the
	 * instance monitor. setConfig and setUser each keep one entry of their kind by replacing the
	 * first match, and routes pile up in call order.
	 */
	public static final ArrayList<BridgeMessage> cachedState;
	public static final AndroidDeviceTime timeProvider;

	static {
		instance = new BeaconCoordinator();
		debugEnabled = true;
		timeProvider = new AndroidDeviceTime();
		lock = new Object();
		listeners = new CopyOnWriteArraySet<>();
		cachedState = new ArrayList<>();
	}

	/**
	 * Uses double-checked locking, so only the first call builds the client and later calls with
	 * another context change nothing. The client gets the application context rather than the
	 * passed one, and requireNonNull throws if that context is null.
	 */
	public static void initialize(Context context) {
		if (dependencies == null) {
			synchronized (lock) {
				if (dependencies == null) {
					Context applicationContext = context.getApplicationContext();
					dependencies = new BeaconClient(Objects.requireNonNull(applicationContext));
				}
			}
		}
	}

	/**
	 * The volatile field is read once into a local, so the null check and the return see the same
	 * value. If initialize has not run, an IllegalStateException carries the message.
	 */
	public static BeaconClient getDependencies() {
		BeaconClient beaconClient = dependencies;
		if (beaconClient == null) {
			throw new IllegalStateException("BeaconCoordinator not initialized. Call init(context) or initBeaconDependencies(context).");
		}
		return beaconClient;
	}

	/**
	 * The config is saved even when its map is empty; in that case cachedState is left untouched.
	 * For example, with cachedState [Route, Config(old)] the new item replaces index 1, so the
	 * route stays first.
	 */
	public final void setConfig(BeaconConfig config) {
		synchronized (this) {
			BeaconClient beaconClient = getDependencies();
			BeaconPreferences preferences = (BeaconPreferences) beaconClient.preferences;
			preferences.saveConfig(config);
			Map map = config.toMap();
			if (!map.isEmpty()) {
				BridgeMessage bridgeMessage;
				ConfigStateItem configStateItem = new ConfigStateItem(map);
				ArrayList arrayList = cachedState;
				Iterator itr = arrayList.iterator();
				int index = -1;
				// i is the position of the element just read. The loop stops at the first
				// ConfigStateItem, so only that one is ever replaced.
				int i = 0;
				while (itr.hasNext()) {
					bridgeMessage = (BridgeMessage) itr.next();
					int j = i + 1;
					if (bridgeMessage instanceof ConfigStateItem) {
						index = i;
						break;
					}
					i = j;
				}
				if (index >= 0) {
					// Replacing in place keeps the config's position relative to the other
					// messages, instead of moving it to the end.
					arrayList.set(index, configStateItem);
				} else {
					arrayList.add(configStateItem);
				}
			}
		}
	}

	/**
	 * Makes no check for duplicates and does not call getDependencies, so routes can be queued
	 * before initialize has run.
	 */
	public final void addRoute(BeaconRoute route) {
		synchronized (this) {
			ArrayList arrayList = cachedState;
			RouteStateItem routeStateItem = new RouteStateItem(route);
			arrayList.add(routeStateItem);
		}
	}

	/**
	 * A blank or invalid email stops the whole update: nothing is saved or cached and at most a
	 * warning is logged.
	 */
	public final void setUser(BeaconUser user) {
		final String TAG = "BeaconCoordinator";
		synchronized (this) {
			BeaconClient beaconClient = getDependencies();
			EmailValidator emailValidator = (EmailValidator) beaconClient.emailValidator;
			String email = user.getEmail();
			boolean emailValid;
			// Blank emails are rejected before the validator is asked, and they skip the
			// validator's own warning.
			if (!StringsKt.isBlank(email)) {
				if (emailValidator.isValid(email)) {
					emailValid = true;
				} else {
					String validatorTag = "EmailValidator";
					boolean isEnabledInSharedPrefs;
					try {
						isEnabledInSharedPrefs = areLogsEnabled();
					} catch (Exception e) {
						isEnabledInSharedPrefs = false;
					}
					if (isEnabledInSharedPrefs) {
						Timber.tag(validatorTag).w("Invalid email provided");
					}
					emailValid = false;
				}
			} else {
				emailValid = false;
			}
			if (emailValid) {
				UserMapper mapper = (UserMapper) getDependencies().userMapper;
				BeaconUser mappedUser = mapper.map(user);
				BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
				BeaconUser loadedUser = preferences.loadUser();
				BeaconUser resultUser = mappedUser;
				// Merging happens only when the stored user has the same email. For example,
				// stored name "A", company "X" and properties {a:1,b:2}, updated with name null,
				// company "Y" and properties {b:3}, gives name "A", company "Y" and {a:1,b:3}.
				if (loadedUser != null && Objects.equals(loadedUser.getEmail(), mappedUser.getEmail())) {
					// Fields missing from the new user fall back to the stored user; custom properties are merged
					Map mergedProperties = new LinkedHashMap<>(loadedUser.getCustomerProperties());
					mergedProperties.putAll(mappedUser.getCustomerProperties());
					resultUser = loadedUser.copy(mappedUser.getEmail(), (mappedUser.getName() == null) ? loadedUser.getName() : mappedUser.getName(), (mappedUser.getCompany() == null) ? loadedUser.getCompany() : mappedUser.getCompany(), (mappedUser.getJobTitle() == null) ? loadedUser.getJobTitle() : mappedUser.getJobTitle(), (mappedUser.getAvatar() == null) ? loadedUser.getAvatar() : mappedUser.getAvatar(), (mappedUser.getSignature() == null) ? loadedUser.getSignature() : mappedUser.getSignature(), mergedProperties);
				}
				((BeaconPreferences) getDependencies().preferences).saveUser(resultUser);
				// Same replace-or-append as in setConfig: the first IdentifyEvent is overwritten
				// in place, otherwise the event is appended.
				ArrayList arrayList = cachedState;
				IdentifyEvent identifyEvent = new IdentifyEvent(resultUser);
				Iterator itr = arrayList.iterator();
				int index = -1;
				int i = 0;
				while (itr.hasNext()) {
					BridgeMessage bridgeMessage = (BridgeMessage) itr.next();
					int j = i + 1;
					if (bridgeMessage instanceof IdentifyEvent) {
						index = i;
						break;
					}
					i = j;
				}
				if (index >= 0) {
					arrayList.set(index, identifyEvent);
				} else {
					arrayList.add(identifyEvent);
				}
			} else {
				// The warning text includes the rejected email as given.
				String message = "Email '" + user.getEmail() + "' is invalid";
				boolean isDebugEnabled;
				try {
					isDebugEnabled = areLogsEnabled();
				} catch (Exception e) {
					isDebugEnabled = false;
				}
				if (isDebugEnabled) {
					Timber.tag(TAG).w(message);
				}
			}
		}
	}

	/**
	 * Reads the "logs_enabled" flag, which defaults to false. Any exception, including an
	 * uninitialized coordinator, gives false, so logging checks can run before initialize.
	 */
	public final boolean areLogsEnabled() {
		boolean result = false;
		try {
			BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
			result = ((SharedPreferences) preferences.backing).getBoolean("logs_enabled", false);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * The caller must hold this object's monitor; otherwise an IllegalStateException is thrown and nothing is
	 * restored. Each kind missing from cachedState is refilled from preferences in this order:
	 * identify, config, prefill, article suggestions, session attributes. Items already in memory
	 * always win over stored ones, and each kind is added at most once per call.
	 */
	public final void restoreCachedState() {
		if (!Thread.holdsLock(this)) {
			throw new IllegalStateException("restoreCachedState() must be called within synchronized(this) block");
		} else {
			ArrayList arrayList = cachedState;
			// i is later reused as the config flag: it stays 1 unless a ConfigStateItem is found,
			// and 1 means restore from preferences.
			int i = 1;
			boolean shouldRestore;
			// shouldRestore ends true only when no IdentifyEvent is in the list, whether the list
			// is empty or the scan runs to the end.
			if (arrayList != null && arrayList.isEmpty()) {
				shouldRestore = true;
			} else {
				Iterator itr = arrayList.iterator();
				while (true) {
					if (!itr.hasNext()) {
						shouldRestore = true;
						break;
					}
					if (itr.next() instanceof IdentifyEvent) {
						shouldRestore = false;
						break;
					}
				}
			}
			if (shouldRestore) {
				BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
				// When no user is stored, nothing is added and the identify slot stays empty.
				BeaconUser storedUser = preferences.loadUser();
				IdentifyEvent identifyEvent;
				if (storedUser != null) {
					identifyEvent = new IdentifyEvent(storedUser);
				} else {
					identifyEvent = null;
				}
				if (identifyEvent != null) {
					cachedState.add(identifyEvent);
				}
			}

			ArrayList arrayList3 = cachedState;
			if (arrayList3 == null || !arrayList3.isEmpty()) {
				Iterator itr2 = arrayList3.iterator();
				while (itr2.hasNext()) {
					if (itr2.next() instanceof ConfigStateItem) {
						i = 0;
						break;
					}
				}
			} else {
				i = 1;
			}
			if (i != 0) {
				BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
				ConfigStateItem configStateItem = null;
				BeaconConfig storedConfig = preferences.loadConfig();
				if (storedConfig != null) {
					// Unlike setConfig, the restored item is added even when toMap() returns an
					// empty map.
					configStateItem = new ConfigStateItem(storedConfig.toMap());
				}
				if (configStateItem != null) {
					cachedState.add(configStateItem);
				}
			}

			ArrayList arrayList5 = cachedState;
			if (arrayList5 != null && arrayList5.isEmpty()) {
				shouldRestore = true;
			} else {
				Iterator itr3 = arrayList5.iterator();
				while (true) {
					if (!itr3.hasNext()) {
						shouldRestore = true;
						break;
					}
					if (itr3.next() instanceof PrefillCommand) {
						shouldRestore = false;
						break;
					}
				}
			}
			if (shouldRestore) {
				BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
				// The form is stored as raw JSON under "prefilled_contact_form". Decoding uses a
				// nullable serializer, so a stored JSON null gives a null form and adds no item.
				String formJson = ((SharedPreferences) preferences.backing).getString("prefilled_contact_form", null);
				BeaconContactForm form;
				if (formJson != null) {
					try {
						form = ((Json) preferences.converter)
								.decodeFromString(BuiltinSerializersKt.getNullable(BeaconContactForm.Companion.serializer()), formJson);
					} catch (Exception e) {
						boolean logsEnabled = false;
						try {
							logsEnabled = areLogsEnabled();
						} catch (Exception e1) {
						}
						if (logsEnabled) {
							Timber.tag("DefaultBeaconPreferences").e(e, "Failed to deserialize prefilled form. Clearing corrupted entry.");
						}
						SharedPreferences sharedPreferences = (SharedPreferences) preferences.backing;
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.remove("prefilled_contact_form");
						editor.apply();
						form = null;
					}
				} else {
					form = null;
				}
				PrefillCommand prefillCommand;
				if (form != null) {
					prefillCommand = new PrefillCommand(form.toMap());
				} else {
					prefillCommand = null;
				}
				if (prefillCommand != null) {
					cachedState.add(prefillCommand);
				}
			}

			ArrayList arrayList7 = cachedState;
			if (arrayList7 != null && arrayList7.isEmpty()) {
				shouldRestore = true;
			} else {
				Iterator itr4 = arrayList7.iterator();
				while (true) {
					if (!itr4.hasNext()) {
						shouldRestore = true;
						break;
					}
					if (itr4.next() instanceof ArticleSuggestionsStateItem) {
						shouldRestore = false;
						break;
					}
				}
			}
			if (shouldRestore) {
				BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
				String suggestionsJson = ((SharedPreferences) preferences.backing).getString("article_suggestions", null);
				List suggestions;
				if (suggestionsJson == null) {
					// A missing key counts as an empty list, which the check below turns into "no
					// item".
					suggestions = CollectionsKt.emptyList();
				} else {
					try {
						suggestions = (List) ((Json) preferences.converter)
								.decodeFromString(BuiltinSerializersKt.ListSerializer(BeaconArticleSuggestion.Companion.serializer()), suggestionsJson);
					} catch (Exception e) {
						boolean logsEnabled = false;
						try {
							logsEnabled = areLogsEnabled();
						} catch (Exception e1) {
						}
						if (logsEnabled) {
							Timber.tag("DefaultBeaconPreferences").e(e, "Failed to deserialize article suggestions. Clearing corrupted entry.");
						}
						SharedPreferences sharedPreferences = (SharedPreferences) preferences.backing;
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.remove("article_suggestions");
						editor.apply();
						suggestions = CollectionsKt.emptyList();
					}
				}
				// An empty suggestion list, whether stored, missing or cleared after a failure,
				// adds no ArticleSuggestionsStateItem.
				if (suggestions.isEmpty()) {
					suggestions = null;
				}
				ArticleSuggestionsStateItem suggestionsItem;
				if (suggestions != null) {
					suggestionsItem = new ArticleSuggestionsStateItem(suggestions);
				} else {
					suggestionsItem = null;
				}
				if (suggestionsItem != null) {
					cachedState.add(suggestionsItem);
				}
			}

			ArrayList arrayList9 = cachedState;
			if (arrayList9 != null && arrayList9.isEmpty()) {
				shouldRestore = true;
			} else {
				Iterator itr5 = arrayList9.iterator();
				while (true) {
					if (!itr5.hasNext()) {
						shouldRestore = true;
						break;
					}
					if (itr5.next() instanceof SessionAttributesStateItem) {
						shouldRestore = false;
						break;
					}
				}
			}
			if (shouldRestore) {
				BeaconPreferences preferences = (BeaconPreferences) getDependencies().preferences;
				// Stays empty when the key is missing or decoding fails, and in either case no
				// item is added.
				Map attributes = MapsKt.emptyMap();
				String attributesJson = ((SharedPreferences) preferences.backing).getString("session_attributes", null);
				if (attributesJson != null) {
					try {
						StringSerializer stringSerializer = StringSerializer.INSTANCE;
						// Decodes the stored JSON object as a map of string keys to string values.
						attributes = (Map) ((Json) preferences.converter)
								.decodeFromString(BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer), attributesJson);
					} catch (Exception e) {
						boolean logsEnabled = false;
						try {
							logsEnabled = areLogsEnabled();
						} catch (Exception e1) {
						}
						if (logsEnabled) {
							Timber.tag("DefaultBeaconPreferences").e(e, "Failed to deserialize session attributes. Clearing corrupted entry.");
						}
						SharedPreferences sharedPreferences = (SharedPreferences) preferences.backing;
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.remove("session_attributes");
						editor.apply();
					}
				}
				// An empty attribute map counts as absent, so no SessionAttributesStateItem is
				// added.
				if (attributes.isEmpty()) {
					attributes = null;
				}
				SessionAttributesStateItem attributesItem = null;
				if (attributes != null) {
					attributesItem = new SessionAttributesStateItem(attributes);
				}
				if (attributesItem != null) {
					cachedState.add(attributesItem);
				}
			}
		}
	}
}
