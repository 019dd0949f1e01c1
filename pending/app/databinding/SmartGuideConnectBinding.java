package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.observers.SummaryState;
import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel;

/**
 * Abstract holder. The setters for the view model, device state and summary state are left to the
 * concrete class.
 */
public abstract class SmartGuideConnectBinding extends ViewDataBinding {
    public final ButtonConnectBinding chip;
    public MainViewModel deviceState;
    public final View divider;
    public final ImageView ivLogo;
    public final SmartGuideItemBinding slotLeft;
    public final SmartGuideItemBinding slotRight;
    public final SmartGuideItemBinding slotStart;
    public final TextView tvSubtitle;
    public final TextView tvDetail;
    public final TextView viewModel;
    public SmartGuideConnectViewModel barrierTop;
    public SummaryState summaryState;

    /**
     * Fields take arguments under other names. chip gets end. slotLeft, slotRight and slotStart
     * get slotStart, slotLeft and slotRight in that order. tvDetail gets tvSubtitle0, the TextView
     * field viewModel gets tvHint, and divider gets the last argument, view. The remaining
     * arguments are not stored.
     */
    public SmartGuideConnectBinding(Object beatjack, View root, int flag, View divider, View start, ButtonConnectBinding end, SmartGuideItemBinding slotStart, SmartGuideItemBinding slotLeft, SmartGuideItemBinding slotRight, ImageView ivLogo, Space material, MaterialToolbar tvTitle, TextView tvSubtitle, TextView tvTitleHint, TextView tvStatus, TextView rvSensors, TextView top, TextView btnBegin, TextView tvActionDesc, TextView tvSubtitle0, TextView tvHint, View view) {
        super(beatjack, root, flag);
        this.chip = end;
        this.slotLeft = slotStart;
        this.slotRight = slotLeft;
        this.slotStart = slotRight;
        this.ivLogo = ivLogo;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail = tvSubtitle0;
        this.viewModel = tvHint;
        this.divider = view;
    }

    public abstract void setViewModel(SmartGuideConnectViewModel smartGuideConnectViewModel);

    public abstract void setDeviceState(MainViewModel str);

    public abstract void setSummaryState(SummaryState summaryState);
}
