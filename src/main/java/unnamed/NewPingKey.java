/*
 * Row key that pairs a fixed key string with an app URL. Equality, hashing and toString use only
 * appUrl, while getKey gives the same constant for every instance. appUrl must be non-null,
 * because equals and hashCode dereference it.
 */
package unnamed;

public final class NewPingKey implements HeyRow {
    public final String appUrl;

    public NewPingKey(String appUrl) {
        this.appUrl = appUrl;
    }

    @Override
    public final boolean equals(Object o) {
        return (this == o) || (o instanceof NewPingKey && appUrl.equals(((NewPingKey) o).appUrl));
    }

    @Override
    public final String getKey() {
        return "link_new_ping";
    }

    @Override
    public final int hashCode() {
        return appUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("NewPing(appUrl=", appUrl, ")");
    }
}
