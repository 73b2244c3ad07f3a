package unnamed;

/**
 * Property reference for FilterableItem.getFilterableContent. get throws ClassCastException for
 * receivers of any other type.
 */
public final class FilterableContentProperty extends PropertyAccessor {
    public static final FilterableContentProperty INSTANCE = new FilterableContentProperty(FilterableItem.class, "filterableContent", "getFilterableContent()Ljava/lang/String;", 0);

    public FilterableContentProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override // unnamed.PropertyAccessor
    public final Object get(Object obj) {
        return ((FilterableItem) obj).getFilterableContent();
    }
}
