/*
 * Suggests locations by name as the user types. The filter scans a private copy of every location,
 * keeps those whose name contains the typed text ignoring case, and swaps the matches into the
 * adapter's list.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.brirelix.module.adapter.datamodel.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Name suggestions for an AutoCompleteTextView: the clients whose name contains the typed text.
 */
public class LocationArrayAdapter extends ArrayAdapter<Location> {
    private final List<Location> all;

    public LocationArrayAdapter(Context context, List<Location> locations) {
        super(context, android.R.layout.simple_dropdown_item_1line, locations);
        // The copy is needed because publishResults clears and refills the list handed to super,
        // which would otherwise lose the full set after the first narrowing filter.
        this.all = new ArrayList<>(locations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                List<Location> matches = new ArrayList<>();
                for (Location location : all) {
                    // Null text keeps every location, and a location with a null name matches only
                    // then. Example: typing "NOR" becomes "nor" and matches both "North Store" and
                    // "Northgate".
                    if (text == null || (location.getName() != null
                            && location.getName().toLowerCase().contains(text.toString().toLowerCase()))) {
                        matches.add(location);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Filter runs performFiltering off the UI thread and this method on it, so the
                // adapter's list changes only here.
                clear();
                addAll((List<Location>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                return ((Location) result).getName();
            }
        };
    }
}
