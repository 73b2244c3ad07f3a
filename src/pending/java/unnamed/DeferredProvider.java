/*
 * Defers a value behind a no-argument invoke call. A one-byte kind code, fixed at construction,
 * picks the branch, and the stored source is cast to the type that branch expects. Most branches
 * look up a service in the root scope reachable from the source. Some hand the source back under a
 * fragment type, and a few clear a state, run a builder or run an init supplier. Kinds 0 to 6 and
 * 25 are passed on to DeferredProviderLibraryCases, and nothing is computed until invoke runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.evberio.bc4.feature.hey.ui.PingsFragment;
import com.evberio.bc4.feature.login.ui.web.LaunchpadWebView;
import com.evberio.bc4.feature.notes.ui.NotesWebFragment;
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment;
import com.evberio.shared.library.origin.feature.chat.NewPingFragment;
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment;
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment;
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment;

import java.util.List;

import kotlin.Unit;

/**
 * classId selects a branch, and each branch casts source to its own expected type. Any value above
 * 28 returns the source as a ShareTargetToolsFragment.
 */
public final class DeferredProvider implements ThunkSupplier {
    /**
     * Final, so a given instance takes the same branch on every invoke.
     */
    public final byte classId;
    /**
     * Kept untyped, so a source of the wrong type for the chosen kind fails only when invoke casts
     * it, with a ClassCastException.
     */
    public final Object source;

    /**
     * The first argument is ignored and only obj2 is kept.
     */
    public DeferredProvider(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.source = obj2;
    }

    /**
     * Gives the same state as the three-argument form: the object becomes source and b becomes the
     * kind.
     */
    public DeferredProvider(Object obj, byte b) {
        this.classId = b;
        this.source = obj;
    }

    /**
     * The result is never cached, so each call casts the source again and repeats its lookup,
     * builder run or init call.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 7:
                // Resolved from the Koin root scope with no qualifier and no parameters, as are
                // the other root-scope lookups below.
                return ((ServiceContext) ((LaunchpadWebView) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(NotificationSettingsHelper.class), null, null);
            // Clears the held state to null and returns Unit, because invoke must still return an
            // Object.
            case 8:
                ((MutableState) this.source).setValue(null);
                return Unit.INSTANCE;
            case 9:
                ((StateOwner) this.source).state.current.getClass();
                return null;
            case 10: {
                // The builder runs again on every invoke of this kind.
                SettingsSource settingsSource2 = (SettingsSource) ((LazyFlow) this.source).builder.invoke();
                // The builder result must be non-null, and the cast requires a SettingsStore.
                settingsSource2.getClass();
                return (SettingsStore) settingsSource2;
            }
            case 11:
                // Returns the source itself, as the other fragment branches do; the cast only
                // checks its type.
                return (LogoUploadFragment) this.source;
            case 12:
                return ((ServiceContext) ((StateHolderHost) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(TabStoreState.class), null, null);
            case 13: {
                ThunkSupplier thunkSupplier = ((ListSource) this.source).init;
                // A missing init gives null, not an empty list.
                return thunkSupplier != null ? (List) thunkSupplier.invoke() : null;
            }
            case 14:
                return (NewPingFragment) this.source;
            case 15:
                return ((ServiceContext) ((ErrorHandler) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(AccountScopedService.class), null, null);
            case 16:
                return (NotesWebFragment) this.source;
            case 17:
                return ((ServiceContext) ((AssetConsumer) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(AssetResolver.class), null, null);
            case 18:
                return ((ServiceContext) ((ViewEventHandler) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(AssetResolver.class), null, null);
            case 19:
                return ((ServiceContext) ((BridgeMessageHandler) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(BridgeService.class), null, null);
            case 20:
                return ((ServiceContext) ((AccountScopedService) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(AccountSessionManager.class), null, null);
            case 21:
                return (PingsFragment) this.source;
            case 22:
                return ((ServiceContext) ((ProfileViewModel) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(AccountSessionManager.class), null, null);
            case 23:
                return ((ServiceContext) ((AccountBoundComponent) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(AccountSessionManager.class), null, null);
            case 24:
                return ((ServiceContext) ((LazyViewModelHolder) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(SyncStateHolder.class), null, null);
            // Kind 25 is not handled here; it is grouped with the library kinds below.
            case 26:
                return ((ServiceContext) ((DownloadsHost) this.source).getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.classOf(DownloadsUiState.class), null, null);
            case 27:
                return (ShareTargetProjectsFragment) this.source;
            case 28: {
                // Resolved from the scope that scopeOf returns for the fragment rather than from
                // the Koin root scope.
                ServiceContext getSharedViewModel = ComposeHelper.scopeOf((ShareTargetRecentsFragment) this.source);
                return Utils.resolveInstance(ClassRegistry.INSTANCE, ShareRecentsViewModel.class, getSharedViewModel, null, null);
            }
            // A new delegate is created on each call with the same source and kind, so the kind is
            // dispatched again there.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 25:
                // Library kinds run in DeferredProviderLibraryCases.
                return new DeferredProviderLibraryCases(this.source, this.classId).invoke();
            // Negative byte values also land here, along with 29 to 127, so each of them expects a
            // ShareTargetToolsFragment source.
            default:
                return (ShareTargetToolsFragment) this.source;
        }
    }
}
