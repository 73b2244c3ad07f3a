package unnamed;

/**
 * An item of the editor's formatting toolbar: its id (the editor action it invokes), the attribute
 * whose state it shows, its state, its label and icon resources.
 */
public interface TypeFormatSpec {
    String getId();

    default String getLabel() {
        // No label unless an implementation overrides this.
        return null;
    }

    ItemStatus getFormat();

    /** The string resource of the item's label. */
    int getLabelRes();

    /** The drawable resource of the item's icon. */
    int getIconRes();

    TypeFormatSpec withFormat(ItemStatus itemStatus);
}
