/*
 * Passes context and active flag to BaseCoroutine unchanged and adds only the DeferredBase type.
 */
package unnamed;

public class ConfigurableBaseLayer extends BaseCoroutine implements DeferredBase {
    public ConfigurableBaseLayer(ElementContext context, boolean active) {
        super(context, active);
    }
}
