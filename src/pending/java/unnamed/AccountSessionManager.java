package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the signed-in account, the account list and authentication, and switches account scopes.
 */
public final class AccountSessionManager implements ProfileHandler {
    /**
     * Indices are fixed: 0 is authentication, 1 is accounts and 2 is identity. The setters below
     * pass PROPERTIES[i] by these positions.
     */
    public static final KProperty[] PROPERTIES =
        {
            new MutablePropertyReference1(AccountSessionManager.class, "authentication", "getAuthentication()Lcom/evberio/bc4/library/auth/model/AuthResponse;", 0),
            new MutablePropertyReference1(
                AccountSessionManager.class,
                "accounts",
                "getAccounts()Ljava/util/List;",
                0
            ),
            new MutablePropertyReference1(AccountSessionManager.class, "identity", "getIdentity()Lcom/evberio/bc4/library/auth/model/Identity;", 0)
        };
    public static final byte PROPERTY_COUNT = 8;
    public final Lazy sessionLazy;
    public final Lazy settingsLazy;
    public final Lazy accountStorageLazy;
    public final Lazy cookieManagerLazy;
    public final Lazy authLazy;
    public ServiceContext currentAccount;
    public final MutableStateFlow accountEvents;
    public final MutableStateFlow authChanges;
    public final PropertyObserver authenticationState;
    public final PropertyObserver accountsState;
    public final PropertyObserver identityState;
    public final MutableStateFlow refreshEvents;

    public AccountSessionManager() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // All five services resolve lazily under synchronized mode. The byte picks which service
        // each getter returns.
        this.sessionLazy = LazyFactory.lazy(mode, new KoinServiceGetter(this, (byte) 0));
        this.settingsLazy = LazyFactory.lazy(mode, new KoinServiceGetter(this, (byte) 1));
        this.accountStorageLazy = LazyFactory.lazy(mode, new KoinServiceGetter(this, (byte) 2));
        this.cookieManagerLazy = LazyFactory.lazy(mode, new KoinServiceGetter(this, (byte) 3));
        this.authLazy = LazyFactory.lazy(mode, new KoinServiceGetter(this, (byte) 4));
        // Account storage and settings are forced during construction to resolve the current
        // account from the stored id.
        KoinServiceLocator accountStorage = (KoinServiceLocator) this.accountStorageLazy.getValue();
        long accountId = getSessionData().getCurrentAccountId();
        accountStorage.getClass();
        this.currentAccount = KoinServiceLocator.resolveById(accountId);
        this.accountEvents = StateFlows.create();
        this.authChanges = StateFlows.create();
        AuthResponse authentication = getSessionData().getAuthentication();
        // The observers are seeded from the values in the settings store at construction time.
        this.authenticationState = new PropertyObserver(authentication, this, (byte) 0);
        PropertyDelegate accountsDelegate = getSessionData().accountsDelegate;
        List accounts = (List) accountsDelegate.value;
        this.accountsState = new PropertyObserver(accounts, this, (byte) 1);
        PropertyDelegate identityDelegate = getSessionData().identityDelegate;
        Identity identity = (Identity) identityDelegate.value;
        this.identityState = new PropertyObserver(identity, this, (byte) 2);
        this.refreshEvents = StateFlows.create();
    }

    /**
     * Linear search that returns the first account with that id, or null when none matches.
     */
    public final Account findAccount(long accountId) {
        Object obj;
        Iterator it = getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((Account) obj).id == accountId) {
                    break;
                }
            }
        }
        return (Account) obj;
    }

    /**
     * Resolves the account's own scope by id and reads its cookie holder from that scope.
     */
    public final CookieHolder getProfile(long accountId) {
        KoinServiceLocator factory = (KoinServiceLocator) accountStorageLazy.getValue();
        factory.getClass();
        ServiceContext serviceContext = KoinServiceLocator.resolveById(accountId);
        return (CookieHolder) serviceContext.resolve(ClassRegistry.INSTANCE.classOf(CookieHolder.class), null, null);
    }

    public final Account getCurrentAccount() {
        return findAccount(getSessionData().getCurrentAccountId());
    }

    public final List getAccounts() {
        PropertyDelegate delegate = this.accountsState;
        return (List) delegate.value;
    }

    public final AuthResponse getAuthentication() {
        PropertyDelegate delegate = this.authenticationState;
        return (AuthResponse) delegate.value;
    }

    public final SettingsStore getSessionData() {
        return (SettingsStore) this.settingsLazy.getValue();
    }

    /**
     * Read from the current account's profile, not from identityState.
     */
    public final NotificationSettings getIdentity() {
        PropertyDelegate delegate = getProfile(getSessionData().getCurrentAccountId()).settingsDelegate;
        return (NotificationSettings) delegate.value;
    }

    public final Flow getAccountEvents() {
        GuardedFlow bl = new GuardedFlow(accountEvents, (byte) 5);

        TransformHolder transform1 = new TransformHolder(2, null, (byte) 17);

        TransformedFlow bl1 = new TransformedFlow(bl, transform1);
        return ObservableFlow.attach(bl1, new ComposeLambda((byte) 4, null, this));
    }

    public final UserProfile getUser() {
        PropertyDelegate delegate = getProfile(getSessionData().getCurrentAccountId()).userDelegate;
        return (UserProfile) delegate.value;
    }

    public final BaseUrl getBaseUrl() {
        SuspendTask bl = new SuspendTask((byte) 14, null, this);
        return (BaseUrl) ComposeHelper.runSync(
                EmptyContext.INSTANCE,
                bl
        );
    }

    /**
     * Drops any entry with the same id and appends the new one at the end. For example, [1, 2, 3]
     * with a new 2 gives [1, 3, 2]. An unknown id is just appended. Assigning through the observer
     * notifies listeners.
     */
    public final void replaceAccount(Account account) {
        Account t = findAccount(account.id);
        ArrayList accounts2 = new ArrayList<>();
        Iterator it = getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object obj = it.next();
            Account account2 = (Account) obj;
            if (t != null) {
                if (account2.id == t.id)
                    continue;
            }
            accounts2.add(obj);
        }
        List updated = ListUtils.plus(accounts2, account);
        accountsState.setValue(PROPERTIES[1], this, updated);
    }

    public final void setCookies(Account account, List cookie) {
        // Cookies are scoped to the base URL plus "/" and the account id.
        String url = getBaseUrl().getUrl() + "/" + account.id;
        CookieManagerHolder holder = (CookieManagerHolder) cookieManagerLazy.getValue();
        CookieManager cookieManager = holder.cookieManager;
        // Cookies are accepted before any are set. flush runs after all cookies so they are
        // persisted together.
        cookieManager.setAcceptCookie(true);
        Iterator iterator = cookie.iterator();
        while (iterator.hasNext()) {
            cookieManager.setCookie(url, (String) iterator.next());
        }
        cookieManager.flush();
    }

    public final void setAuthentication(AuthResponse authentication) {
        this.authenticationState.setValue(PROPERTIES[0], this, authentication);
    }

    /**
     * Order matters: the new id is persisted first, then currentAccount is resolved from the
     * stored id, and only then is the event emitted. Listeners therefore see the updated state.
     */
    public final void switchAccount(long accountId, String destinationUrl) {
        LogLevel2 wd = LogLevel2.D;

        Logger2 logger = LoggerHolder.logger;
        if (logger.isEnabled()) {
            logger.log(wd, LogUtil.tagOf(this), "Switching to account: " + accountId + ", destinationUrl: " + destinationUrl, null);
        }

        KoinServiceLocator accountStorage = (KoinServiceLocator) this.accountStorageLazy.getValue();
        accountStorage.getClass();
        ServiceContext resolvedAccount = KoinServiceLocator.resolveById(accountId);
        Logger2 logger2 = LoggerHolder.logger;
        if (logger2.isEnabled()) {
            logger2.log(wd, LogUtil.tagOf(this), StringHelpers.concat("Switching to account scope: ", resolvedAccount.scopeId), null);
        }
        // Throws NumberFormatException if the scope id is not a decimal long, before anything is
        // persisted.
        long parseLong = Long.parseLong(resolvedAccount.scopeId);
        SettingsStore settings = getSessionData();
        settings.currentAccountIdDelegate.setValue(SettingsStore.PROPERTIES[3], settings, parseLong);

        KoinServiceLocator accountStorage2 = (KoinServiceLocator) this.accountStorageLazy.getValue();
        long currentId = getSessionData().getCurrentAccountId();
        accountStorage2.getClass();
        this.currentAccount = KoinServiceLocator.resolveById(currentId);

        this.accountEvents.send(new ContentEvent(new SwitchedAccount(Long.parseLong(resolvedAccount.scopeId), destinationUrl)));
    }
}
