package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key2, String value2) {
        // Both key and value must be non-null, and getClass() throws otherwise.
        key2.getClass();
        value2.getClass();
        this.key = key2;
        this.value = value2;
    }
}
