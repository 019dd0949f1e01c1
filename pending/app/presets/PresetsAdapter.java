/*
 * Shows a list of `PresetsItem` values as rows of a `RecyclerView`. `onCreateViewHolder` inflates
 * one `PresetDetailsBinding` per row and wraps it in a `PresetViewHolder`. `onBindViewHolder` then
 * copies the item at each position into that binding's variables. `getItemCount` and `getItemId`
 * read the same `items` list, so all four methods depend on whatever list is currently assigned.
 */
package app.presets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PresetDetailsBinding;
import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.data.model.presets.PresetsItem;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PresetsAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's shared empty list, so the adapter reports 0 rows until a caller assigns a
     * real list.
     */
    public List items = EmptyList.INSTANCE;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The id is the item's image value widened to long, so image 7 gives id 7L and two items
        // with the same image get the same id. A null image leaves `id` null, and it goes through
        // `checkNotNull` before the unboxing on return.
        Integer image = ((PresetsItem) this.items.get(position)).getImage();
        Long id = image != null ? Long.valueOf(image.intValue()) : null;
        CollectionUtilsKt.checkNotNull(id);
        return id;
    }

    public final class PresetViewHolder extends RecyclerView.ViewHolder {
        public final PresetDetailsBinding binding;

        public PresetViewHolder(PresetDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        // The cast holds because every holder comes from `onCreateViewHolder`, which only builds
        // `PresetViewHolder` instances.
        PresetViewHolder presetViewHolder = (PresetViewHolder) holder;
        PresetsItem item = (PresetsItem) this.items.get(position);
        CollectionUtilsKt.checkNotNullParameter(item, "item");
        // Even positions get `isFavorite` and odd positions get `isSelected`. Each bind sets one
        // flag to `TRUE` and the other to `FALSE`.
        if (position % 2 == 0) {
            presetViewHolder.binding.setIsFavorite(Boolean.TRUE);
            presetViewHolder.binding.setIsSelected(Boolean.FALSE);
        } else {
            presetViewHolder.binding.setIsFavorite(Boolean.FALSE);
            presetViewHolder.binding.setIsSelected(Boolean.TRUE);
        }
        // The item's fields go to differently named binding variables: `title` feeds `progress`,
        // `value` feeds `subtitle` and `gravity` feeds `isEnabled`.
        presetViewHolder.binding.setIconRes(item.getImage());
        presetViewHolder.binding.setLabel(item.getLabel());
        presetViewHolder.binding.setProgress(item.getTitle());
        presetViewHolder.binding.setSubtitle(item.getValue());
        presetViewHolder.binding.setIsEnabled(item.getGravity());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        // Passes `false` for attach-to-root because the `RecyclerView` adds row views itself.
        PresetDetailsBinding inflate = PresetDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CollectionUtilsKt.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new PresetViewHolder(inflate);
    }
}
