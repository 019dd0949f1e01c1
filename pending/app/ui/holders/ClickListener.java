/*
 * Routes taps from several list rows and one dialog through a single View.OnClickListener. Each
 * constructor stores a kind from 0 to 7 plus three Object slots, and onClick switches on the kind
 * and casts the slots back to the types that constructor took. The slots have no fixed role: for
 * kind 5 the callback sits in target and the holder in argument, while for kinds 0 to 2 and 4 the
 * holder is target and the callback argument. Most kinds report the row's f() value to a callback;
 * kind 3 opens a set options sheet through the preset view model, kind 6 updates the preset list's
 * view model, and kind 7 resumes a GPS workout and closes its dialog.
 */
package app.ui.holders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Objects;

import kotlin.Pair;

import app.ble.characteristics.CollectionUtilsKt;
import app.barcode.datamatrix.AppUtils;
import app.bytebuffer.ByteBufferCreator;
import app.callbacks2.IndexCallback;
import app.callbacks2.IndexedBoolCallback;
import app.equipment.Event;
import kotlin.jvm.functions.Function1;
import app.presets4.PresetListAdapter;
import app.presets4.PresetsRefreshEvent;
import app.records.ArgRecordCreator;
import app.strength.OpenBottomOptionsDialog;
import app.strength.PresetModelHolder;
import calvavia.CalvaViaViewHolder;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor that ran; any value outside 0 to 6 falls to the default branch,
     * which is how kind 7 is handled.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object item;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        Object item = this.item;
        switch (kind) {
            case 0:
                BasicDetailViewHolder holder = (BasicDetailViewHolder) target;
                IndexCallback listener = (IndexCallback) argument;
                BasicDetailItem detailItem = (BasicDetailItem) item;
                // The holder's f() value is read at click time, not saved when the listener was
                // built.
                listener.onItemSelected(detailItem, holder.f());
                break;
            case 1:
                BasicViewHolder basicHolder = (BasicViewHolder) target;
                listener = (IndexCallback) argument;
                BasicItem basicItem = (BasicItem) item;
                int viewType = BasicViewHolder.viewType;
                listener.onItemSelected(basicItem, basicHolder.f());
                break;
            case 2:
                BlankItemViewHolder blankHolder = (BlankItemViewHolder) target;
                IndexedBoolCallback boolListener = (IndexedBoolCallback) argument;
                RollerItem rollerItem = (RollerItem) item;
                viewType = BlankItemViewHolder.viewType;
                // Sends no item, only the inverse of what the roller item reports from
                // getShowRoller(); e.g. false there sends true.
                boolListener.onItemFlagChanged(null, blankHolder.f(), !rollerItem.getShowRoller());
                break;
            case 3:
                PresetModelHolder modelHolder = (PresetModelHolder) target;
                SetItem setItem = (SetItem) argument;
                SetViewHolder setHolder = (SetViewHolder) item;
                ArgRecordCreator companion = SetViewHolder.Companion;
                CollectionUtilsKt.checkNotNullParameter(setItem, "$item");
                CollectionUtilsKt.checkNotNullParameter(setHolder, "this$0");
                Context context = view.getContext();
                CollectionUtilsKt.checkNotNullExpressionValue(context, "it.context");
                // Clearing the focused view before the sheet opens lets a focus-loss listener on
                // an edited field, such as FocusChangeListener, fire first; if the context leads
                // to no activity or nothing has focus, this step is skipped.
                Activity activity = AppUtils.findActivity(context);
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
                // With no PresetModelHolder the tap only clears focus and opens nothing.
                if (modelHolder != null) {
                    // 1-based number of the tapped set
                    int setIndex = setHolder.f() - modelHolder.viewModel.findLastSetIndex() + 1;
                    MutableLiveData selectedSet = modelHolder.viewModel.selectedSet;
                    Integer boxedIndex = setIndex;
                    // selectedSet is given the (item, number) pair before the dialog event is
                    // posted, so it already names the tapped set when that event goes out.
                    selectedSet.setValue(new Pair<>(setItem, boxedIndex));
                    StrengthCreateEditPresetViewModel presetViewModel = modelHolder.viewModel;
                    String duplicateText = presetViewModel.d.getString(R.string.action_duplicate_set_format, Integer.valueOf(setIndex));
                    CollectionUtilsKt.checkNotNullExpressionValue(duplicateText, "getApplication<Applicati\u2026ate_set_format, setIndex)");
                    String deleteText = presetViewModel.d.getString(R.string.action_delete_set_format, Integer.valueOf(setIndex));
                    CollectionUtilsKt.checkNotNullExpressionValue(deleteText, "getApplication<Applicati\u2026ete_set_format, setIndex)");
                    BottomOptions.Option duplicateOption = new BottomOptions.Option(duplicateText, "OPTION_TAG_DUPLICATE");
                    // Delete is offered only for numbers above 1; with setIndex 1 the slot is
                    // null, so the first set can be duplicated but not deleted from this sheet.
                    BottomOptions.Option deleteOption = setIndex > 1 ? new BottomOptions.Option(deleteText, "OPTION_TAG_DELETE") : null;
                    BottomOptions options = new BottomOptions(duplicateOption, deleteOption, null, 4, null);
                    OpenBottomOptionsDialog dialogEvent = new OpenBottomOptionsDialog(options);
                    // The listener posts the request as an Event on messageState rather than
                    // showing the sheet itself.
                    presetViewModel.messageState.setValue(new Event(dialogEvent));
                }
                break;
            case 4:
                SwitchViewHolder2 switchHolder2 = (SwitchViewHolder2) target;
                IndexedBoolCallback switchListener = (IndexedBoolCallback) argument;
                SwitchItem switchItem = (SwitchItem) item;
                viewType = SwitchViewHolder2.viewType;
                Objects.requireNonNull(switchHolder2);
                // The cast requires this listener to sit on the SwitchMaterial itself; a
                // CompoundButton has already toggled when its click listener runs, so isChecked
                // gives the new state.
                CompoundButton button = (SwitchMaterial) view;
                // With a null callback the tap changes only the switch.
                if (switchListener != null) {
                    boolean isChecked = button.isChecked();
                    switchListener.onItemFlagChanged(switchItem, switchHolder2.f(), isChecked);
                }
                break;
            case 5:
                // Kind 5 stores the callback first, so target and argument swap roles compared
                // with the other row kinds.
                IndexedBoolCallback machineListener = (IndexedBoolCallback) target;
                CalvaViaViewHolder machineHolder = (CalvaViaViewHolder) argument;
                CalvaViaAdjustmentItem adjustmentItem = (CalvaViaAdjustmentItem) item;
                ByteBufferCreator factory = CalvaViaViewHolder.defaultFactory;
                CollectionUtilsKt.checkNotNullParameter(machineHolder, "this$0");
                CollectionUtilsKt.checkNotNullParameter(adjustmentItem, "$item");
                if (machineListener != null) {
                    // Like kind 2, sends no item, only the inverse of the adjustment item's
                    // selected field.
                    machineListener.onItemFlagChanged(null, machineHolder.f(), !adjustmentItem.selected);
                }
                break;
            case 6:
                PresetListAdapter presetListAdapter = (PresetListAdapter) target;
                CardioPresetsDetails presetsDetails = (CardioPresetsDetails) argument;
                PresetListAdapter.PresetViewHolder presetHolder = (PresetListAdapter.PresetViewHolder) item;
                viewType = PresetListAdapter.PresetViewHolder.viewType;
                CollectionUtilsKt.checkNotNullParameter(presetListAdapter, "this$0");
                CollectionUtilsKt.checkNotNullParameter(presetsDetails, "$item");
                CollectionUtilsKt.checkNotNullParameter(presetHolder, "this$1");
                PresetsViewModel viewModel = presetListAdapter.viewModel;
                int position = presetHolder.f();
                Objects.requireNonNull(viewModel);
                // The tapped row's f() value goes to selectedIndex first; the analytics log and
                // the refresh post follow.
                viewModel.selectedIndex.k(position);
                AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "workout_viewed", null, 2);
                PresetsRefreshEvent message = PresetsRefreshEvent.instance;
                // The same PresetsRefreshEvent instance is posted on every tap, each time wrapped
                // in a new Event.
                viewModel.messageState.setValue(new Event(message));
                break;
            default:
                Function1 categoryClickHandler = (Function1) target;
                GpsTracking tracking = (GpsTracking) argument;
                AlertDialog dialog = (AlertDialog) item;
                CollectionUtilsKt.checkNotNullParameter(categoryClickHandler, "$continueGpsWorkout");
                // The continuation runs with the stored tracking before dismiss is called, so the
                // dialog is still open while it runs.
                categoryClickHandler.invoke(tracking);
                dialog.dismiss();
                break;
        }
    }

    public ClickListener(IndexedBoolCallback machineListener, CalvaViaViewHolder machineHolder, CalvaViaAdjustmentItem adjustmentItem) {
        this.kind = 5;
        this.target = machineListener;
        this.argument = machineHolder;
        this.item = adjustmentItem;
    }

    public ClickListener(BasicDetailViewHolder holder, IndexCallback listener, BasicDetailItem detailItem) {
        this.kind = 0;
        this.target = holder;
        this.argument = listener;
        this.item = detailItem;
    }

    public ClickListener(BasicViewHolder holder, IndexCallback listener, BasicItem basicItem) {
        this.kind = 1;
        this.target = holder;
        this.argument = listener;
        this.item = basicItem;
    }

    public ClickListener(BlankItemViewHolder holder, IndexedBoolCallback listener, RollerItem rollerItem) {
        this.kind = 2;
        this.target = holder;
        this.argument = listener;
        this.item = rollerItem;
    }

    public ClickListener(SwitchViewHolder2 holder, IndexedBoolCallback listener, SwitchItem switchItem) {
        this.kind = 4;
        this.target = holder;
        this.argument = listener;
        this.item = switchItem;
    }

    /**
     * Kind 3 keeps the model holder in target, the set item in argument and the row holder in
     * item; onClick checks the model holder for null before using it.
     */
    public ClickListener(PresetModelHolder modelHolder, SetItem setItem, SetViewHolder setHolder) {
        this.kind = 3;
        this.target = modelHolder;
        this.argument = setItem;
        this.item = setHolder;
    }

    /**
     * Kind 6 keeps the adapter for its view model and the row holder for its f() value; the preset
     * details in argument are only null-checked.
     */
    public ClickListener(PresetListAdapter presetListAdapter, CardioPresetsDetails presetsDetails, PresetListAdapter.PresetViewHolder presetHolder) {
        this.kind = 6;
        this.target = presetListAdapter;
        this.argument = presetsDetails;
        this.item = presetHolder;
    }

    /**
     * Kind 7 ties a dialog button to resuming the given GPS tracking.
     */
    public ClickListener(Function1 continueGpsWorkout, GpsTracking tracking, AlertDialog dialog) {
        this.kind = 7;
        this.target = continueGpsWorkout;
        this.argument = tracking;
        this.item = dialog;
    }
}
