package unnamed;

/**
 * What an item shows at its end (see CommentsCountAccessory).
 */
public interface AccessoryItem {
}
