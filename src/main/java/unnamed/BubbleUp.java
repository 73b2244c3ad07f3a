package unnamed;

/**
 * A swipe action an inbox card offers (a bubble-up, or marking the card read or unread ...); each
 * kind has its own class.
 */
public interface BubbleUp {
}
