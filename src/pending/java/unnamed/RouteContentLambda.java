/*
 * Two-argument callback that keeps captured route arguments and replays them when it is invoked
 * with a composer and a change mask. The constructor used fixes kind: kind 0 passes its slots
 * straight to RouteContent.render, while kind 1 renders a frame around RouteFrameContent and then
 * registers a remembered DispatcherEffect. Both kinds share the same six Object slots, scope and
 * dispatcher.
 */
package unnamed;

import kotlin.Unit;

public final class RouteContentLambda implements BinaryFunction {

    /**
     * Slot types differ by kind. invoke casts them back in the order the matching constructor
     * stored them, so changing one side without the other leads to a ClassCastException.
     */
    public final Object first, second, third, fourth, fifth, sixth;
    public final RouteDispatcher dispatcher;
    public final byte kind;
    public final Mapper scope;

    public RouteContentLambda(Long chatId, Mapper dependencies, RouteNavigator navController, hf4 onIdSelected,
                              ScanQrCallback onOpenScanQr, s88 onOpenSpeedDial, EditProfileCallback onEditProfile,
                              RouteDispatcher dialogManager, int unused) {
        this.kind = 0;
        this.scope = dependencies;
        this.first = chatId;
        this.second = navController;
        this.third = onIdSelected;
        this.fourth = onOpenScanQr;
        this.fifth = onOpenSpeedDial;
        this.sixth = onEditProfile;
        this.dispatcher = dialogManager;
    }

    /**
     * Kind 1 stores authState as the dispatcher and puts the two ValueHolder4 arguments in fifth
     * and sixth, which is the order its invoke branch reads them.
     */
    public RouteContentLambda(Chainable startDestination, Mapper enableBackgroundRefresh,
                              e56 enableDelegatedPasteContent, ThunkSupplier biometricAuthEnabled,
                              LinkClickCallback onLinkClick, RouteDispatcher authState, ValueHolder4 disableLazyFeedMode,
                              ValueHolder4 checkBiometricAvailability) {
        this.kind = 1;
        this.scope = enableBackgroundRefresh;
        this.first = startDestination;
        this.second = enableDelegatedPasteContent;
        this.third = biometricAuthEnabled;
        this.fourth = onLinkClick;
        this.dispatcher = authState;
        this.fifth = disableLazyFeedMode;
        this.sixth = checkBiometricAvailability;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                jm1 composer = (jm1) param1;
                Integer changed = (Integer) param2;
                Long chatId = (Long) this.first;
                RouteNavigator navController = (RouteNavigator) this.second;
                hf4 onIdSelected = (hf4) this.third;
                ScanQrCallback onOpenScanQr = (ScanQrCallback) this.fourth;
                s88 onOpenSpeedDial = (s88) this.fifth;
                EditProfileCallback onEditProfile = (EditProfileCallback) this.sixth;
                // param2 is only checked for null here; render receives w57.u(1) rather than this
                // value.
                changed.getClass();
                RouteContent.render(chatId, this.scope, navController, onIdSelected, onOpenScanQr, onOpenSpeedDial, onEditProfile, this.dispatcher, composer, w57.u(1));
                return Unit.INSTANCE;
            }
            default: {
                jm1 composer = (jm1) param1;
                int changed = (Integer) param2;
                Chainable startDestination = (Chainable) this.first;
                e56 enableDelegatedPasteContent = (e56) this.second;
                ThunkSupplier biometricAuthEnabled = (ThunkSupplier) this.third;
                LinkClickCallback onLinkClick = (LinkClickCallback) this.fourth;
                ValueHolder4 disableLazyFeedMode = (ValueHolder4) this.fifth;
                ValueHolder4 checkBiometricAvailability = (ValueHolder4) this.sixth;
                do3 composerImpl = (do3) composer;
                // Example: changed 2 gives (2 & 3) == 2, so the second argument is false, while
                // changed 3 passes 1 and true. When N returns false nothing is rendered and only Q
                // is called.
                if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
                    // The frame content is a RouteFrameContent built from the captured slots and
                    // wrapped by ComposeKeys.wrapLambda under a fixed key.
                    AppHelpers.Frame(startDestination, null, null, 0.0f,
                            ComposeKeys.wrapLambda(-1478624406,
                                    new RouteFrameContent(this.scope, enableDelegatedPasteContent, biometricAuthEnabled,
                                            onLinkClick, this.dispatcher, disableLazyFeedMode, checkBiometricAvailability),
                                    composerImpl),
                            composerImpl, 24576, 14);
                    Unit unit = Unit.INSTANCE;
                    Object rememberedValue = composerImpl.K();
                    // A new DispatcherEffect is built and passed to i0 only when K yields
                    // ComposerEmpty.EMPTY; any other value from K is used as the effect.
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new DispatcherEffect(this.dispatcher, null, (byte) 2);
                        composerImpl.i0(rememberedValue);
                    }
                    cm0.i(composerImpl, (BinaryFunction) rememberedValue, unit);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
