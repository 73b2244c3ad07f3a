/*
 * Two scope kinds, SUPERTYPE and COMMON, with a cached entry list.
 */
package unnamed;

public enum SupertypeScope {
    SUPERTYPE,
    COMMON;

    private static final EnumEntryList $ENTRIES = new EnumEntryListImpl(values());

    SupertypeScope() {}
}
