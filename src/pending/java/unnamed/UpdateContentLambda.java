/*
 * A two-argument callback that calls one of three render functions again with the arguments it
 * captured. Each constructor fixes variant and puts its arguments into the shared fields, so
 * $content and $options hold different types depending on the variant. invoke casts them back,
 * passes the first argument on as the composer, and passes the captured changed flags, with bit 0
 * set, through EncodingUtils.spreadBits.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class UpdateContentLambda implements BinaryFunction {
    // Selects which composable this lambda re-invokes.
    public final byte variant;
    public final int $idBegin;
    /**
     * Holds a PanelState for variant 0, a MessageFormatter for variant 1 and a List for variant 2.
     */
    public final Object $content;
    public final Chainable $enabledListener;
    /**
     * Holds a ComposeColorRep for variant 0, a ColorSpec for variant 1 and a Callback for variant
     * 2.
     */
    public final Object $options;
    public final int $$changed;

    public UpdateContentLambda(PanelState panelState, ComposeColorRep composeColorRep, int idBegin, Chainable chainable, int changed) {
        this.variant = (byte) 0;
        this.$content = panelState;
        this.$options = composeColorRep;
        this.$idBegin = idBegin;
        this.$enabledListener = chainable;
        this.$$changed = changed;
    }

    public UpdateContentLambda(List list, int idBegin, Callback callback, Chainable chainable, int changed) {
        // Variant 2 is handled by the default branch in invoke.
        this.variant = (byte) 2;
        this.$content = list;
        this.$idBegin = idBegin;
        this.$options = callback;
        this.$enabledListener = chainable;
        this.$$changed = changed;
    }

    public UpdateContentLambda(int idBegin, MessageFormatter messageFormatter, Chainable chainable, ColorSpec colorSpec, int changed) {
        this.variant = (byte) 1;
        this.$idBegin = idBegin;
        this.$content = messageFormatter;
        this.$enabledListener = chainable;
        this.$options = colorSpec;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // i | 1 forces the lowest bit of the changed flags on. For example, 4 becomes 5.
        int i = this.$$changed;
        Object obj3 = this.$options;
        Object obj4 = this.$content;
        switch (b) {
            case 0:
                PanelState panelState = (PanelState) obj4;
                ComposeColorRep composeColorRep = (ComposeColorRep) obj3;
                // The second argument is only cast and null-checked as an Integer; its value is
                // not passed on.
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                LazyFactory.renderContent(panelState, composeColorRep, this.$idBegin, this.$enabledListener, composer, EncodingUtils.spreadBits(i | 1));
                return Unit.INSTANCE;
            case 1:
                MessageFormatter messageFormatter = (MessageFormatter) obj4;
                ColorSpec colorSpec = (ColorSpec) obj3;
                ComposerHandle composer2 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                ObjectFactory.renderWithFormatter(this.$idBegin, messageFormatter, this.$enabledListener, colorSpec, composer2, EncodingUtils.spreadBits(i | 1));
                return Unit.INSTANCE;
            // Reached by every variant other than 0 and 1, and only variant 2 is ever built by the
            // constructors.
            default:
                List list = (List) obj4;
                Callback callback = (Callback) obj3;
                ComposerHandle composer3 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                SurfaceStyle.renderList(list, this.$idBegin, callback, this.$enabledListener, composer3, EncodingUtils.spreadBits(i | 1));
                return Unit.INSTANCE;
        }
    }
}
