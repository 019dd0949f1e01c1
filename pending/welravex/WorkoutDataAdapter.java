/*
 * Renders a list of DataItem values in a RecyclerView with two row layouts. getItemViewType maps
 * PresetsItem to 1 and HeartRateItem to 2, and onCreateViewHolder inflates the matching binding
 * into a PresetsViewHolder or a HeartRateViewHolder. onBindViewHolder picks its branch from the
 * holder type and copies the item's image, label, title, value and gravity into the binding. The
 * list is replaced wholesale through setItems, which does not notify, so callers refresh the view
 * themselves.
 */
package welravex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.PresetDetailsBinding2;
import app.databinding.StatsBinding;
import app.observers.ViewActionClickListener;
import kotlin.jvm.functions.Function0;
import parsing.NumberParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the workout's preset items and heart rate item, each with its own view type.
 */
public final class WorkoutDataAdapter extends RecyclerView.Adapter {
    /**
     * Passed in at construction; each heart rate row's click listener receives the adapter itself.
     */
    public final Function0 onItemClick;
    /**
     * Starts as an empty list so the item count works before setItems; setItems stores the
     * caller's list without copying it.
     */
    public List<? extends DataItem> items;

    public WorkoutDataAdapter(Function0 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = new ArrayList<>();
    }

    public WorkoutDataAdapter(Function0 onItemClick, int flags) {
        this.onItemClick = null;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DataItem item = this.items.get(position);

        // Any other DataItem maps to 0, which onCreateViewHolder rejects. Example: [PresetsItem,
        // HeartRateItem] gives types 1 and 2.
        return item instanceof PresetsItem ? 1 : item instanceof HeartRateItem ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        if (holder instanceof PresetsViewHolder) {
            // The cast relies on the holder having been created for this position's view type, so
            // the item and holder kinds match.
            PresetsItem item = (PresetsItem)this.items.get(position);
            PresetsViewHolder presetsHolder = (PresetsViewHolder) holder;
            CollectionUtilsKt.checkNotNullParameter(item, "item");
            // Even positions set isFavorite and odd positions set isSelected; the other flag is set
            // back to false here.
            if (position % 2 == 0) {
                presetsHolder.binding.setIsFavorite(Boolean.TRUE);
                presetsHolder.binding.setIsSelected(Boolean.FALSE);
            } else {
                presetsHolder.binding.setIsSelected(Boolean.TRUE);
                presetsHolder.binding.setIsFavorite(Boolean.FALSE);
            }

            presetsHolder.binding.setIconRes(item.getImage());
            presetsHolder.binding.setLabel(item.getLabel());
            presetsHolder.binding.setProgress(item.getTitle());
            presetsHolder.binding.setSubtitle(item.getValue());
            presetsHolder.binding.setIsEnabled(item.getGravity());

        } else if (holder instanceof HeartRateViewHolder) {
            HeartRateItem item = (HeartRateItem)this.items.get(position);
            HeartRateViewHolder heartHolder = (HeartRateViewHolder) holder;
            CollectionUtilsKt.checkNotNullParameter(item, "item");
            // Same alternation as the preset rows. For example, position 3 gives selected true and
            // visible false.
            if (position % 2 == 0) {
                heartHolder.binding.setVisible(Boolean.TRUE);
                heartHolder.binding.setSelected(Boolean.FALSE);
            } else {
                heartHolder.binding.setSelected(Boolean.TRUE);
                heartHolder.binding.setVisible(Boolean.FALSE);
            }

            heartHolder.binding.setSpeed(item.getImage());
            heartHolder.binding.setSubtitle(item.getLabel());
            heartHolder.binding.setCalories(item.getTitle());
            heartHolder.binding.setLabel(item.getValue());
            heartHolder.binding.setActive(item.getGravity());
            // Enabled only when all three conditions hold: the item tracks the console,
            // NumberParser.parseOrNull returns null for its value, and no heart rate monitor is
            // connected. A connected monitor disables it regardless of the value.
            heartHolder.binding.setEnabled(item.isTrackConsole() && NumberParser.parseOrNull(item.getValue()) == null && !item.isHeartRateMonitorConnected());
            TextView speedText = heartHolder.binding.speedText;
            // A fresh listener is set on every bind, replacing the one left by the previous item
            // on a recycled view.
            speedText.setOnClickListener(new ViewActionClickListener(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            PresetDetailsBinding2 presetDetailsBinding = PresetDetailsBinding2.inflate(layoutInflater, parent, false);
            CollectionUtilsKt.checkNotNullExpressionValue(presetDetailsBinding, "inflate(layoutInflater, parent, false)");
            return new PresetsViewHolder(presetDetailsBinding);
        } else if (viewType == 2) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int flag = StatsBinding.NO_FLAG;
            androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
            // Type 2 inflates R.layout.item_heart_rate through DataBindingUtil and casts the
            // result to StatsBinding.
            StatsBinding binding = (StatsBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_heart_rate, parent, false);
            CollectionUtilsKt.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            return new WorkoutDataAdapter.HeartRateViewHolder(binding);
        } else {
            // Reached for type 0, so the list must hold only PresetsItem and HeartRateItem values.
            throw new ClassCastException(String.format("Unknown viewType: %d", viewType));
        }
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the adapter after swapping the
     * list.
     */
    public final void setItems(List<? extends DataItem> items) {
        CollectionUtilsKt.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final class PresetsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can set row values without looking views up again.
         */
        public final PresetDetailsBinding2 binding;

        public PresetsViewHolder(PresetDetailsBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class HeartRateViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final StatsBinding binding;

        public HeartRateViewHolder(StatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
