/*
 * Feeds a list of DataItem rows to a RecyclerView. Each row is created as a
 * SubscriptionFeatureViewHolder and bound to the item at its position, cast to
 * SubscriptionFeatureItem. getItemCount reads items directly, so setItems must have supplied a
 * list before the RecyclerView asks for a count.
 */
package com.lf.lfvtandroid.ui.subscription;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

import java.util.List;

public class SubscriptionFeatureItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<DataItem> items;

    public void setItems(List<DataItem> items) {
        this.items = items;
        // Replaces the whole list and redraws every row; no per-item diff is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SubscriptionFeatureViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubscriptionFeatureViewHolder) {
            // The list type allows any DataItem, but every entry must be a
            // SubscriptionFeatureItem, or this cast throws ClassCastException.
            SubscriptionFeatureItem item = (SubscriptionFeatureItem) items.get(position);
            ((SubscriptionFeatureViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
