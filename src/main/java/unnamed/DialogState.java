package unnamed;

/**
 * The dialog a to-do screen shows (adding a list, a group …). Its callers only hold it and test
 * its kind.
 */
public interface DialogState {
}
