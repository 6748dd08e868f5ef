/*
 * Displays a list of arbitrary objects in a RecyclerView, inflating one layout per row and passing
 * each row's view, item and position to a caller-supplied creator. The full list and the shown
 * list start as the same reference. Filtering builds a new shown list by case-insensitive
 * substring match on each item's string form and leaves the full list untouched.
 */
package com.altenor.geolocationphotocamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RDRecyclerAdapter extends RecyclerView.Adapter<RDRecyclerAdapter.RDViewHolder> implements Filterable {

    private final Context context;
    private final int layoutId;
    private final RDRecyclerRowCreator rowCreator;
    /**
     * Unfiltered source list; each filter pass reads from this one.
     */
    private List items;
    /**
     * Either the same list as items or the most recent filter result.
     */
    private List shownItems;

    public interface RDRecyclerRowCreator {
        <T> void createRecyclerRow(View view, T item, int position);
    }

    public RDRecyclerAdapter(Context context, List items, int layoutId, RDRecyclerRowCreator rowCreator) {
        this.context = context;
        this.layoutId = layoutId;
        this.rowCreator = rowCreator;
        setItems(items);
    }

    /**
     * Clears any active filter, because both fields now point at the new list; this method does
     * not notify the adapter itself.
     */
    public void setItems(List items) {
        this.items = items;
        this.shownItems = items;
    }

    @NonNull
    @Override
    public RDViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RDViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RDViewHolder holder, int position) {
        rowCreator.createRecyclerRow(holder.itemView, shownItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return shownItems == null ? 0 : shownItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Example: "Ab" becomes "ab" and matches an item whose text is "x lab 2"; an empty
                // query matches every item.
                String query = constraint.toString().toLowerCase(Locale.getDefault());
                List filtered = new ArrayList();
                for (Object item : items) {
                    if (String.valueOf(item).toLowerCase(Locale.getDefault()).contains(query)) {
                        filtered.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, so swapping the list and refreshing here is in step with
                // binding.
                shownItems = (List) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class RDViewHolder extends RecyclerView.ViewHolder {

        RDViewHolder(View itemView) {
            super(itemView);
        }
    }
}
