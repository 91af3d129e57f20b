package app.startup.cookies.data.model;

/**
 * A local entry that the URL bar's search matches: a bookmark or an open tab, named by its title
 * and described by its address.
 */
public final class SearchItem {
    public final String name;
    public final String description;

    public SearchItem(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public String toString() {
        return name;
    }
}
