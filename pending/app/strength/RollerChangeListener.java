/*
 * Handles selection changes on a roller row in the strength preset editor. It records the chosen
 * selection on the RollerItem and sets the view model's intensity to match. It then always posts a
 * NotifyItemChanged for that position with the payload "PAYLOAD_ROLLER_NAME". accept logs a
 * throwable's localized message and turns the loading state off.
 */
package app.strength;

import app.BaseViewModel;
import app.callbacks2.IntPairCallback;
import app.equipment.Event;
import functions.ValueConsumer;
import timber.log.Timber;

import com.lf.lfvtandroid.data.model.presets.Intensity;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;

import java.util.List;

public final class RollerChangeListener implements IntPairCallback, ValueConsumer {
    public final StrengthCreateEditPresetViewModel viewModel;

    @Override
    public void onItemRange(Object sender, int startPosition, int selection) {
        StrengthCreateEditPresetViewModel viewModel = this.viewModel;
        // When the list exists, startPosition must be a valid index, or list.get throws.
        List list = (List) viewModel.items.getValue();
        RollerItem rollerItem = null;
        DataItem item;
        if (list != null) {
            item = (DataItem) list.get(startPosition);
        } else {
            item = null;
        }
        if (item instanceof RollerItem) {
            rollerItem = (RollerItem) item;
        }
        if (rollerItem != null) {
            rollerItem.setSelection(selection);
            // The selection is used as an ordinal into Intensity.values(): 0 picks the first
            // constant, and a value at or past the constant count throws.
            viewModel.intensity = Intensity.values()[selection];
        }

        // The event is posted even when the row is not a RollerItem or the list is null.
        NotifyItemChanged notifyItemChanged = new NotifyItemChanged(startPosition, "PAYLOAD_ROLLER_NAME");
        viewModel.events.setValue(new Event(notifyItemChanged));
    }

    @Override
    public void accept(Object o) {
        BaseViewModel baseViewModel = this.viewModel;
        // A non-Throwable argument throws ClassCastException here.
        Throwable error = (Throwable) o;
        String localizedMessage = error.getLocalizedMessage();
        String message = localizedMessage == null ? "" : localizedMessage;
        Object[] args = new Object[0];
        Timber.d(message, args);
        baseViewModel.setLoadingState(false);
    }

    public RollerChangeListener(StrengthCreateEditPresetViewModel viewModel, int id) {
        this.viewModel = viewModel;
    }

}
