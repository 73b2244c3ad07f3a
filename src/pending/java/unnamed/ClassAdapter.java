/*
 * An argument spec that, when applied, registers the value in the context's registry under the
 * stored Class key.
 */
package unnamed;

public final class ClassAdapter extends ArgumentSpec {

    public final Class type;

    public ClassAdapter(Class type) {
        this.type = type;
    }

    @Override
    public final void apply(BindingContext context, Object value) {
        Class type = this.type;
        context.registry.register(type, value);
    }
}
