/*
 * Two-argument function object that stores the arguments of one of four composable calls and
 * replays that call with a composer. The kind byte picks the target in invoke. The first and third
 * constructors fix kind at 0 and 2, while the second takes it from its last parameter. Fields are
 * shared across kinds, so the same field holds different objects depending on kind, and invoke
 * casts each back to what its target expects. Only the first invoke argument is used, as the
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda2 implements TwoArgFunction {
    public final byte kind;
    public final Object scope;
    public final Callback content;
    public final Object host;
    public final FunctionMarker dialog;
    public final Object config;
    public final int flags;
    public final Action background;
    public final Action foreground;
    public final Modifier2 shape;

    /**
     * Kind 0: scope holds the events, config the formatter, host the host content, and dialog the
     * container callback.
     */
    public DispatchLambda2(UiEvents onClick, MessageFormatter origin, HostContent onProceed, Callback floatingActionButton, Action inline, Action icon, Callback container, Modifier2 primary, int changed) {
        this.kind = 0;
        this.scope = onClick;
        this.config = origin;
        this.host = onProceed;
        this.content = floatingActionButton;
        this.background = inline;
        this.foreground = icon;
        this.dialog = container;
        this.shape = primary;
        this.flags = changed;
    }

    /**
     * The last byte becomes kind as given. Value 1 routes to DialogLayout, 2 to ToolbarContent and
     * any value outside 0 to 2 to RenderTodoGroup. The object in navigator must match the cast
     * that kind applies in invoke, or a ClassCastException follows.
     */
    public DispatchLambda2(UiState navigator, Callback argument, Callback uriHandler, Action swipeRefreshState, Action dropdownItems, Action viewModelStoreOwner, Action dynamicConfig, Modifier2 localContext, int content, byte flags) {
        this.kind = flags;
        this.scope = navigator;
        this.content = argument;
        this.dialog = uriHandler;
        this.background = swipeRefreshState;
        this.foreground = dropdownItems;
        this.config = viewModelStoreOwner;
        this.host = dynamicConfig;
        this.shape = localContext;
        this.flags = content;
    }

    /**
     * Kind 2: config holds the two-argument function, while host and dialog hold the fourth and
     * fifth actions.
     */
    public DispatchLambda2(ToolbarState sizes, TwoArgFunction alignEnd, Callback align, Action alignStart, Action endFrameOrNull, Action border, Action center, Modifier2 borderColor, int border_width) {
        this.kind = 2;
        this.scope = sizes;
        this.config = alignEnd;
        this.content = align;
        this.background = alignStart;
        this.foreground = endFrameOrNull;
        this.host = border;
        this.dialog = center;
        this.shape = borderColor;
        this.flags = border_width;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch ORs bit 0 into the stored flags before spreadBits, so stored flags 6 are
        // passed on as 7. Each branch then returns Unit.
        switch (this.kind) {
            case 0:
                // Argument order differs per target; here dialog is cast to Callback and placed
                // after the two actions.
                ComposeUtils3.MessageSection((UiEvents) this.scope, (MessageFormatter) this.config, (HostContent) this.host, this.content, this.background, this.foreground, (Callback) this.dialog, this.shape, (UiComposer) arg1, SearchComposables.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.DialogLayout((DialogState) this.scope, this.content, (Callback) this.dialog, this.background, this.foreground, (Action) this.config, (Action) this.host, this.shape, (UiComposer) arg1, SearchComposables.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeUtilKt.ToolbarContent((ToolbarState) this.scope, (TwoArgFunction) this.config, this.content, this.background, this.foreground, (Action) this.host, (Action) this.dialog, this.shape, (UiComposer) arg1, SearchComposables.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for any kind other than 0, 1 or 2, which only the second constructor can
                // produce.
                TodoComposeUtilsKt.RenderTodoGroup((SignupPasswordUiState) this.scope, this.content, (Callback) this.dialog, this.background, this.foreground, (Action) this.config, (Action) this.host, this.shape, (UiComposer) arg1, SearchComposables.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
