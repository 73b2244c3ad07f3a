package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Clears caches and stored data. Each dependency is created lazily under a lock on first use, so
 * only what a clear method touches is built.
 */
public final class AppCacheManager extends ServiceResolver {
    public final LazyValue<DiskCache> httpCache;
    public final LazyValue<DevicePreferences> primaryPrefs;
    public final LazyValue<SettingsStore> secondaryPrefs;
    public final LazyValue<CookieManagerHolder> backgroundTasks;
    public final LazyValue<AccountSessionManager> bookmarkStore;
    public final LazyValue<com.bumptech.glide.a> glideCache;
    public final LazyValue<AppDispatchers> dataStore;
    public final LazyValue<Context> appContext;

    public AppCacheManager() {
        // The byte selects the initializer. currentContext() is read once, when the manager is
        // constructed.
        httpCache = LazyFactory.create(
                ThreadSafetyMode.SYNCHRONIZED,
                new AccountScopeInit(StateFlowUtils.currentContext(), (byte) 6));
        primaryPrefs = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AppCacheManagerInit(this, (byte) 0));
        secondaryPrefs = LazyFactory.create(
                ThreadSafetyMode.SYNCHRONIZED,
                new AccountScopeInit(StateFlowUtils.currentContext(), (byte) 7));
        backgroundTasks = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AppCacheManagerInit(this, (byte) 1));
        bookmarkStore = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AppCacheManagerInit(this, (byte) 2));
        glideCache = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AppCacheManagerInit(this, (byte) 3));
        dataStore = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AppCacheManagerInit(this, (byte) 4));
        appContext = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new AppCacheManagerInit(this, (byte) 5));
    }

    public final void clearGlideMemory() {
        CookieManagerHolder cookieManagerHolder = backgroundTasks.getValue();
        LocalProviderDefault obj = new LocalProviderDefault((byte) 27);
        cookieManagerHolder.getClass();
        // The clearing task runs on the main thread.
        MiscUtils.runOnMainThread(new TaskDispatcher(cookieManagerHolder, obj, (byte) 27));
    }

    public final void clearCacheStorage() {
        Context context = appContext.getValue();
        context.getClass();
        try {
            if (!FileUtils.deleteRecursively(new File(context.getFilesDir(), "datastore/cache_storage"))) {
                LogLevel2 logLevel = LogLevel2.W;
                ErrorLogger errorLogger = LogHolder.logger;
                if (errorLogger.isEnabled()) {
                    // The tag is ObjectFactory's simple outer class name with a "Kt" suffix
                    // removed. For example, a.b.FooKt$x gives "Foo". An empty simple name falls
                    // back to the full class name.
                    String clsName = ObjectFactory.class.getName();
                    String outerName = StringBlankUtils.substringBefore(clsName, '$');
                    String simpleName = StringBlankUtils.substringAfterLast('.', outerName, outerName);
                    String tag = simpleName.length() != 0 ? StringBlankUtils.removeSuffix(simpleName, "Kt") : clsName;
                    errorLogger.log(logLevel, tag, "Error clearing cache storage", null);
                }
            }
        } catch (CancellationException e) {
            // Must stay ahead of the Exception catch, because CancellationException is an
            // Exception. Rethrowing it keeps coroutine cancellation from being swallowed.
            throw e;
        } catch (Exception e) {
            LogLevel2 logLevel = LogLevel2.W;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isEnabled()) {
                String clsName = ObjectFactory.class.getName();
                String outerName = StringBlankUtils.substringBefore(clsName, '$');
                String simpleName = StringBlankUtils.substringAfterLast('.', outerName, outerName);
                String tag2 = simpleName.length() != 0 ? StringBlankUtils.removeSuffix(simpleName, "Kt") : clsName;
                ErrorInfo errorLog = LogTagUtils.errorInfo("Error clearing cache storage", e);
                errorLogger.log(logLevel, tag2, errorLog.message, errorLog.cause);
            }
        }
    }

    public final void clearHttpCache() {
        try {
            // Lets the IOException thrown by the cache be caught here
            if (false) {
                throw (IOException) null;
            }
            httpCache.getValue().clear();
        } catch (IOException e) {
            // A failed HTTP cache clear is only logged at error level, never rethrown.
            LogLevel2 logLevel = LogLevel2.E;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isEnabled()) {
                String tag3 = LogTagUtils.tagOf(this);
                ErrorInfo errorLog2 = LogTagUtils.errorInfo("Error clearing HTTP cache", e);
                errorLogger.log(logLevel, tag3, errorLog2.message, errorLog2.cause);
            }
        }
    }

    public final Object clearImageCache(CoroutineTask continuation) {
        com.bumptech.glide.a glide = glideCache.getValue();
        glide.getClass();
        // The in-memory clearing must run on the main thread, before the background work is
        // scheduled.
        ThreadChecks.assertMainThread();
        glide.d.e(0L);
        glide.c.g();
        // Trimming to 0 happens while holding the lock of the object being trimmed.
        synchronized (glide.g) {
            glide.g.trimToSize(0);
        }
        // The rest runs on dataStore's dispatcher. COROUTINE_SUSPENDED is returned as is, so the
        // caller suspends. Otherwise the result is Unit.
        Object result = CoroutineLauncher.withContext(
                dataStore.getValue().dispatcher,
                new BackgroundTask((byte) 13, null, this),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void clearPreferences() {
        // The primary store is cleared before the secondary one. commit() writes synchronously, so
        // onPrefsReset runs only after the clear has been written. commit()'s result is not
        // checked.
        for (EncryptedPrefsStore store : CollectionUtils.listOf(new EncryptedPrefsStore[]{primaryPrefs.getValue(), secondaryPrefs.getValue()})) {
            SharedPreferences prefs = store.getPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.getClass();
            edit.clear();
            edit.commit();
            store.onPrefsReset();
        }
    }

    public final void pruneOldEntries() {
        AccountSessionManager accountSessionManager = bookmarkStore.getValue();
        KoinServiceLocator koinServiceLocator = accountSessionManager.accountStorageLazy.getValue();
        Iterable accounts = accountSessionManager.getAccounts2();
        // Presizes the list to the account count, or 10 when the count is unknown.
        ArrayList accountIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            accountIds.add(Long.valueOf(((Account) it.next()).accountId));
        }
        koinServiceLocator.getClass();
        // Id 0 is appended, so the context resolved for 0 is pruned along with every account.
        Iterator it2 = CollectionUtils3.plus(accountIds, Long.valueOf(0L)).iterator();
        while (it2.hasNext()) {
            ServiceContext serviceContext = KoinServiceLocator.resolveById(((Number) it2.next()).longValue());
            SwitchTask switchTask = new SwitchTask(serviceContext, (byte) 19);
            // Each task runs while holding that ServiceContext's lock.
            synchronized (serviceContext) {
                switchTask.invoke();
            }
        }
        KoinServiceLocator koinServiceLocator2 = accountSessionManager.accountStorageLazy.getValue();
        long sessionId = accountSessionManager.getSessionData().getAccountId();
        koinServiceLocator2.getClass();
        // Afterwards currentAccount is re-resolved from the session's account id.
        accountSessionManager.currentAccount = KoinServiceLocator.resolveById(sessionId);
    }

}
