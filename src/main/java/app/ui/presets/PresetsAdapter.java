/*
 * RecyclerView adapter for preset details, showing preset rows and interval rows from one items
 * list. getItemViewType maps PresetsItem to 1, IntervalsItem to 2 and anything else to 0.
 * onCreateViewHolder inflates a PresetsViewHolder for 1 and an IntervalsViewHolder for 2.
 * onBindViewHolder then copies the item's fields into the matching binding.
 */
package app.ui.presets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.presets.IntervalsItem;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

import app.databinding.ConfirmationBinding;
import app.databinding.PresetDetailsBinding2;

import java.util.ArrayList;
import java.util.List;

import app.ble.characteristics.CollectionUtilsKt;

public final class PresetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; getItemCount and every bind read it directly, so counts and types follow
     * whatever list is currently assigned.
     */
    public List<DataItem> items = new ArrayList();

    /**
     * Row for an IntervalsItem, inflated from item_presets_intervals_details.
     */
    public final class IntervalsViewHolder extends RecyclerView.ViewHolder {
        public final ConfirmationBinding binding;

        public IntervalsViewHolder(ConfirmationBinding confirmationBinding) {
            super(confirmationBinding.getRoot());
            this.binding = confirmationBinding;
        }
    }

    public final class PresetsViewHolder extends RecyclerView.ViewHolder {
        public final PresetDetailsBinding2 binding;

        public PresetsViewHolder(PresetDetailsBinding2 presetDetailsBinding2) {
            super(presetDetailsBinding2.getRoot());
            this.binding = presetDetailsBinding2;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        DataItem dataItem = this.items.get(position);
        if (dataItem instanceof PresetsItem) {
            return 1;
        }
        // Type 0 has no holder in onCreateViewHolder, so every item must be a PresetsItem or an
        // IntervalsItem.
        return dataItem instanceof IntervalsItem ? 2 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        if (holder instanceof PresetsViewHolder) {
            PresetsItem presetsItem = (PresetsItem) this.items.get(position);
            PresetsViewHolder presetsViewHolder = (PresetsViewHolder) holder;
            CollectionUtilsKt.checkNotNullParameter(presetsItem, "item");
            // The highlight alternates by position, regardless of the item's data: even rows such
            // as 0 and 2 are marked favorite and not selected, and odd rows such as 1 and 3 are
            // selected and not favorite.
            if (position % 2 == 0) {
                presetsViewHolder.binding.setIsFavorite(Boolean.TRUE);
                presetsViewHolder.binding.setIsSelected(Boolean.FALSE);
            } else {
                presetsViewHolder.binding.setIsSelected(Boolean.TRUE);
                presetsViewHolder.binding.setIsFavorite(Boolean.FALSE);
            }
            // Fields map across names: image to icon, title to progress, value to subtitle and
            // gravity to the enabled flag.
            presetsViewHolder.binding.setIconRes(presetsItem.getImage());
            presetsViewHolder.binding.setLabel(presetsItem.getLabel());
            presetsViewHolder.binding.setProgress(presetsItem.getTitle());
            presetsViewHolder.binding.setSubtitle(presetsItem.getValue());
            presetsViewHolder.binding.setIsEnabled(presetsItem.getGravity());
            return;
        }
        // Interval rows are bound only when the holder matches; any other holder is left
        // untouched.
        if (holder instanceof IntervalsViewHolder) {
            IntervalsItem intervalsItem = (IntervalsItem) this.items.get(position);
            IntervalsViewHolder intervalsViewHolder = (IntervalsViewHolder) holder;
            CollectionUtilsKt.checkNotNullParameter(intervalsItem, "item");
            // Interval fields fill the binding in order: id as title; the first, second and third
            // values as description, subtitle and hint; and isDualValue as enabled.
            intervalsViewHolder.binding.setTitle(intervalsItem.getId());
            intervalsViewHolder.binding.setDescription(intervalsItem.getFirstValue());
            intervalsViewHolder.binding.setSubtitle(intervalsItem.getSecondValue());
            intervalsViewHolder.binding.setHint(intervalsItem.getThirdValue());
            intervalsViewHolder.binding.setEnabled(intervalsItem.isDualValue());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            PresetDetailsBinding2 binding = PresetDetailsBinding2.inflate(inflater, parent, false);
            CollectionUtilsKt.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            return new PresetsViewHolder(binding);
        }
        if (viewType == 2) {
            androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
            ConfirmationBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_presets_intervals_details, parent, false);
            CollectionUtilsKt.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            return new IntervalsViewHolder(binding);
        }
        // Reached for type 0 or any unexpected type, ending creation with a ClassCastException
        // naming the type, for example "Unknown viewType: 0".
        throw new ClassCastException(("Unknown viewType: " + viewType));
    }
}
