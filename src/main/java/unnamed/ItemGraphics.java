package unnamed;

/** What a list item (ListItem2) shows at its start, beside its title. */
public interface ItemGraphics {
}
