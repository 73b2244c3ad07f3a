package unnamed;

/** An entry of an autocomplete list (AutocompletableItem: one autocompletable). */
public interface AutocompleteEntry {
}
