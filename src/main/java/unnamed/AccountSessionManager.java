/*
 * Keeps the signed-in session: the stored authentication, the account list, the identity, which
 * account is current, and a Koin scope for each account. The five services it needs come from Koin
 * through lazies keyed 0 to 4. The constructor uses them to read the settings store, which seeds
 * the current scope and three PropertyObserver-backed properties. Those properties are then read
 * and written through the PROPERTIES reference at the matching index. switchAccount writes the new
 * id to the settings store, re-resolves the current scope and announces the switch on
 * accountEvents, while account cookies go to a URL built from the chosen environment.
 */
package unnamed;

import android.webkit.CookieManager;

import com.evberio.bc4.library.auth.model.AuthResponse;
import com.evberio.bc4.library.auth.model.Identity;
import com.evberio.shared.library.origin.models.NotificationSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import org.koin.core.scope.Scope;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountSessionManager implements KoinComponent {
    /**
     * Property references serve only as keys for the observers: index 0 goes with
     * authenticationState, 1 with accountsState and 2 with identityState, and every getter and
     * setter must pass the matching entry.
     */
    public static final KProperty[] PROPERTIES =
        {
            new MutablePropertyReference1Impl(AccountSessionManager.class, "authentication", "getAuthentication()Lcom/evberio/bc4/library/auth/model/AuthResponse;", 0),
            new MutablePropertyReference1Impl(
                AccountSessionManager.class,
                "accounts",
                "getAccounts()Ljava/util/List;",
                0
            ),
            new MutablePropertyReference1Impl(AccountSessionManager.class, "identity", "getIdentity()Lcom/evberio/bc4/library/auth/model/Identity;", 0)
        };
    public static final byte PROPERTY_COUNT = 8;
    /**
     * Each lazy runs KoinServiceGetter with the byte index given in the constructor on its first
     * getValue; with SYNCHRONIZED, only one thread performs that lookup.
     */
    public final Lazy devToolsSettingsLazy;
    public final Lazy settingsLazy;
    public final Lazy accountStorageLazy;
    public final Lazy cookieManagerLazy;
    public final Lazy reviewRequesterLazy;
    /**
     * Koin scope of the account whose id the settings store holds as current; switchAccount
     * replaces it.
     */
    public Scope currentAccount;
    public final MutableSharedFlow accountEvents;
    public final MutableSharedFlow authChanges;
    public final PropertyObserver authenticationState;
    public final PropertyObserver accountsState;
    public final PropertyObserver identityState;
    public final MutableSharedFlow refreshEvents;

    public AccountSessionManager() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.devToolsSettingsLazy = LazyKt.lazy(mode, new KoinServiceGetter(this, (byte) 0));
        this.settingsLazy = LazyKt.lazy(mode, new KoinServiceGetter(this, (byte) 1));
        this.accountStorageLazy = LazyKt.lazy(mode, new KoinServiceGetter(this, (byte) 2));
        this.cookieManagerLazy = LazyKt.lazy(mode, new KoinServiceGetter(this, (byte) 3));
        this.reviewRequesterLazy = LazyKt.lazy(mode, new KoinServiceGetter(this, (byte) 4));
        // This only works because all five lazies are assigned above: getSessionData reads
        // settingsLazy, and the scope lookup needs accountStorageLazy.
        KoinServiceLocator accountStorage = (KoinServiceLocator) this.accountStorageLazy.getValue();
        long accountId = getSessionData().getCurrentAccountId();
        // getClass only makes a null service fail with NullPointerException here, because
        // resolveById itself is static; the same pattern recurs below.
        accountStorage.getClass();
        this.currentAccount = KoinServiceLocator.resolveById(accountId);
        this.accountEvents = events();
        this.authChanges = events();
        // The observed properties start from what the settings store holds, so values stored
        // earlier are visible right after construction.
        AuthResponse authentication = getSessionData().getAuthentication();
        this.authenticationState = new PropertyObserver(authentication, this, (byte) 0);
        List accounts = getSessionData().getAccounts();
        this.accountsState = new PropertyObserver(accounts, this, (byte) 1);
        Identity identity = getSessionData().getIdentity();
        this.identityState = new PropertyObserver(identity, this, (byte) 2);
        this.refreshEvents = events();
    }

    /**
     * The latest event is kept for late collectors; a new one replaces it without waiting.
     */
    private static MutableSharedFlow events() {
        return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Scans the list in order and returns the first account whose id matches, or null if none
     * does; with duplicate ids only the earliest is found.
     */
    public final Account findAccount(long accountId) {
        Account account;
        Iterator it = getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                account = null;
                break;
            } else {
                account = (Account) it.next();
                if (account.accountId == accountId) {
                    break;
                }
            }
        }
        return account;
    }

    public final CookieHolder getProfile(long accountId) {
        KoinServiceLocator factory = (KoinServiceLocator) accountStorageLazy.getValue();
        factory.getClass();
        // Nothing here checks that the id belongs to an account in the list; the CookieHolder
        // comes from whatever scope this id resolves to.
        Scope serviceContext = KoinServiceLocator.resolveById(accountId);
        return (CookieHolder) serviceContext.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CookieHolder.class), null, null);
    }

    public final Account getCurrentAccount() {
        // Null when the stored current id has no entry in the account list.
        return findAccount(getSessionData().getCurrentAccountId());
    }

    public final List<Account> getAccounts() {
        return (List<Account>) this.accountsState.getValue(this, PROPERTIES[1]);
    }

    public final AuthResponse getAuthentication() {
        return (AuthResponse) this.authenticationState.getValue(this, PROPERTIES[0]);
    }

    public final SettingsStore getSessionData() {
        return (SettingsStore) this.settingsLazy.getValue();
    }

    public final NotificationSettings getNotificationSettings() {
        // Like getUser, this reads from the CookieHolder in the current account's scope, so it
        // follows whatever id the settings store holds at call time.
        return getProfile(getSessionData().getCurrentAccountId()).getNotificationSettings();
    }

    public final Identity getIdentity() {
        return (Identity) this.identityState.getValue(this, PROPERTIES[2]);
    }

    public final void setIdentity(Identity identity) {
        this.identityState.setValue(this, PROPERTIES[2], identity);
    }

    public final void setAccounts(List<Account> accounts) {
        this.accountsState.setValue(this, PROPERTIES[1], accounts);
    }

    /**
     * Account switches, each handed out once.
     */
    public final Flow getAccountEvents() {
        return FlowKt.asSharedFlow(accountEvents);
    }

    public final PersonDetails getUser() {
        return getProfile(getSessionData().getCurrentAccountId()).getPerson();
    }

    /**
     * The environment (stage) the app talks to, as chosen in the developer settings; read
     * synchronously from their store.
     */
    public final EnvironmentConfig getBaseUrl() {
        DevToolsSettings settings = (DevToolsSettings) this.devToolsSettingsLazy.getValue();
        try {
            // runBlocking parks the calling thread until the stage flow emits its first value and
            // returns that value; if the flow never emits, the call never returns.
            return (EnvironmentConfig) BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(settings.getStage(), continuation)
            );
        } catch (InterruptedException e) {
            // Catching the exception cleared the interrupt flag, so it is set again for code
            // further up the stack.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while reading the environment", e);
        }
    }

    public final void replaceAccount(Account account) {
        Account existing = findAccount(account.accountId);
        // A new list is built instead of editing the current one. Every entry with the incoming id
        // is dropped, and the new account is appended at the end. For ids [1, 2, 3], replacing 2
        // gives [1, 3, 2]; an unknown id 4 gives [1, 2, 3, 4].
        ArrayList accounts = new ArrayList<>();
        Iterator it = getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Account other = (Account) it.next();
            // When no account had this id, existing is null and every entry is kept.
            if (existing != null) {
                if (other.accountId == existing.accountId)
                    continue;
            }
            accounts.add(other);
        }
        accounts.add(account);
        accountsState.setValue(this, PROPERTIES[1], accounts);
    }

    public final void setCookies(Account account, List cookie) {
        // Cookies are scoped to the environment URL plus the account id as a path segment: base
        // URL B and account 42 give B/42. getBaseUrl blocks until the environment is known.
        String url = getBaseUrl().getUrl() + "/" + account.accountId;
        CookieManagerHolder holder = (CookieManagerHolder) cookieManagerLazy.getValue();
        CookieManager cookieManager = holder.cookieManager;
        cookieManager.setAcceptCookie(true);
        Iterator iterator = cookie.iterator();
        while (iterator.hasNext()) {
            cookieManager.setCookie(url, (String) iterator.next());
        }
        // flush writes the cookies just set to persistent storage.
        cookieManager.flush();
    }

    public final void setAuthentication(AuthResponse authentication) {
        this.authenticationState.setValue(this, PROPERTIES[0], authentication);
    }

    public final void switchAccount(long accountId, String destinationUrl) {
        LogLevel2 debug = LogLevel2.D;

        ErrorLogger logger = LogHolder.logger;
        if (logger.isLoggable()) {
            logger.log(debug, LogTagUtils.logTag(this), "Switching to account: " + accountId + ", destinationUrl: " + destinationUrl, null);
        }

        KoinServiceLocator accountStorage = (KoinServiceLocator) this.accountStorageLazy.getValue();
        accountStorage.getClass();
        Scope resolvedAccount = KoinServiceLocator.resolveById(accountId);
        ErrorLogger logger2 = LogHolder.logger;
        if (logger2.isLoggable()) {
            logger2.log(debug, LogTagUtils.logTag(this), "Switching to account scope: " + resolvedAccount.getId(), null);
        }
        // The stored id is parsed back from the resolved scope's id. That id must be a decimal
        // long, or Long.parseLong throws NumberFormatException before anything is changed.
        long parseLong = Long.parseLong(resolvedAccount.getId());
        SettingsStore settings = getSessionData();
        settings.setCurrentAccountId(parseLong);

        // The settings store is written first, then currentAccount is re-resolved from what the
        // store now returns, and only then is the event emitted, so collectors find the new
        // account already in place.
        KoinServiceLocator accountStorage2 = (KoinServiceLocator) this.accountStorageLazy.getValue();
        long currentId = getSessionData().getCurrentAccountId();
        accountStorage2.getClass();
        this.currentAccount = KoinServiceLocator.resolveById(currentId);

        // Because of the drop-oldest buffer, tryEmit always succeeds here, and an earlier switch
        // not yet collected is overwritten.
        this.accountEvents.tryEmit(new ContentEvent(new SwitchedAccount(Long.parseLong(resolvedAccount.getId()), destinationUrl)));
    }
}
