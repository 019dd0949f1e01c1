/*
 * Handles selection changes from the strength preset editor's list. When the row at the reported
 * position is a CalvaViaAdjustmentItem and its chosen index really changed, onItemRange stores the
 * new index. It then starts a background save on the view model's scope, using the machine type
 * and CalvaVia.Type read from the current strength model, and posts an event so that row is
 * redrawn. accept handles a failure reported to it: it logs the throwable's localized message at
 * debug level and turns the view model's loading state off.
 */
package app.strength;

import app.BaseViewModel;
import app.callbacks2.IntPairCallback;
import support.CommonUtils;
import dispatch.AppDispatchers;
import app.equipment.Event;
import functions.ValueConsumer;
import timber.log.Timber;

import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel$saveAdjustments$1;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem;

import java.util.List;

public final class AdjustmentChangeListener implements IntPairCallback, ValueConsumer {
    public final StrengthCreateEditPresetViewModel viewModel;

    @Override
    public void onItemRange(Object sender, int startPosition, int selection) {
        StrengthCreateEditPresetViewModel viewModel = this.viewModel;
        // A negative position does nothing at all: no save and no event.
        if (startPosition >= 0) {
            List list = (List) viewModel.items.getValue();
            DataItem item;
            if (list != null) {
                // When the list exists, startPosition must be below its size, or list.get throws.
                item = (DataItem) list.get(startPosition);
            } else {
                item = null;
            }
            CalvaViaAdjustmentItem adjustmentItem;
            if (item instanceof CalvaViaAdjustmentItem) {
                adjustmentItem = (CalvaViaAdjustmentItem) item;
            } else {
                adjustmentItem = null;
            }
            // Choosing the index that is already selected does nothing, so there is no save and no
            // redraw.
            if (adjustmentItem != null && adjustmentItem.selectedIndex != selection) {
                adjustmentItem.selectedIndex = selection;
                CalvaViaModel model = (CalvaViaModel) viewModel.strengthModel.d();
                String machineType = model != null ? model.getMachineType() : null;
                CalvaVia.Type.Companion companion = CalvaVia.Type.Companion;
                // The model is read again here; both the machine type and the type name fall back
                // to null when no model is set.
                CalvaViaModel currentModel = (CalvaViaModel) viewModel.strengthModel.d();
                String typeName;
                if (currentModel != null) {
                    typeName = currentModel.getType();
                } else {
                    typeName = null;
                }
                // A null type name is looked up as an empty string instead.
                CalvaVia.Type type = companion.fromName(typeName == null ? "" : typeName);
                // saves the changed adjustment in the background
                CommonUtils.async(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), AppDispatchers.background, null,
                        new StrengthCreateEditPresetViewModel$saveAdjustments$1(machineType, type, adjustmentItem, null), 2, null);
                // The event is wrapped in Event and set with setValue, which LiveData allows only
                // on the main thread.
                NotifyItemAdjustmentChanged notifyItemChanged = new NotifyItemAdjustmentChanged(startPosition);
                viewModel.events.setValue(new Event(notifyItemChanged));
            }
        }
    }

    @Override
    public void accept(Object o) {
        BaseViewModel baseViewModel = this.viewModel;
        // The argument must be a Throwable, or this cast throws ClassCastException.
        Throwable error = (Throwable) o;
        String localizedMessage = error.getLocalizedMessage();
        // A null message is logged as an empty string.
        String message = localizedMessage == null ? "" : localizedMessage;
        Object[] args = new Object[0];
        Timber.d(message, args);
        baseViewModel.setLoadingState(false);
    }

    public AdjustmentChangeListener(StrengthCreateEditPresetViewModel viewModel, int id) {
        this.viewModel = viewModel;
    }

}
