package unnamed;

/** What tapping a list item (ListItem2) does. */
public interface ItemAction {
}
