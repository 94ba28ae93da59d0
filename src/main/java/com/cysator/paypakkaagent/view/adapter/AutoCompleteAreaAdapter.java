/*
 * Supplies area-name suggestions for an autocomplete text box. The constructor gives items to
 * ArrayAdapter as its data and keeps tempItems as an untouched copy. areaFilter matches the typed
 * text against that copy, then publishes the matches by clearing and refilling the adapter.
 * Clearing and refilling changes items itself, so getCount, getItem and getView show the latest
 * matches.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;

import com.cysator.paypakkaagent.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAreaAdapter extends ArrayAdapter<String> {
    private Context context;
    private List<String> suggestions;

    private List<String> items;
    String value = "";
    /**
     * Holds the full set of areas from construction and is the source for every filter pass, since
     * items shrinks to the current matches.
     */
    private List<String> tempItems;
    boolean isArea;

    public AutoCompleteAreaAdapter(Context context, int textViewResourceId, List<String> items) {
        super(context, textViewResourceId, items);
        this.items = items;
        this.context = context;
        // Copied because ArrayAdapter keeps the passed list as its data, and clear() later empties
        // that list.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return areaFilter;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // Inflates a new row only when there is no recycled row to reuse.
                convertView = LayoutInflater.from(context).inflate(R.layout.auto_complete_area_layout, parent, false);
            }
            String area = getItem(position);
            AppCompatTextView vtxtName = convertView.findViewById(R.id.txt_area_name_auto_compl);
            // Names are trimmed for display only, and the stored string keeps its spaces.
            vtxtName.setText(area.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private Filter areaFilter = new Filter() {
        // Puts the chosen suggestion into the text box exactly as it is stored.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        // Runs off the main thread. With areas "  Anna Nagar", "T Nagar" and "Adyar" and the typed
        // text "NAGAR", the lowered text "nagar" matches the first two, which are kept untrimmed.
        // A null constraint yields empty results.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = null;
            if (constraint != null) {
                value = constraint.toString().toLowerCase();
                suggestions = new ArrayList<>();
                for (String area : tempItems) {
                    try {
                        if (area != null) {
                            if (area.trim().toLowerCase().contains(value)) {
                                isArea = true;
                            } else {
                                isArea = false;
                            }
                        }

                        // keep the item when it matches the typed text
                        if (isArea) {
                            suggestions.add(area);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            } else {
                filterResults = new FilterResults();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                List<String> filterList = (List<String>) results.values;
                // Zero matches, or a null constraint, empties the dropdown instead of leaving the
                // old suggestions in place.
                if (results != null && results.count > 0) {
                    clear();
                    for (String area : filterList) {
                        add(area);
                        notifyDataSetChanged();
                    }
                } else {
                    clear();
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };
}
