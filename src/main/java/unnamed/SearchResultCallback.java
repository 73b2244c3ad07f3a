/*
 * Callback that receives one search result together with its integer weight.
 */
package unnamed;

public interface SearchResultCallback {
    public void onResult(SearchResult result, int weight);
}
