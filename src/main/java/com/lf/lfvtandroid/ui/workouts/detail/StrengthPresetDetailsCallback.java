package com.lf.lfvtandroid.ui.workouts.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

import java.util.List;

/**
 * Keeps the details fragment it was created for and handles the set rows' expand and learn taps.
 */
public final class StrengthPresetDetailsCallback implements SetDetailsAdapter.OnClickListener {

    public final StrengthPresetDetailsFragment detailsFragment;

    public StrengthPresetDetailsCallback(@NonNull StrengthPresetDetailsFragment strengthPresetDetailsFragment) {
        this.detailsFragment = strengthPresetDetailsFragment;
    }

    /**
     * Loads the set's chart only while none is held, so repeated toggles do not refetch it.
     */
    @Override
    public void onExpanded(@NonNull SetItem item, int position) {
        List<Integer> realTimeChart = item.getRealTimeChart();
        if (realTimeChart == null || realTimeChart.isEmpty()) {
            detailsFragment.getViewModel().loadChartForItem(item, position);
        }
    }

    /**
     * Shows the learn sheet, fully expanded; its close and got-it buttons both dismiss it.
     */
    @Override
    public void onLearnTap(@NonNull SetItem item) {
        BottomSheetDialog sheet = new BottomSheetDialog(detailsFragment.requireActivity());
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        View content = detailsFragment.getLayoutInflater().inflate(R.layout.dialog_benchmark_test, null);
        ((TextView) content.findViewById(R.id.tv_dialog_title))
                .setText(detailsFragment.getText(R.string.learn_dialog_title));
        ((TextView) content.findViewById(R.id.tv_benchmark_test_description))
                .setText(detailsFragment.getText(R.string.learn_description));
        content.findViewById(R.id.iv_close_benchmark_test).setOnClickListener(v -> sheet.dismiss());
        content.findViewById(R.id.btn_got_it).setOnClickListener(v -> sheet.dismiss());
        sheet.setContentView(content);
        sheet.show();
    }
}
