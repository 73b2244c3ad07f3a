package unnamed;

/**
 * An entry of the bubble-up pops.
 */
public interface PopupEntry {
}
