package app.web.callback;

/**
 * The tab that shows the downloads.
 */
public class DownloadHolder extends TabHolder {

    public DownloadHolder(PageState currentPage) {
        super(currentPage);
    }
}
