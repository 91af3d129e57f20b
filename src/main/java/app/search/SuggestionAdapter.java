/*
 * The filter's worker thread waits on the controller's search and hands the list to
 * publishResults, which replaces the adapter's items on the main thread.
 */
package app.search;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

/**
 * The URL bar's suggestions: its filter runs the search for the typed text, off the main thread.
 */
public final class SuggestionAdapter extends ArrayAdapter<Object> {
    public final SearchController controller;

    public SuggestionAdapter(Context context, SearchController controller) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.controller = controller;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint gives empty results: values stay null and count stays 0.
                if (constraint != null) {
                    // blockingGet waits here, on the filter's worker thread, until the search list
                    // is ready.
                    List found = controller.search(constraint.toString()).blockingGet();
                    results.values = found;
                    results.count = found.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Old suggestions are cleared even when the results are empty, so a null
                // constraint empties the dropdown.
                clear();
                if (results.values != null) {
                    addAll((List) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }
}
