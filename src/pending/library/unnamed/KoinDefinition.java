/*
 * Pairs a Registry with a BeanFactory, comparing them by value and rendering both in toString.
 */
package unnamed;

public final class KoinDefinition {
    public final Registry module;
    public final BeanFactory factory;

    public KoinDefinition(Registry module, BeanFactory factory) {
        // Throws NullPointerException when module is null, so hashCode can read module.id without
        // a check.
        module.getClass();
        this.module = module;
        this.factory = factory;
    }

    public final boolean equals(Object obj) {
        // Modules are compared with ComposeUtils.equalsNullSafe, and factories with equals.
        return obj == this || ((obj instanceof KoinDefinition) && ComposeUtils.equalsNullSafe(this.module, ((KoinDefinition) obj).module) && this.factory.equals(((KoinDefinition) obj).factory));
    }

    public final int hashCode() {
        // Computes hash(factory) + 31 * hash(module.id), so it depends on the module's id rather
        // than on the module itself.
        return this.factory.hashCode() + (this.module.id.hashCode() * 31);
    }

    public final String toString() {
        return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ")";
    }
}
