/*
 * Composable content function that carries twenty-one screen parameters and renders them inside a
 * scaffold host when invoked. invoke reads the theme's background color from the composition. It
 * launches the navigator with that color and ComposeKeys.k to get a scope. It then wraps every
 * field except the navigator in a ScreenContentInner and hands that to ScaffoldHost.show as a
 * composable lambda. When the composer says the body need not run, the whole group is skipped
 * instead.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlinx.coroutines.Dispatchers;
import java.util.List;

import kotlin.Unit;

public final class ScreenContent implements BinaryFunction {
    public final Chainable navigator;
    public final ContentTheme appearance;
    public final RenderContext windowSize;
    public final Mapper header;
    public final CursorSetter footer;
    public final Shape dispatcher;
    public final List items;
    public final Mapper banner;
    public final ScopeMatcher theme;
    public final ColorPalette2 colors;
    public final ProfileUpdate shapes;
    public final Mapper topBar;
    public final Mapper bottomBar;
    public final Mapper drawer;
    public final boolean expanded;
    public final boolean enabled;
    public final Mapper snackbar;
    public final Mapper fab;
    public final BinaryFunction onBack;
    public final Mapper overlay;
    public final BinaryFunction onClose;

    public ScreenContent(Chainable navigator, ContentTheme appearance, RenderContext windowSize,
                         Mapper header, CursorSetter footer, Shape dispatcher,
                         List items, Mapper banner, ScopeMatcher theme,
                         ColorPalette2 colors, ProfileUpdate shapes, Mapper topBar,
                         Mapper bottomBar, Mapper drawer, boolean expanded,
                         boolean enabled, Mapper snackbar, Mapper fab,
                         BinaryFunction onBack, Mapper overlay, BinaryFunction onClose) {
        this.navigator = navigator;
        this.appearance = appearance;
        this.windowSize = windowSize;
        this.header = header;
        this.footer = footer;
        this.dispatcher = dispatcher;
        this.items = items;
        this.banner = banner;
        this.theme = theme;
        this.colors = colors;
        this.shapes = shapes;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.drawer = drawer;
        this.expanded = expanded;
        this.enabled = enabled;
        this.snackbar = snackbar;
        this.fab = fab;
        this.onBack = onBack;
        this.overlay = overlay;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        Composer composerImpl = (Composer) composer;
        int i = (Integer) intVal;

        // (i & 3) != 2 is true unless the low two bits are exactly 2. shouldExecute receives it
        // together with i & 1 and decides whether the body runs. Example: i = 2 passes false and
        // 0.
        boolean skip = (i & 3) != 2;
        int groupKey = 1;

        ComposerImpl composerImplInternal = (ComposerImpl) composerImpl;
        if (composerImplInternal.shouldExecute(skip, groupKey & i)) {
            // The background comes from the AppColors provided through ThemeTokens.localTheme at
            // this point in the tree, so a different provided theme changes the launched scope.
            long background = ((AppColors) composerImplInternal.consume(ThemeTokens.localTheme)).background;

            Dispatchers dispatchers = ComposeKeys.k;

            // The navigator is used only here. Every other field goes to the inner content below.
            Chainable launchedScope = ScopeLauncher.launch(this.navigator, background, dispatchers);

            ScreenContentInner screenContentInner = new ScreenContentInner(appearance, windowSize, header, footer, dispatcher, items, banner, theme, colors, shapes, topBar, bottomBar, drawer, expanded, enabled, snackbar, fab, onBack, overlay, onClose);

            // The fixed key 731009243 ties the wrapped inner content to its composition group, and
            // 48 is passed as the changed flags for the call.
            ScaffoldHost.show(launchedScope, ComposeKeys.composableLambda(731009243, screenContentInner, composerImplInternal), composerImplInternal, 48);
        } else {
            // When the body is skipped, the composer jumps past this group and the previous output
            // is kept.
            composerImplInternal.skipToGroupEnd();
        }
        // Both paths return Unit, because the function interface returns an object.
        return Unit.INSTANCE;
    }
}
