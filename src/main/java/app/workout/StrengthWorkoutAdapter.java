/*
 * Shows each `StrengthLastWorkoutItem` in `items` as a row with set number, weight and reps. Each
 * view holder wraps one inflated `LabelsBinding`, and binding writes text into its three
 * `TextView`s.
 */
package app.workout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutItem;

import app.databinding.LabelsBinding;
import com.lf.lfvtandroid.utils.Units;
import app.ble.characteristics.CollectionUtilsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public final class StrengthWorkoutAdapter extends RecyclerView.Adapter {
    public List items = EmptyList.INSTANCE;

    public final class StrengthViewHolder extends RecyclerView.ViewHolder {
        public final LabelsBinding binding;

        public StrengthViewHolder(LabelsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        StrengthViewHolder strengthViewHolder = (StrengthViewHolder) holder;
        StrengthLastWorkoutItem strengthLastWorkoutItem = (StrengthLastWorkoutItem) this.items.get(position);
        TextView subtitleView = strengthViewHolder.binding.subtitleView;
        // A null item shows the text "null" in all three views, because `String.valueOf` of a null
        // object gives "null".
        subtitleView.setText(String.valueOf(strengthLastWorkoutItem != null ? Integer.valueOf(strengthLastWorkoutItem.getSetNumber()) : null));
        TextView valueView = strengthViewHolder.binding.valueView;
        Number weightValue;
        if (strengthLastWorkoutItem != null) {
            int weight = strengthLastWorkoutItem.getWeight();
            // The unit setting is read on every bind. Metric produces a `Double`, so its text has
            // a decimal part such as "75.0"; otherwise the raw integer is shown.
            weightValue = Units.getCurrentUnits().isMetric() ? (Number) Double.valueOf((double) weight / Math.round(2.20462d)) : Integer.valueOf(weight);
        } else {
            weightValue = null;
        }
        valueView.setText(String.valueOf(weightValue));
        TextView titleView = strengthViewHolder.binding.titleView;
        // Reps go to `titleView`, while the set number went to `subtitleView`.
        titleView.setText(String.valueOf(strengthLastWorkoutItem != null ? Integer.valueOf(strengthLastWorkoutItem.getRepsNumber()) : null));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(viewGroup, "parent");
        // The layout is inflated by resource id through `DataBindingUtil`, and the result is used
        // as a `LabelsBinding`.
        LabelsBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_workout_result, viewGroup, false);
        CollectionUtilsKt.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new StrengthViewHolder(binding);
    }
}
