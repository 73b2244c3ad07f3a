package unnamed;

public interface TypeFormatSpec {
    SharedConstants DEFAULT_SPEC = SharedConstants.INSTANCE;

    String getId();

    default String getLabel() {
        // No label unless an implementation overrides this.
        return null;
    }

    ItemStatus getFormat();

    int getLength();

    int getOffset();

    TypeFormatSpec withFormat(ItemStatus itemStatus);
}
