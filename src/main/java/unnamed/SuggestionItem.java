package unnamed;

/**
 * One entry of a suggestion list (for example PersonItem).
 */
public interface SuggestionItem {
}
