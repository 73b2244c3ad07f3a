package unnamed;

@Serializable3
public enum Color3 {

    White,
    Red,
    Orange,
    Yellow,
    Green,
    Blue,
    Aqua,
    Purple,
    Gray,
    Pink,
    Brown;

    private static final n03 $ENTRIES = new p03(values());
    public static final SerializerProvider7 Companion = new SerializerProvider7();
    /**
     * White is both the first constant and the group default.
     */
    private static final Color3 groupDefault = White;
    /**
     * Built lazily on first use; serializer() returns the LazyValue itself, not the resolved
     * serializer.
     */
    private static final LazyValue cachedSerializerDelegate = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new DefaultValueProvider((byte) 19));

    public static final LazyValue serializer() {
        return cachedSerializerDelegate;
    }

    public static final Color3 getGroupDefault() {
        return groupDefault;
    }

    public static n03 getEntries() {
        return $ENTRIES;
    }
}
