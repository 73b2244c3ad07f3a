/*
 * Marks a UiElement subtype as an event source; it adds no members.
 */
package unnamed;

public interface EventSource extends UiElement {
}
