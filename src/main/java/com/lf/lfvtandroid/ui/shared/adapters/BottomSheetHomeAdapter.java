/*
 * Feeds a fixed list of home-page entries to a RecyclerView, one row per DataItem.
 * onCreateViewHolder inflates an ItemHomePageBinding row through ViewHolder.from, and
 * onBindViewHolder hands the item at that position to the holder, which sets it as the binding's
 * item. The adapter keeps the list reference it was given and makes no notify calls, so a caller
 * that edits that list must notify the adapter itself.
 */
package com.lf.lfvtandroid.ui.shared.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.databinding.ItemHomePageBinding;

import java.util.List;

public class BottomSheetHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. Its size drives getItemCount, so a null list fails there.
     */
    private List<DataItem> items;

    public BottomSheetHomeAdapter(List<DataItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns ViewHolder instances, so this check always passes here.
        // It exists to make the downcast explicit.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHomePageBinding binding;

        private ViewHolder(ItemHomePageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself. Passing
         * true would try to add the row twice.
         */
        public static ViewHolder from(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemHomePageBinding binding =
                    ItemHomePageBinding.inflate(layoutInflater, parent, false);
            return new ViewHolder(binding);
        }

        public void bind(DataItem item) {
            binding.setItem(item);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            binding.executePendingBindings();
        }

    }

    /**
     * Row model that cannot change: the constructor sets every field once, and the getters only
     * read them back.
     */
    public static class DataItem {
        private String title;
        private String description;
        private Drawable drawable;
        private boolean premiumVisible;

        public DataItem(String title, String description, Drawable drawable, boolean premiumVisible) {
            this.title = title;
            this.description = description;
            this.drawable = drawable;
            this.premiumVisible = premiumVisible;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public boolean isPremiumVisible() {
            return premiumVisible;
        }
    }
}
