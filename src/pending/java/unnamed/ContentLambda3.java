package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;

public final class ContentLambda3 implements Renderable {
    public final byte type;
    public final UiCompletedTodosFooter data;
    public final Callback onFetchNext;

    public ContentLambda3(UiCompletedTodosFooter data, Callback onFetchNext, byte type) {
        this.type = type;
        this.data = data;
        this.onFetchNext = onFetchNext;
    }

    @Override
    public final Object render(Object o, Object o1, Object o2) {
        byte type = this.type;
        Modifier modifier = Modifier.INSTANCE;
        Callback onFetchNext = this.onFetchNext;
        UiCompletedTodosFooter data = this.data;
        switch (type) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Only recompose when the inputs changed or a recomposition is forced.
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                DefaultComposer composerImpl = (DefaultComposer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    TodoUiUtils.completedTodoRow(data, onFetchNext, ScopeLauncher.background(modifier, ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).background, ComposeKeys.DEFAULT), composerImpl, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemContent item = (LazyItemContent) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // When both bits under mask 6 are clear, the item's change state is not yet known,
                // so the composer is asked: 4 is added if the item changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= ((DefaultComposer) composer).changed(item) ? 4 : 2;
                }
                // shouldRun is false only when changed & 0x13 equals 18, that is when the item
                // bits read 2 (unchanged), bit 16 is set and bit 0 is clear; for example, changed
                // = 18 gives false.
                boolean shouldRun = (changed & 0x13) != 18;
                int force = changed & 1;
                DefaultComposer composerImpl = (DefaultComposer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    WeakHashMap views = ViewStateRegistry.views;
                    // The content is visible when the current presenter state's hidden flag is
                    // false.
                    boolean visible = !(Boolean) PresenterLocals.current(composerImpl).state.hidden.getValue();
                    EnterAnimation enter = AnimationDefaults.enter(null, 15);
                    ExitAnimation exit = AnimationDefaults.exit(null, 15);
                    // The inner content is a new type-0 ContentLambda3 that shares this data and
                    // onFetchNext, so the container ends up running the row branch above.
                    LazyFactory.create(visible, LazyItemContent.bind(item, modifier), enter, exit, null, ComposeKeys.composableLambda(-217113010, new ContentLambda3(data, onFetchNext, (byte) 0), composerImpl), composerImpl, 200064, 16);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
