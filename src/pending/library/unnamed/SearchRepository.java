/*
 * Searches the local database for a query string by handing a query transform to
 * QueryRunner.perform and returning the result as a list.
 */
package unnamed;

import java.util.List;

public final class SearchRepository {
    public final LocalDatabase source;
    public final RowMapper mapper;

    public SearchRepository(LocalDatabase source) {
        this.source = source;
        this.mapper = new RowMapper((byte) 0);
    }

    public final List search(String query) {
        // getClass() rejects a null query with NullPointerException before any database work.
        query.getClass();
        SuffixTransform transform = new SuffixTransform(query, (byte) 10);
        return (List) QueryRunner.perform(this.source, true, false, transform);
    }
}
