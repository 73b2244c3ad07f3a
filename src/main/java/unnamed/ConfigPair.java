/*
 * Immutable holder that pairs a UrlBuilder with an AppDispatchers instance.
 */
package unnamed;

public final class ConfigPair {

    public final UrlBuilder urlBuilder;

    public final AppDispatchers dispatchers;

    public ConfigPair(UrlBuilder urlBuilder, AppDispatchers dispatchers) {
        this.urlBuilder = urlBuilder;
        this.dispatchers = dispatchers;
    }
}
