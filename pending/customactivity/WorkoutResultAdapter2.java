/*
 * Shows past workout results as list rows, each bound into a WorkoutInfoBinding inflated from
 * item_custom_activity. ListAdapter diffs submitted lists through DIFF_CALLBACK. onBindViewHolder
 * fills in the name, a formatted creation date, a summary subtitle, a caption reduced to digits
 * and separators from that subtitle, and a type icon. Tapping a row hands its result to
 * clickListener through a WorkoutResultClickListener.
 */
package customactivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.history.WorkoutResultClickListener;
import app.norvilio.ItemDiffCallback;
import app.databinding.WorkoutInfoBinding;
import app.equipment.ResourceImage;
import app.equipment.WeightInputBindingBase;
import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.utils.DateUtils2;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class WorkoutResultAdapter2 extends ListAdapter<WorkoutResult, customactivity.WorkoutResultAdapter2.CustomActivityViewHolder> {

    /**
     * Static, so every adapter instance shares one diff callback for comparing submitted lists.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);

    @NotNull
    public final Function1 clickListener;

    public WorkoutResultAdapter2(@NotNull Function1 clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull customactivity.WorkoutResultAdapter2.CustomActivityViewHolder customActivityViewHolder, int i) {
        CollectionUtilsKt.checkNotNullParameter(customActivityViewHolder, "holder");
        Object obj = getItem(i);
        CollectionUtilsKt.checkNotNullExpressionValue(obj, "getItem(position)");
        WorkoutResult workoutResult = (WorkoutResult) obj;
        Function1 customActivityClickListener = clickListener;
        CollectionUtilsKt.checkNotNullParameter(workoutResult, "item");
        WorkoutInfoBinding workoutInfoBinding = customActivityViewHolder.binding;
        Exerciser.Units units = WeightInputBindingBase.getUnits();
        String string;
        // A manual cardio row joins duration, distance in the user's units and calories into one
        // string; every other result shows only its set count.
        if (workoutResult.isCardioManual()) {
            string = workoutResult.getDurationWithUnit(true) + workoutResult.getDistanceWithUnit(units, true, true) + workoutResult.getCaloriesWithUnit(true);
        } else {
            string = workoutResult.getTotalNumberSetsWithUnit(true);
        }
        // The binding's duration slot receives the result name, while the formatted date goes to
        // the title.
        workoutInfoBinding.setDuration(workoutResult.getName());

        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;

        workoutInfoBinding.setTitle(dateUtils2.formatTimestampDate(workoutResult.getCreatedAt()));
        workoutInfoBinding.setSubtitle(string);

        CollectionUtilsKt.checkNotNullParameter(string, "<this>");
        // Each run of three spaces first becomes a comma, then every character other than digits,
        // dots, commas and colons is dropped. A subtitle such as "12:30 min   3.2 km" becomes
        // "12:30 min,3.2 km" and then "12:30,3.2".
        Regex regex = new Regex("[^0-9.,:]");
        workoutInfoBinding.setCaption(regex.replace(kotlin.text.StringsKt.replace(string, "   ", ",", false), ""));

        // Manual cardio results get the workout icon and all others the weight icon.
        ResourceImage resourceImage = new ResourceImage(workoutResult.isCardioManual() ? R.drawable.ic_icon_workout_black : R.drawable.ic_weight, false, 2);
        workoutInfoBinding.setDetails(resourceImage);

        // The listener is rebuilt on every bind, so a recycled row reports the result it currently
        // shows.
        workoutInfoBinding.getRoot().setOnClickListener(new WorkoutResultClickListener(customActivityClickListener, workoutResult, 1));
    }

    @Override
    public CustomActivityViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        CollectionUtilsKt.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Static reads kept from the inlined binding inflate; the values are unused.
        int defaultVisibility = WorkoutInfoBinding.DEFAULT_VISIBILITY;
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        WorkoutInfoBinding inflate = (WorkoutInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_activity, viewGroup, false, null);
        CollectionUtilsKt.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new CustomActivityViewHolder(inflate);
    }

    public final class CustomActivityViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        @NotNull
        public final WorkoutInfoBinding binding;

        public CustomActivityViewHolder(@NotNull WorkoutInfoBinding workoutInfoBinding) {
            super(workoutInfoBinding.getRoot());
            this.binding = workoutInfoBinding;
        }
    }
}
