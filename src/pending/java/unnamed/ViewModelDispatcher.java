/*
 * Turns a stored kind byte plus two untyped objects into one deferred action. invoke() switches on
 * kind and casts target and payload to the types that case expects. For most app cases it then
 * builds the three inputs the resolver needs and returns the resolved view model. In those cases
 * the dependency scope, and usually the creation extras, come from the target fragment, while the
 * view model store comes from an object reached through the payload, so both must refer to
 * fragments that belong together. Kinds 1 and 4 to 11 are forwarded with the same fields to a
 * second dispatcher, and kinds 13 and 14 hand part of the payload to a callback. All three fields
 * are final, so one dispatcher can be invoked repeatedly, and each call repeats the whole lookup.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;

import com.evberio.bc4.feature.hey.ui.HeyFragment;
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment;
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment;
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment;
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment;
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment;
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment;
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment;
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment;
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

/**
 * Single Action whose invoke() picks its behaviour by kind. target and payload are cast per kind,
 * so they must have the types the chosen case expects, or invoke throws ClassCastException. The
 * app cases resolve fragments' view models through Koin (Hey, image viewer, shared and login
 * fragments, logo upload, main menu). The library cases (OkHttp's HTTP/2 reader 1, kotlin-reflect's
 * descriptors and scopes 4-11) are kept in ViewModelDispatcherLibraryCases.
 */
public final class ViewModelDispatcher implements Action {

    /**
     * Selects the branch in invoke(). Any value other than 0 to 28, including negative bytes,
     * falls to the default branch, which expects a MainMenuFragment target and a MainMenuOwner
     * payload.
     */
    public final byte kind;

    /**
     * Its role depends on kind. It is a fragment in the resolving cases: a specific subclass in
     * most, any Fragment in cases 3 and 12, and a MainMenuFragment in the default branch. In cases
     * 13 and 14 it is a Callback. Nothing checks its type before the cast, so a wrong type only
     * shows up when invoke runs.
     */
    public final Object target;

    /**
     * Read according to kind. It may be a holder whose fragment field gives the view model store,
     * or a provider that is invoked to produce a ViewModelStoreOwner (cases 15, 17, 19, 21, 23,
     * 25). In case 28 it is a DeferredProvider whose source is used, and in cases 13 and 14 it
     * supplies the callback argument. Cases 15 to 24 come in odd/even pairs that share one payload
     * type, one invoking it and the next reading its fragment field.
     */
    public final Object payload;

    /**
     * General form: the caller picks kind, projection becomes target and keyframes becomes
     * payload.
     */
    public ViewModelDispatcher(Object projection, Object keyframes, byte kind) {
        // No validation happens here: kind, projection and keyframes are stored as given, and any
        // mismatch between them is only detected by the casts inside invoke.
        this.kind = kind;
        this.target = projection;
        this.payload = keyframes;
    }



    /**
     * Returns the case's result. Cases that only have side effects return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next; only the grouped
        // library labels share one body. Example: kind 18 casts target to LoginGoogleFragment and
        // payload to FragmentProvider, takes the store from the provider's fragment field and
        // resolves GoogleIdCredentialViewModel.
        switch (this.kind) {
            case 0: {
                // The view model store comes from the fragment held by payload, while creation
                // extras and dependency scope come from target. The resolved HeyViewModel is
                // therefore keyed to the payload fragment's store.
                androidx.fragment.app.Fragment fragment = (HeyFragment) this.target;
                // Two casts happen here: payload to FragmentHolder, then its fragment field to
                // HeyFragment. Either one failing throws ClassCastException before any resolution
                // starts.
                ViewModelStore viewModelStore = ((HeyFragment) ((FragmentHolder) this.payload).fragment).getViewModelStore();
                // Extras come from the target fragment, not from the fragment whose store is used.
                // If the two differ, the view model is kept in one fragment's store but created
                // with the other fragment's extras.
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // FragmentScopes.scopeOf derives the scope from target, so dependencies are looked
                // up in the target's scope even though storage belongs to the payload's fragment.
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                // The Java class is converted through KotlinClasses.factory because the resolver
                // takes a Kotlin class reference. The trailing null is passed as the last resolver
                // argument in every resolving case of this switch.
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(HeyViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            // Same pattern as case 0, resolving ImageViewerViewModel.
            case 2: {
                androidx.fragment.app.Fragment fragment = (ImageViewerFragment) this.target;
                // The payload is a FragmentHolder here too, but its field must hold an
                // ImageViewerFragment; a holder carrying any other fragment type fails at this
                // cast.
                ViewModelStore viewModelStore = ((ImageViewerFragment) ((FragmentHolder) this.payload).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(ImageViewerViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            // target may be any Fragment. The store comes from the payload's fragment. Cases 3 and
            // 12 are identical.
            case 3: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                // The supplier's fragment field is used without a cast, so its declared type
                // already offers getViewModelStore, and only the holder cast can fail.
                ViewModelStore viewModelStore = ((FragmentSupplier) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(SharedFragmentViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            // Because the bodies match, a change to either case 3 or case 12 must be copied to the
            // other for the two kinds to keep behaving alike.
            case 12: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                ViewModelStore viewModelStore = ((FragmentSupplier) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(SharedFragmentViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            // The callback receives the holder's item field, not the holder itself. Its return
            // value is discarded and Unit.INSTANCE is returned instead.
            case 13:
                ((Callback) this.target).invoke(((ItemHolder) this.payload).item);
                return Unit.INSTANCE;
            // Here the payload is passed whole after a cast to TypeFormatSpec, so a payload of
            // another type throws before the callback runs.
            case 14:
                ((Callback) this.target).invoke(((TypeFormatSpec) this.payload));
                return Unit.INSTANCE;
            case 15: {
                // The owner is produced by invoking the payload. If it is a ComponentActivity, its
                // extras are used, otherwise the fragment's. The scope always comes from the
                // fragment. Cases 17, 19, 21, 23 and 25 follow this pattern for
                // AppConfigViewModel.
                androidx.fragment.app.Fragment fragment = (LoginAuthorizationFragment) this.target;
                // The payload is invoked anew on every call to invoke, and its result is cast to
                // ViewModelStoreOwner; a result of any other type throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LoginAuthorizationOwner) this.payload).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // Example: if the produced owner is the hosting ComponentActivity, its extras are
                // used. If it is another fragment, the test fails and the target fragment's extras
                // are used, not the owner fragment's.
                ComponentActivity activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
                CreationExtras defaultViewModelCreationExtras = activity != null
                    ? activity.getDefaultViewModelCreationExtras()
                    : fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(AppConfigViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 16: {
                // The screen's own view model, resolved against the payload fragment's store
                // rather than the shared owner's.
                androidx.fragment.app.Fragment fragment = (LoginAuthorizationFragment) this.target;
                // Same LoginAuthorizationOwner type as case 15, but its fragment field is read
                // directly instead of invoking it, so this store can differ from the shared
                // owner's.
                ViewModelStore viewModelStore = ((LoginAuthorizationOwner) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(LoginAuthorizationViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 17: {
                // Same as case 15, with a LoginGoogleFragment.
                androidx.fragment.app.Fragment fragment = (LoginGoogleFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((FragmentProvider) this.payload).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                ComponentActivity activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
                CreationExtras defaultViewModelCreationExtras = activity != null
                    ? activity.getDefaultViewModelCreationExtras()
                    : fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(AppConfigViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 18: {
                androidx.fragment.app.Fragment fragment = (LoginGoogleFragment) this.target;
                // Pairs with case 17: the payload type is the same, but here the provider's
                // fragment supplies the store, keeping the credential view model local to that
                // fragment.
                ViewModelStore viewModelStore = ((FragmentProvider) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(GoogleIdCredentialViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 19: {
                // Same as case 15, with a LoginInstructionsFragment.
                androidx.fragment.app.Fragment fragment = (LoginInstructionsFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LoginInstructionsOwner) this.payload).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                ComponentActivity activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
                CreationExtras defaultViewModelCreationExtras = activity != null
                    ? activity.getDefaultViewModelCreationExtras()
                    : fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(AppConfigViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 20: {
                androidx.fragment.app.Fragment fragment = (LoginInstructionsFragment) this.target;
                ViewModelStore viewModelStore = ((LoginInstructionsOwner) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                // LoginInstructionsViewModel is tied to the fragment held by the payload, whereas
                // case 19, with the same payload type, resolves AppConfigViewModel against
                // whatever owner the payload produces.
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(LoginInstructionsViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 21: {
                // Same as case 15, with a LoginPasswordFragment.
                androidx.fragment.app.Fragment fragment = (LoginPasswordFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LoginPasswordOwner) this.payload).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                ComponentActivity activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
                CreationExtras defaultViewModelCreationExtras = activity != null
                    ? activity.getDefaultViewModelCreationExtras()
                    : fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(AppConfigViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 22: {
                androidx.fragment.app.Fragment fragment = (LoginPasswordFragment) this.target;
                // If the owner's fragment field is null, getViewModelStore throws
                // NullPointerException; no case in this switch checks these fields or produced
                // owners for null.
                ViewModelStore viewModelStore = ((LoginPasswordOwner) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(LoginPasswordViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 23: {
                // Same as case 15, with a LoginStrategyFragment.
                androidx.fragment.app.Fragment fragment = (LoginStrategyFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((FragmentLazyProvider) this.payload).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                ComponentActivity activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
                CreationExtras defaultViewModelCreationExtras = activity != null
                    ? activity.getDefaultViewModelCreationExtras()
                    : fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(AppConfigViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 24: {
                androidx.fragment.app.Fragment fragment = (LoginStrategyFragment) this.target;
                ViewModelStore viewModelStore = ((FragmentLazyProvider) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                // StrategyViewModel uses the provider's fragment store, while case 23 resolves
                // AppConfigViewModel through the same FragmentLazyProvider type by invoking it.
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(StrategyViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 25: {
                // Same as case 15, with a LoginTwoFactorFragment.
                androidx.fragment.app.Fragment fragment = (LoginTwoFactorFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LoginTwoFactorOwner) this.payload).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                ComponentActivity activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
                CreationExtras defaultViewModelCreationExtras = activity != null
                    ? activity.getDefaultViewModelCreationExtras()
                    : fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(AppConfigViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 26: {
                androidx.fragment.app.Fragment fragment = (LoginTwoFactorFragment) this.target;
                // Cases 26 and 27 use the same fragment and store but resolve different view model
                // classes.
                ViewModelStore viewModelStore = ((LoginTwoFactorOwner) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(LoginViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 27: {
                androidx.fragment.app.Fragment fragment = (LoginTwoFactorFragment) this.target;
                // Same fragment cast and store read as case 26, so TwoFactorViewModel and
                // LoginViewModel are both resolved against one store.
                ViewModelStore viewModelStore = ((LoginTwoFactorOwner) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(TwoFactorViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            case 28: {
                androidx.fragment.app.Fragment fragment = (LogoUploadFragment) this.target;
                // The payload is a DeferredProvider whose source must be the LogoUploadFragment
                // owning the store.
                ViewModelStore viewModelStore = ((LogoUploadFragment) ((DeferredProvider) this.payload).source).getViewModelStore();
                // Extras and scope still come from target. If source and target differ, the view
                // model is stored in source but built with target's extras and scope.
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(LogoUploadViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
            // Library kinds run in ViewModelDispatcherLibraryCases.
            case 1: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11:
                // A new ViewModelDispatcherLibraryCases is built on every call from the same three
                // fields, and its result is returned unchanged, so those kinds follow the typing
                // rules of that class.
                return new ViewModelDispatcherLibraryCases(this.target, this.payload, this.kind).invoke();
            default: {
                // Reached for every kind not listed above.
                androidx.fragment.app.Fragment fragment = (MainMenuFragment) this.target;
                ViewModelStore viewModelStore = ((MainMenuOwner) this.payload).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                DependencyScope scope = FragmentScopes.scopeOf(fragment);
                return ViewModelResolver.resolveViewModel(KotlinClasses.factory.kotlinClassOf(MainMenuViewModel.class),
                    viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
        }
    }
}
