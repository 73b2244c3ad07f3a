/*
 * Stores the arguments of one item render so the item can be drawn again. invoke casts its first
 * argument to a RenderContext and passes the stored values, that context and flags from
 * RecomposeFlags.updateChangedFlags(1) to ItemRenderer.renderItem.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableInvoker2 implements TwoArgFunction {
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final IconContent icon;
    public final boolean selected;
    public final String contentDescription;
    public final ClickHandler onClick;

    public ComposableInvoker2(String label, Modifier modifier, boolean enabled, boolean visible, IconContent icon,
            boolean selected, String contentDescription, ClickHandler onClick, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.icon = icon;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    // Renders the item again with the captured arguments.
    @Override
    public final Object invoke(Object context, Object changed) {
        // A context of any other type makes this cast throw ClassCastException; the second
        // argument is never read.
        RenderContext renderContext = (RenderContext) context;
        int flags = RecomposeFlags.updateChangedFlags(1);
        ItemRenderer.renderItem(label, modifier, enabled, visible, icon, selected, contentDescription, onClick,
                renderContext, flags);
        return Unit.INSTANCE;
    }
}
