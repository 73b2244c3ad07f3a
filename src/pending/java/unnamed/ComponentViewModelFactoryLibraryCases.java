/*
 * Builds one value on demand for a fixed kind, using two stored inputs whose types depend on that
 * kind. Most kinds pick a ViewModelStore either from a fragment held by the owner wrapper or from
 * an owner that the wrapper supplies when invoked. They then take creation extras from a
 * ComponentActivity owner or from the target fragment and hand the store, the extras and the
 * target's service context to MathUtils.createViewModel with the requested Kotlin class. The
 * remaining kinds map a list of types, build a substituted constructor descriptor, resolve a
 * message, or look an object up in a fragment's service context. All fields are final and nothing
 * is cached, so every invoke call repeats the lookups and reflects the owner's current state.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.evberio.bc4.app.main.start.StartClearFragment;
import com.evberio.bc4.feature.hey.ui.PingsFragment;
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment;
import com.evberio.bc4.feature.notes.ui.NotesWebFragment;
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment;
import com.evberio.bc4.feature.search.ui.SearchFragment;
import com.evberio.bc4.feature.signup.ui.SignupCustomerFragment;
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment;
import com.evberio.bc4.feature.signup.ui.SignupOrganizationFragment;
import com.evberio.bc4.feature.signup.ui.SignupPasswordFragment;
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment;
import com.evberio.bc4.feature.tasks.ui.TasksFragment;
import com.evberio.bc4.feature.web.ui.WebBottomSheetFragment;
import com.evberio.bc4.feature.web.ui.chat.PingFragment;
import com.evberio.shared.library.origin.feature.chat.NewPingFragment;
import com.evberio.shared.library.origin.feature.openablefiles.OpenableFilesFragment;
import com.evberio.shared.library.origin.feature.settings.SettingsFragment;
import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment;
import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Library cases of ComponentViewModelFactory, kept out of the build: cases 0, 26 and 27 are
 * kotlin-reflect lambdas (type refinement and descriptor substitution); the others are the bodies
 * of Koin's inline viewModel()/activityViewModel()/inject() delegates for the Kotlin fragments,
 * which those fragments now compile from their own `by viewModel()` / `by inject()` declarations.
 * The app never builds ComponentViewModelFactory with these kinds.
 */
public final class ComponentViewModelFactoryLibraryCases {
    /**
     * Chooses the switch branch in invoke. Only 0–24 and 26–28 have cases of their own, so 25 and
     * any other value take the default branch.
     */
    public final byte kind;
    /**
     * Despite its name this is a fragment only in the view-model cases. Case 0 expects a
     * ListHolder, case 26 a WrappedConstructorDescriptor and case 27 a ContextHolder.
     */
    public final Object fragment;
    /**
     * In the view-model cases this is a wrapper that either holds a fragment or supplies a
     * ViewModelStoreOwner. Case 0 expects a TypeContext, case 26 a BaseConstructorDescriptor and
     * case 27 a Message2.
     */
    public final Object storeOwner;

    /**
     * The parameter order (fragment, storeOwner, kind) differs from the field order. Nothing is
     * checked here, so a target or owner of the wrong type for the kind only fails later, as a
     * ClassCastException inside invoke.
     */
    public ComponentViewModelFactoryLibraryCases(Object fragment, Object storeOwner, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    /**
     * Copies the fields to locals and runs one branch. The result type depends on the kind: a
     * List, a view model, a descriptor or null, a resolution result, or a service-context lookup.
     */
    public final Object invoke() {
        byte b = this.kind;
        Object owner = this.storeOwner;
        Object target = this.fragment;
        switch (b) {
            // A null list is treated as empty, so the result is never null. The result is always a
            // new list with one refined entry per item, in source order. The capacity is the
            // source size when it is a collection, otherwise 10.
            case 0: {
                // items is read through getValue on each call, so repeated invocations see the
                // holder's current list. A non-List value throws here.
                Iterable iterable = (List) ((ListHolder) target).items.getValue();
                if (iterable == null) {
                    iterable = CollectionUtils.emptyList();
                }
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Every item must be an AbstractKotlinType and owner must be a TypeContext, or
                    // the cast throws partway through.
                    arrayList.add(((AbstractKotlinType) it.next()).refine((TypeContext) owner));
                }
                return arrayList;
            }
            // The store comes from the fragment wrapped by owner. The creation extras and service
            // context come from target. The view model is therefore scoped to whichever fragment
            // owner wraps, which need not be target.
            case 1: {
                // target is cast to NewPingFragment and then held as a plain Fragment, so the
                // extras and the service context are read through the Fragment type.
                Fragment fragment = (NewPingFragment) target;
                // The fragment inside FragmentRef must itself be a NewPingFragment. Any other
                // fragment type throws before a store is read.
                ViewModelStore viewModelStore = ((NewPingFragment) ((FragmentRef) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // The trailing null argument is passed in every createViewModel call in this file.
                // Only the class, the store, the extras and the target-derived service context
                // vary between cases.
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ErrorHandler.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 2: {
                // Same shape as case 1, with NotesWebFragment on both the target and the
                // FragmentRef side.
                Fragment fragment = (NotesWebFragment) target;
                ViewModelStore viewModelStore = ((NotesWebFragment) ((FragmentRef) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // The result is the NotesViewModel for the store of the fragment that FragmentRef
                // wraps.
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(NotesViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 3: {
                Fragment fragment = (NotificationPermissionFragment) target;
                // The supplier is invoked again on every call, so the scope is whatever it returns
                // at that moment.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((OwnerSupplier) owner).invoke();
                // The store comes from whatever owner the supplier just returned, not from target.
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                // Only a ComponentActivity owner supplies its own extras. Any other owner falls
                // back to the target fragment's defaults.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof ComponentActivity ? ((ComponentActivity) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
                // This also catches a ComponentActivity owner whose extras are null. Such an owner
                // falls back to the target fragment's defaults as well.
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                // Cases 3 and 12 both ask for PermissionViewModel. Two screens given the same
                // store receive the same instance.
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(PermissionViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 4: {
                Fragment fragment = (NotificationPermissionFragment) target;
                // Case 4 uses the same OwnerSupplier type as case 3 but reads its fragment field
                // instead of invoking it. NotificationPermissionViewModel is therefore scoped to
                // that held fragment's store, while PermissionViewModel in case 3 follows the
                // supplied owner.
                ViewModelStore viewModelStore = ((OwnerSupplier) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(NotificationPermissionViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 5: {
                Fragment fragment = (OpenableFilesFragment) target;
                // OpenableFilesHolder must carry a non-null fragment. Its store scopes the
                // ViewEventHandler, while target supplies the extras and the service context.
                ViewModelStore viewModelStore = ((OpenableFilesHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ViewEventHandler.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 6: {
                // Target is only cast to Fragment, so any fragment subclass is accepted here. That
                // is unlike the other view-model cases, which require one specific screen type.
                Fragment fragment = (Fragment) target;
                // OwnerFragmentHolder's fragment supplies the store for ChecklistViewModel.
                ViewModelStore viewModelStore = ((OwnerFragmentHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ChecklistViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 7: {
                // target must be a PingFragment, and PingHolder supplies the store.
                Fragment fragment = (PingFragment) target;
                ViewModelStore viewModelStore = ((PingHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // The store is PingHolder's fragment's store, so the PingViewModel lives as long
                // as that fragment's store does.
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(PingViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 8: {
                Fragment fragment = (PingsFragment) target;
                // The fragment inside FragmentRef must be a PingsFragment. ApiService is requested
                // from that fragment's store.
                ViewModelStore viewModelStore = ((PingsFragment) ((FragmentRef) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ApiService.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 9: {
                Fragment fragment = (ResetPasswordFragment) target;
                // Cases 9, 15, 18 and 20 all request SignupFormState through a supplied owner.
                // When those owners return the same store, the signup screens share one form
                // state.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((ResetPasswordHolder) owner).invoke();
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof ComponentActivity ? ((ComponentActivity) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SignupFormState.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 10: {
                Fragment fragment = (ResetPasswordFragment) target;
                // ResetPasswordHolder serves two roles: invoked in case 9 it supplies an owner,
                // and its fragment field provides the store here.
                ViewModelStore viewModelStore = ((ResetPasswordHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // Unlike case 9, this is scoped to the store of the fragment held by owner, not to
                // the supplied owner.
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(Binder2.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 11: {
                Fragment fragment = (SearchFragment) target;
                // SearchHolder's fragment scopes the TitleBridgeComponent, and SearchFragment
                // supplies the extras and the service context.
                ViewModelStore viewModelStore = ((SearchHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(TitleBridgeComponent.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 12: {
                Fragment fragment = (SettingsFragment) target;
                // Like case 3, the owner is obtained fresh from the supplier on each call. The
                // extras fallback below follows the same ComponentActivity-then-fragment order.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((SettingsHolder) owner).invoke();
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof ComponentActivity ? ((ComponentActivity) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(PermissionViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 13: {
                Fragment fragment = (SettingsFragment) target;
                // Case 13 reads SettingsHolder's fragment field, so SettingsPrefsHolder is scoped
                // to that fragment rather than to the owner supplied in case 12.
                ViewModelStore viewModelStore = ((SettingsHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SettingsPrefsHolder.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 14: {
                Fragment fragment = (ShareTargetProjectsFragment) target;
                // The fragment inside FragmentRef must be a ShareTargetProjectsFragment. Its store
                // scopes the ShareTargetViewModel.
                ViewModelStore viewModelStore = ((ShareTargetProjectsFragment) ((FragmentRef) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ShareTargetViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 15: {
                Fragment fragment = (SignupCustomerFragment) target;
                // SignupCustomerHolder supplies the owner for the shared SignupFormState. Case 16
                // uses the same holder's fragment field for a different view model.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((SignupCustomerHolder) owner).invoke();
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof ComponentActivity ? ((ComponentActivity) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SignupFormState.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 16: {
                Fragment fragment = (SignupCustomerFragment) target;
                // The store of the held fragment scopes ViewModelWithScope, separately from the
                // form state of case 15.
                ViewModelStore viewModelStore = ((SignupCustomerHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ViewModelWithScope.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 17: {
                Fragment fragment = (SignupMarketingFragment) target;
                // Cases 17, 23 and 24 read the fragment through FragmentHolder. Cases 1, 2, 8 and
                // 14 use FragmentRef. The owner passed in must be the matching wrapper type.
                ViewModelStore viewModelStore = ((SignupMarketingFragment) ((FragmentHolder) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SignupMarketingViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 18: {
                Fragment fragment = (SignupOrganizationFragment) target;
                // Same supplied-owner pattern as cases 9, 15 and 20, through
                // SignupOrganizationHolder.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((SignupOrganizationHolder) owner).invoke();
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof ComponentActivity ? ((ComponentActivity) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SignupFormState.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 19: {
                Fragment fragment = (SignupOrganizationFragment) target;
                // SignupOrganizationViewModel is scoped to the held fragment, not to the owner
                // that case 18 supplies.
                ViewModelStore viewModelStore = ((SignupOrganizationHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SignupOrganizationViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 20: {
                Fragment fragment = (SignupPasswordFragment) target;
                // SignupPasswordHolder supplies the owner for SignupFormState. The extras come
                // from it only when it is a ComponentActivity that returns non-null extras.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((SignupPasswordHolder) owner).invoke();
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof ComponentActivity ? ((ComponentActivity) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
                if (defaultViewModelCreationExtras == null) {
                    defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SignupFormState.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 21: {
                Fragment fragment = (SignupPasswordFragment) target;
                // ErrorStateStore is scoped to the store of SignupPasswordHolder's fragment.
                ViewModelStore viewModelStore = ((SignupPasswordHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ErrorStateStore.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 22: {
                Fragment fragment = (SignupWelcomeFragment) target;
                // SignupWelcomeHolder's fragment supplies the store for WelcomeViewModel, with
                // SignupWelcomeFragment as target.
                ViewModelStore viewModelStore = ((SignupWelcomeHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(WelcomeViewModel.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 23: {
                Fragment fragment = (StartClearFragment) target;
                // The FragmentHolder's fragment must be a StartClearFragment. Its store scopes the
                // ViewModelHolder.
                ViewModelStore viewModelStore = ((StartClearFragment) ((FragmentHolder) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ViewModelHolder.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 24: {
                Fragment fragment = (TasksFragment) target;
                // The FragmentHolder's fragment must be a TasksFragment. Presenter2 is created in
                // or fetched from its store.
                ViewModelStore viewModelStore = ((TasksFragment) ((FragmentHolder) owner).fragment).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(Presenter2.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            case 26: {
                // Builds a new constructor descriptor that wraps underlying, with its receiver and
                // value parameters substituted against the owner's classifier.
                WrappedConstructorDescriptor wrapped = (WrappedConstructorDescriptor) target;
                // underlying is the descriptor being wrapped. Its annotations, kind, receiver and
                // value parameters feed the new descriptor.
                BaseConstructorDescriptor underlying = (BaseConstructorDescriptor) owner;
                // protoId supplies the source, the owner, the type parameters and the visibility
                // of the new descriptor.
                ProtoId protoId = wrapped.typeRef;
                ClassifierRef classifierRef = null;
                // requireNonNull throws if underlying has no kind or protoId has no source. This
                // happens before the owner check below, so it can throw even where null would
                // otherwise be returned.
                FunctionDescriptorBase descriptor = new WrappedConstructorDescriptor(wrapped.outerScope, protoId, underlying, wrapped, underlying.getAnnotations(), Objects.requireNonNull(underlying.getKind()), Objects.requireNonNull(protoId.getSource()));
                // The presence of an owner is tested with getOwner, but the classifier is built
                // from getOwnerId.
                if (protoId.getOwner() != null) {
                    classifierRef = ClassifierRef.create(protoId.getOwnerId());
                }
                // With no owner there is nothing to substitute against. The descriptor just built
                // is discarded and null is returned.
                if (classifierRef == null) {
                    return null;
                }
                ReceiverParameter dispatchReceiver = null;
                // A null receiver leaves dispatchReceiver null, and initialize then receives no
                // dispatch receiver.
                ReceiverParameter receiver = underlying.receiver;
                if (receiver != null) {
                    dispatchReceiver = receiver.substitute(classifierRef);
                }
                // Each value parameter must be a ReceiverParameter, or the cast in the loop throws
                // partway through the list.
                Iterable valueParameters = underlying.getValueParameters();
                // Parameter order is kept, so positions in the new descriptor match those of
                // underlying.
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(valueParameters, 10));
                Iterator it = valueParameters.iterator();
                while (it.hasNext()) {
                    // Every parameter is substituted against the same classifierRef as the
                    // receiver.
                    arrayList.add(((ReceiverParameter) it.next()).substitute(classifierRef));
                }
                // The new descriptor is always FINAL. Its visibility is taken from protoId, not
                // from underlying.
                descriptor.initialize(null, dispatchReceiver, arrayList, protoId.getTypeParameters(), wrapped.getContextReceiverParameters(), wrapped.returnType, Modality.FINAL, protoId.visibility);
                // The descriptor is returned only after initialize has run on it.
                return descriptor;
            }
            case 27: {
                // Both target and owner are cast without checks. A ContextHolder whose
                // resolverContext is not a ResolverContext throws here.
                ContextHolder contextHolder = (ContextHolder) target;
                Message2 message = (Message2) owner;
                // The holder and the argument are both read from this one resolver context, so the
                // resolver and its input always come from the same place.
                ResolverContext resolverContext = (ResolverContext) contextHolder.resolverContext;
                // Resolves the message against the argument stored in the holder's resolver
                // context.
                return ((ResolverImpl) ((ResolverHolder) resolverContext.holder).impl).resolve(message, (TypeArgument) resolverContext.argument);
            }
            case 28: {
                // PlayerHolder's fragment supplies the store for LazyProperties, and
                // VideoPlayerFragment supplies the extras and the service context.
                Fragment fragment = (VideoPlayerFragment) target;
                ViewModelStore viewModelStore = ((PlayerHolder) owner).fragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // As in the other view-model cases, the service context passed here comes from
                // target even when the store belongs to another fragment.
                return MathUtils.createViewModel(ClassRegistry.INSTANCE.getOrCreateKotlinClass(LazyProperties.class), viewModelStore, defaultViewModelCreationExtras, ComposeHelper.serviceContextOf(fragment), null);
            }
            // Any kind outside 0–28 lands here. Callers must pass a WebBottomSheetFragment and a
            // BottomSheetHolder for it.
            default: {
                // No view model is created here. The result is looked up directly in the service
                // context, with no store involved.
                WebBottomSheetFragment webBottomSheetFragment = (WebBottomSheetFragment) target;
                BottomSheetHolder bottomSheetHolder = (BottomSheetHolder) owner;
                // The requested class is LegacyBridgeLoader, the middle argument is null, and the
                // BottomSheetHolder is passed as the last argument. A new lookup is made on every
                // call.
                return ComposeHelper.serviceContextOf(webBottomSheetFragment).get(ClassRegistry.INSTANCE.getOrCreateKotlinClass(LegacyBridgeLoader.class), null, bottomSheetHolder);
            }
        }
    }
}
