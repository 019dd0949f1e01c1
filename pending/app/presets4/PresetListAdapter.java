/*
 * Shows workout presets as RecyclerView rows, one layout per row, and lets ListAdapter work out
 * row changes with the shared PresetDiffCallback whenever a new list is submitted.
 * onCreateViewHolder inflates a WorkoutSummaryBinding and wraps it in PresetViewHolder.
 * onBindViewHolder then fills that binding by preset subtype: strength presets get a catalog image
 * and a formatted description, and cardio presets get a drawable chosen from the activity id and a
 * label in the signed-in exerciser's unit. Each bound row also gets a click handler built from
 * this adapter and the preset.
 */
package app.presets4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.WorkoutSummaryBinding;
import app.equipment.EquipmentCatalog;
import app.equipment.ImageUrl;
import app.equipment.ResourceImage;
import app.ui.clicks.ClickRouter;
import app.ui.holders.ClickListener;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.data.model.presets.Preset;
import com.lf.lfvtandroid.data.model.presets.StrengthPreset;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;
import com.lf.lfvtandroid.utils.DateUtils2;

import kotlin.text.Regex;



public final class PresetListAdapter extends ListAdapter<Preset, RecyclerView.ViewHolder> {

    public final PresetsViewModel viewModel;
    /**
     * A single static callback is shared by all instances and handed to the ListAdapter
     * constructor, so rows are matched by creation time and compared by content as
     * PresetDiffCallback defines.
     */
    public static final PresetDiffCallback presetDiffCallback = new PresetDiffCallback();

    public PresetListAdapter(PresetsViewModel presetsViewModel) {
        super(PresetListAdapter.presetDiffCallback);
        CollectionUtilsKt.checkNotNullParameter(presetsViewModel, "viewModel");
        this.viewModel = presetsViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionUtilsKt.checkNotNullParameter(parent, "parent");
        LayoutInflater from = InflaterUtils.from(parent, "parent.context");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // attaching here as well would make the framework reject the view.
        WorkoutSummaryBinding workoutSummaryBinding = (WorkoutSummaryBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_preset_workout, parent, false);
        CollectionUtilsKt.checkNotNullExpressionValue(workoutSummaryBinding, "inflate(\n               \u2026      false\n            )");
        return new PresetListAdapter.PresetViewHolder(workoutSummaryBinding);
    }

    /**
     * Keeps the binding so each bind sets row fields through it instead of looking views up again.
     */
    public final class PresetViewHolder extends RecyclerView.ViewHolder {
        public final WorkoutSummaryBinding binding;
        public static final int viewType = 0;
        public PresetViewHolder(WorkoutSummaryBinding workoutSummaryBinding) {
            super(workoutSummaryBinding.getRoot());

            this.binding = workoutSummaryBinding;
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CollectionUtilsKt.checkNotNullParameter(holder, "holder");
        Object obj = getItem(i);
        CollectionUtilsKt.checkNotNullExpressionValue(obj, "getItem(position)");
        Preset preset = (Preset) obj;
        // This cast holds because onCreateViewHolder only ever creates PresetViewHolder instances.
        PresetViewHolder presetViewHolder = (PresetViewHolder) holder;
        CollectionUtilsKt.checkNotNullParameter(preset, "item");
        // The unit comes from the current value of the repository's auth state; with nobody signed
        // in the value is null, and the unit falls back to UNSPECIFIED.
        Exerciser value = (Exerciser) ExerciserRepository.getInstance().authState.getValue();
        Exerciser.Units currentUnit = value != null ? value.getCurrentUnit() : null;
        if (currentUnit == null) {
            currentUnit = Exerciser.Units.UNSPECIFIED;
        }
        // Rows alternate by adapter position: positions 0 and 2 get whiteColor, and position 1
        // gets light_gray_background.
        if (i % 2 == 0) {
            presetViewHolder.binding.textPrimary(R.color.whiteColor);

        } else {
            presetViewHolder.binding.textPrimary(R.color.light_gray_background);
        }
        // Presets that are neither StrengthPreset nor CardioPresetsDetails skip both branches, so
        // only the row colour above is set for them.
        if (preset instanceof StrengthPreset) {
            StrengthPreset strengthPresetDetails = (StrengthPreset)preset;
            WorkoutSummaryBinding binding = presetViewHolder.binding;
            binding.label(strengthPresetDetails.getWorkoutName());
            binding.textSecondary(DateUtils2.INSTANCE.formatTimestampDate(strengthPresetDetails.getCreatedAt()));
            binding.name(true);
            binding.createdDate(false);
            int activityID = strengthPresetDetails.getActivityId();
            // The name cached for the activity id in EquipmentCatalog is wrapped in an ImageUrl
            // for the row image.
            String activityCacheString = EquipmentCatalog.INSTANCE.getCachedName(activityID);
            binding.workout(new ImageUrl(activityCacheString));
            Context context = binding.getRoot().getContext();
            CollectionUtilsKt.checkNotNullExpressionValue(context, "binding.root.context");
            binding.textTertiary(strengthPresetDetails.getFormattedDescription(context));
            binding.count("");
            // The listener is set again on every bind, which replaces the one left by the row's
            // previous item, so a recycled row never routes clicks to an old preset.
            binding.getRoot().setOnClickListener(new ClickRouter(this, strengthPresetDetails));
        } else if (preset instanceof CardioPresetsDetails) {
            CardioPresetsDetails cardioPresetDetails = (CardioPresetsDetails)preset;
            WorkoutSummaryBinding binding2 = presetViewHolder.binding;
            // currentUnit cannot be null here because of the UNSPECIFIED fallback, so the label
            // always comes from getDescriptionLabel.
            String label = currentUnit != null ? cardioPresetDetails.getDescriptionLabel(currentUnit) : null;
            binding2.label(cardioPresetDetails.getWorkoutName());
            binding2.textTertiary(label);
            binding2.textSecondary(DateUtils2.INSTANCE.formatTimestampDate(cardioPresetDetails.getCreatedAt()));
            CharSequence workoutType = cardioPresetDetails.getWorkoutType();
            // Kotlin's contains with ignoreCase false is case-sensitive, so a type of "STRENGTH_X"
            // sets the flag and "strength" does not.
            binding2.name(kotlin.text.StringsKt.contains(workoutType, "STRENGTH", false));
            binding2.createdDate(kotlin.text.StringsKt.contains(cardioPresetDetails.getWorkoutType(), "GPS", false));
            // Icon for the cardio equipment type
            int activityId = cardioPresetDetails.getActivityId();
            int resourceId;
            // Ids 1, 2, 4 and 10000 and the switch cases each select a drawable, ids 18 and 19
            // share ic_gsctrainers, and any other id gets ic_icon_heart_rate_s.
            if (activityId != 1) {
                if (activityId != 2) {
                    if (activityId != 4) {
                        if (activityId == 10000) {
                            resourceId = R.drawable.ic_other_icon_svg;
                        } else {
                            switch (activityId) {
                                case 15:
                                    resourceId = R.drawable.ic_flexstriders;
                                    break;
                                case 16:
                                    resourceId = R.drawable.ic_powermills;
                                    break;
                                case 17:
                                    resourceId = R.drawable.ic_icon_rower;
                                    break;
                                case 18:
                                case 19:
                                    resourceId = R.drawable.ic_gsctrainers;
                                    break;
                                default:
                                    resourceId = R.drawable.ic_icon_heart_rate_s;
                                    break;
                            }
                        }
                    } else {
                        resourceId = R.drawable.ic_cross_trainer_s;
                    }
                } else {
                    resourceId = R.drawable.ic_bikes_upright_and_recumbent;
                }
            } else {
                resourceId = R.drawable.ic_treamill_s;
            }
            binding2.workout(new ResourceImage(resourceId, false, 2));
            CollectionUtilsKt.checkNotNull(label);
            // Triple spaces in the label are first turned into commas, and the result goes with an
            // empty string to b on a Regex whose pattern matches any character other than digits,
            // '.' and ','.
            binding2.count(new Regex("[^0-9.,]").b(kotlin.text.StringsKt.replace(label, "   ", ",", false), ""));
            // Cardio rows get a ClickListener that also receives the holder, unlike the
            // ClickRouter that strength rows get.
            binding2.getRoot().setOnClickListener(new ClickListener(this, cardioPresetDetails, presetViewHolder));
        }
    }
}
