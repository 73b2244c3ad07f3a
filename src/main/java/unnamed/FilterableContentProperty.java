/*
 * Singleton Kotlin property reference that reads filterableContent from a FilterOption, carrying
 * the owner class, property name and JVM getter signature.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference for FilterOption.getFilterableContent. get throws ClassCastException for
 * receivers of any other type.
 */
public final class FilterableContentProperty extends PropertyReference1Impl {
    /**
     * One shared instance is enough because the reference holds no receiver; the receiver arrives
     * as the argument to get.
     */
    public static final FilterableContentProperty INSTANCE = new FilterableContentProperty(FilterOption.class, "filterableContent", "getFilterableContent()Ljava/lang/String;", 0);

    public FilterableContentProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override // kotlin.jvm.internal.PropertyReference1Impl
    public final Object get(Object obj) {
        return ((FilterOption) obj).getFilterableContent();
    }
}
