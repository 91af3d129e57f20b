package app.web.callback;

/**
 * A tab: holds the page that it shows.
 */
public class TabHolder {
    public PageState currentPage;

    public TabHolder(PageState currentPage) {
        this.currentPage = currentPage;
    }
}
