package unnamed;

/**
 * Receives one search result together with an integer weight.
 */
public interface ResultCallback2 {
    public void onResult(SearchResult result, int weight);
}
