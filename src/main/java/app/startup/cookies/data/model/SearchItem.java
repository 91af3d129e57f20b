package app.startup.cookies.data.model;

import java.util.Objects;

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

    /** Equal name and description: the same item, however often the items are read. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SearchItem && Objects.equals(name, ((SearchItem) other).name) && Objects.equals(description, ((SearchItem) other).description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description);
    }

    @Override
    public String toString() {
        return name;
    }
}
