/*
 * Click listener for a strength preset set row, with two behaviours chosen by which constructor
 * built it. The toggle branch may start loading a chart for the set through the details fragment's
 * view model. It then flips the set's visibility and asks the holder's adapter to redraw that row
 * with the set as payload. The other branch opens a bottom sheet dialog with learn text and close
 * and got-it buttons bound to the sheet. Both branches reach the screen through the adapter's
 * listener, cast to StrengthPresetDetailsCallback.
 */
package app.ui.presets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsCallback;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel$loadChartForItem$1;

import support.CommonUtils;

import dispatch.AppDispatchers;

import java.util.Collection;
import java.util.Objects;

import listeners.CloseClickListener;

import sheets.BottomSheetDialogView;

import app.ble.characteristics.CollectionUtilsKt;

public final class PresetActionListener implements View.OnClickListener {
    // 0: toggles the set details, 1: shows the learn dialog
    public final int kind;
    public final SetItem item;
    public final PresetViewHolder holder;

    /**
     * Passing the item first and the holder second selects kind 0; the overload below swaps the
     * order to select kind 1.
     */
    public PresetActionListener(SetItem setItem, PresetViewHolder presetViewHolder) {
        this.kind = 0;
        this.item = setItem;
        this.holder = presetViewHolder;
    }

    public PresetActionListener(PresetViewHolder presetViewHolder, SetItem setItem) {
        this.kind = 1;
        this.holder = presetViewHolder;
        this.item = setItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SetItem setItem = this.item;
                PresetViewHolder presetViewHolder = this.holder;
                CollectionUtilsKt.checkNotNullParameter(setItem, "$item");
                CollectionUtilsKt.checkNotNullParameter(presetViewHolder, "this$0");
                // The chart check runs on the collapsed state as read before inverseVisibility
                // below flips it.
                if (!setItem.isCollapsed()) {
                    SetDetailsItemCallbackImpl listener = presetViewHolder.adapter.listener;
                    // falls back to the current position when no pre-layout position is set
                    int position = presetViewHolder.g;
                    if (position == -1) {
                        position = presetViewHolder.c;
                    }
                    // The cast fails with ClassCastException if the adapter holds any other
                    // listener type.
                    StrengthPresetDetailsCallback strengthPresetDetailsCallback = (StrengthPresetDetailsCallback) listener;
                    Objects.requireNonNull(strengthPresetDetailsCallback);
                    StrengthPresetDetailsViewModel viewModel = strengthPresetDetailsCallback.detailsFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Collection realTimeChart = setItem.getRealTimeChart();
                    // Loading starts only when the set has no chart points yet, so a set that
                    // already has data triggers no new load. The coroutine runs in the view
                    // model's scope and gets the set, the view model and the resolved position.
                    if (realTimeChart == null || realTimeChart.isEmpty()) {
                        CommonUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), AppDispatchers.dispatcher, null,
                                new StrengthPresetDetailsViewModel$loadChartForItem$1(setItem, viewModel, position, null), 2, null);
                    }
                }
                setItem.inverseVisibility();
                // The SetItem is passed as the change payload, so the row's rebind receives the
                // set that was just toggled.
                presetViewHolder.adapter.notifyItemChanged(presetViewHolder.g(), setItem);
                return;
            }
            default: {
                PresetViewHolder presetViewHolder = this.holder;
                SetItem setItem = this.item;
                CollectionUtilsKt.checkNotNullParameter(presetViewHolder, "this$0");
                CollectionUtilsKt.checkNotNullParameter(setItem, "$item");
                StrengthPresetDetailsCallback strengthPresetDetailsCallback = (StrengthPresetDetailsCallback) presetViewHolder.adapter.listener;
                Objects.requireNonNull(strengthPresetDetailsCallback);
                BottomSheetDialogView sheet = new BottomSheetDialogView(strengthPresetDetailsCallback.detailsFragment.requireActivity());
                sheet.getBehavior().setState(3);
                // The layout is inflated with no parent, and the title and description come from
                // the fragment's learn text resources.
                View content = strengthPresetDetailsCallback.detailsFragment.getLayoutInflater().inflate(R.layout.dialog_benchmark_test, null);
                ((TextView) content.findViewById(R.id.tv_dialog_title))
                        .setText(strengthPresetDetailsCallback.detailsFragment.getText(R.string.learn_dialog_title));
                ((TextView) content.findViewById(R.id.tv_benchmark_test_description))
                        .setText(strengthPresetDetailsCallback.detailsFragment.getText(R.string.learn_description));
                ((ImageView) content.findViewById(R.id.iv_close_benchmark_test))
                        .setOnClickListener(new CloseClickListener(sheet, 1));
                ((Button) content.findViewById(R.id.btn_got_it)).setOnClickListener(new GotItClickListener(sheet, 0));
                sheet.setContentView(content);
                sheet.show();
                return;
            }
        }
    }
}
