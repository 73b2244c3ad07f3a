/*
 * Clears the app's cached and stored data piece by piece: a cookie-manager task, a file cache
 * directory, the OkHttp cache, Glide's memory and image cache, two preference stores, and
 * per-account Koin scopes. Each dependency is fetched from Koin on first use and then kept. The
 * HTTP cache and device preferences are bound to the account scope current at construction. File
 * and HTTP cache failures are logged instead of thrown, but coroutine cancellation is rethrown. No
 * method calls another, so callers choose which parts to clear and in what order.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Cache;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class AppCacheManager implements KoinComponent {
    /**
     * Resolved from the account scope captured in the constructor, so later account switches do
     * not change which cache is evicted.
     */
    public final Lazy<Cache> httpCache;
    /**
     * Settings store from the root scope; cleared first by clearPreferences.
     */
    public final Lazy<SettingsStore> primaryPrefs;
    /**
     * Resolved from the captured account scope, like httpCache.
     */
    public final Lazy<DevicePreferences> secondaryPrefs;
    /**
     * Holds the CookieManagerHolder used by clearGlideMemory, despite its name.
     */
    public final Lazy<CookieManagerHolder> backgroundTasks;
    /**
     * Holds the AccountSessionManager used by pruneOldEntries.
     */
    public final Lazy<AccountSessionManager> bookmarkStore;
    public final Lazy<Glide> glideCache;
    /**
     * Supplies the io dispatcher on which clearImageCache runs its background work.
     */
    public final Lazy<AppDispatchers> dataStore;
    public final Lazy<Context> appContext;

    public AppCacheManager() {
        // The HTTP cache and the device preferences belong to the current account's scope, which
        // is read once, when the manager is constructed. The rest comes from the root scope.
        final Scope accountScope = KoinJavaComponent.<AccountSessionManager>get(AccountSessionManager.class).currentAccount;
        // SYNCHRONIZED makes concurrent first reads resolve the value only once.
        httpCache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> (Cache) accountScope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null));
        primaryPrefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(SettingsStore.class));
        secondaryPrefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> (DevicePreferences) accountScope.get(Reflection.getOrCreateKotlinClass(DevicePreferences.class), null, null));
        backgroundTasks = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(CookieManagerHolder.class));
        bookmarkStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AccountSessionManager.class));
        glideCache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(Glide.class));
        dataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AppDispatchers.class));
        appContext = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(Context.class));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void clearGlideMemory() {
        // getClass() below throws NullPointerException if the holder is null, before any task is
        // queued.
        CookieManagerHolder cookieManagerHolder = backgroundTasks.getValue();
        LocalProviderDefault obj = new LocalProviderDefault((byte) 27);
        cookieManagerHolder.getClass();
        // The task is handed to the main thread, so it may run after this method returns.
        MiscUtilsKt.runOnMainThread(new TaskDispatcher(cookieManagerHolder, obj, (byte) 27));
    }

    public final void clearCacheStorage() {
        Context context = appContext.getValue();
        context.getClass();
        try {
            // deleteRecursively returns false when some file could not be removed; a directory
            // that does not exist counts as success, so nothing is logged for it.
            if (!FilesKt.deleteRecursively(new File(context.getFilesDir(), "datastore/cache_storage"))) {
                LogLevel2 logLevel = LogLevel2.W;
                ErrorLogger errorLogger = LogHolder.logger;
                if (errorLogger.isLoggable()) {
                    // The tag is the simple name of this class's outer class, as logTag gives it.
                    errorLogger.log(logLevel, LogTagUtils.logTag(this), "Error clearing cache storage", null);
                }
            }
        } catch (CancellationException e) {
            // Rethrown so cancellation of a calling coroutine is not swallowed by the generic
            // catch below.
            throw e;
        } catch (Exception e) {
            LogLevel2 logLevel = LogLevel2.W;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isLoggable()) {
                ErrorInfo errorLog = LogTagUtils.errorInfo("Error clearing cache storage", e);
                errorLogger.log(logLevel, LogTagUtils.logTag(this), errorLog.getMessage(), errorLog.getThrowable());
            }
        }
    }

    public final void clearHttpCache() {
        try {
            // Lets the IOException thrown by the cache be caught here
            if (false) {
                throw (IOException) null;
            }
            // OkHttp's evictAll can throw IOException, which is logged at error level.
            httpCache.getValue().evictAll();
        } catch (IOException e) {
            LogLevel2 logLevel = LogLevel2.E;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isLoggable()) {
                String tag3 = LogTagUtils.logTag(this);
                ErrorInfo errorLog2 = LogTagUtils.errorInfo("Error clearing HTTP cache", e);
                errorLogger.log(logLevel, tag3, errorLog2.getMessage(), errorLog2.getThrowable());
            }
        }
    }

    /**
     * Suspending: clearMemory runs on the calling thread, and Glide requires that to be the main
     * thread; the rest runs on the io dispatcher.
     */
    public final Object clearImageCache(Continuation continuation) {
        Glide glide = glideCache.getValue();
        glide.getClass();
        glide.clearMemory();
        Object result = BuildersKt.withContext(
                dataStore.getValue().io,
                new BackgroundTask((byte) 13, null, this),
                continuation);
        // When withContext suspends, its marker is passed up so the caller suspends too; otherwise
        // the call completed and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void clearPreferences() {
        // The primary store is cleared before the secondary one. commit() writes synchronously, so
        // reset runs only after the clear has been written. commit()'s result is not
        // checked.
        for (EncryptedPrefsStore store : CollectionsKt.listOf(new EncryptedPrefsStore[]{primaryPrefs.getValue(), secondaryPrefs.getValue()})) {
            // plainPrefs is cleared through an editor; the encrypted store's own reset follows the
            // write.
            SharedPreferences prefs = store.plainPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.getClass();
            edit.clear();
            edit.commit();
            store.reset();
        }
    }

    /**
     * Runs a SwitchTask on every known account's scope plus scope 0, then re-resolves the current
     * account scope. For accounts 5 and 9, scopes 5, 9 and 0 are processed in that order.
     */
    public final void pruneOldEntries() {
        AccountSessionManager accountSessionManager = bookmarkStore.getValue();
        KoinServiceLocator koinServiceLocator = (KoinServiceLocator) accountSessionManager.accountStorageLazy.getValue();
        Iterable accounts = accountSessionManager.getAccounts();
        // collectionSizeOrDefault gives the collection's size, or 10 when the accounts are not a
        // Collection.
        ArrayList accountIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            accountIds.add(Long.valueOf(((Account) it.next()).accountId));
        }
        koinServiceLocator.getClass();
        // Id 0 is appended after the real account ids, so its scope is processed last.
        Iterator it2 = CollectionsKt.plus(accountIds, Long.valueOf(0L)).iterator();
        while (it2.hasNext()) {
            Scope serviceContext = KoinServiceLocator.resolveById(((Number) it2.next()).longValue());
            SwitchTask switchTask = new SwitchTask(serviceContext, (byte) 19);
            // Holding the scope's monitor keeps the task from overlapping other code that locks
            // the same scope.
            synchronized (serviceContext) {
                switchTask.invoke();
            }
        }
        KoinServiceLocator koinServiceLocator2 = (KoinServiceLocator) accountSessionManager.accountStorageLazy.getValue();
        long sessionId = accountSessionManager.getSessionData().getCurrentAccountId();
        koinServiceLocator2.getClass();
        // Replaces currentAccount from the session's current id; lazies already built in an
        // AppCacheManager keep the scope they captured.
        accountSessionManager.currentAccount = KoinServiceLocator.resolveById(sessionId);
    }

}
