package unnamed;

public final class UiPerson {
    public final UrlImageRepresentation avatar;
    public final Text name;
    public final String cacheKey;

    public UiPerson(UrlImageRepresentation avatar, Text name, String cacheKey) {
        this.avatar = avatar;
        this.name = name;
        this.cacheKey = cacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UiPerson) {
                UiPerson it = (UiPerson)other;
                // All three fields must be non-null, or equals throws NullPointerException.
                return this.avatar.equals(it.avatar) && this.name.equals(it.name) && this.cacheKey.equals(it.cacheKey);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes avatar.url and name.text rather than the whole objects. This agrees with equals
        // only while equal avatars have equal urls and equal names have equal texts.
        int hash = StringConcat.hashCombine(this.avatar.url.hashCode() * 31, 31, this.name.value);
        return this.cacheKey.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.appendTwo(new StringBuilder("UiPerson(avatar=").append(this.avatar)
                .append(", name=").append(this.name).append(", cacheKey="), this.cacheKey, ")");
    }
}
