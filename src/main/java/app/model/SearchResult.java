package app.model;

/**
 * One suggestion from the search-suggestion server.
 */
public final class SearchResult {
    public final String title;

    public SearchResult(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
