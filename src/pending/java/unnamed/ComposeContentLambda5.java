/*
 * Lazy-list item content that draws one of two section headers, chosen by kind, from a header
 * state object and a click callback. Both branches build a remembered EventCallbackInvoker from
 * the state and the callback. Both then lay the header out at full width over the theme
 * background.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda5 implements QuadFunction {
    /**
     * 0 draws the unread header from an UnreadsHeader; any other value draws the recently bubbled
     * header from a RecentlyBubbledUpHeader, so state must match the kind or the cast fails.
     */
    public final byte kind;
    public final Callback onClick;
    public final EventSource state;

    public ComposeContentLambda5(byte b, Callback callback, EventSource eventSource) {
        this.kind = b;
        this.state = eventSource;
        this.onClick = callback;
    }

    


    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        EventSource eventSource = this.state;
        Callback callback = this.onClick;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (b) {
            case 0:
                LazyItemContent lazyItemContent = (LazyItemContent) obj;
                ((Integer) obj2).getClass();
                jm1 composer = (jm1) obj3;
                int intValue = ((Integer) obj4).intValue();
                lazyItemContent.getClass();
                do3 composerImpl = (do3) composer;
                // Both arguments come from the last parameter. For 129 the low bit is 1 and 129 &
                // 129 is 129, so the second argument is true; for 128 they are 0 and false. When
                // the check fails, the else branch runs instead of drawing.
                if (composerImpl.N(intValue & 1, (intValue & 129) != 128)) {
                    UnreadsHeader header = (UnreadsHeader) eventSource;
                    ResourceText resourceText = header.title;
                    // The flag passed as the second argument is true exactly when the header's
                    // items is non-null.
                    boolean z = header.items != null;
                    // The non-short-circuit | makes both checks run every time. A new invoker is
                    // built only when either check reports a change or the slot still holds
                    // ComposerEmpty.EMPTY; otherwise the stored one is reused.
                    boolean changed = composerImpl.f(eventSource) | composerImpl.f(callback);
                    Object remembered = composerImpl.K();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new EventCallbackInvoker(eventSource, callback);
                        composerImpl.i0(remembered);
                    }
                    ComposeUtils.ItemWithSubtitle(resourceText, z, (Action) remembered, androidx.compose.foundation.layout.b.d(UiExtensions.background(SettingsComposables.withWidth(modifierCompanion, Float.MAX_VALUE), ((AppColors) composerImpl.j(ThemeTokens.localTheme)).background, ComposableLambdaFactory.defaultShape), 1.0f), composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            default:
                LazyItemContent lazyItemContent2 = (LazyItemContent) obj;
                ((Integer) obj2).getClass();
                jm1 composer2 = (jm1) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                lazyItemContent2.getClass();
                do3 composerImpl2 = (do3) composer2;
                if (composerImpl2.N(intValue2 & 1, (intValue2 & 129) != 128)) {
                    int viewMoreCount = ((RecentlyBubbledUpHeader) eventSource).viewMoreCount;
                    boolean changed2 = composerImpl2.f(callback) | composerImpl2.f(eventSource);
                    Object remembered2 = composerImpl2.K();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = new EventCallbackInvoker((byte) 1, callback, eventSource);
                        composerImpl2.i0(remembered2);
                    }
                    // Same layout as the unread header, plus the theme spacing converted to Dp and
                    // applied through one more modifier step.
                    ComposeUtils.RecentlyBubbledHeader(viewMoreCount, (Action) remembered2, androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(UiExtensions.background(SettingsComposables.withWidth(modifierCompanion, Float.MAX_VALUE), ((AppColors) composerImpl2.j(ThemeTokens.localTheme)).background, ComposableLambdaFactory.defaultShape), 1.0f), FloatPacked.toDp(((ThemeMetrics) composerImpl2.j(ThemeTokens.localDimensions)).spacing), 0.0f, 2), composerImpl2, 0);
                } else {
                    composerImpl2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
