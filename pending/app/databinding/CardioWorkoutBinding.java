/*
 * Binds a device and goal screen to a toolbar view model, turning its preset state and its
 * connected device's model id into texts, an equipment icon and visibility flags. A view model
 * change sets dirty bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears these
 * bits under the lock, derives the values from the model in one pass, then pushes them to the
 * views. The back icon routes clicks through a numbered listener into onClick, which asks the
 * model to emit a cancel event. Preset goal texts come from the first preset held by Connect and
 * the signed-in exerciser's current unit.
 */
package app.databinding;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.CoachViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import equipment.BindingAdapters;
import app.equipment.EquipmentCatalog;
import kotlin.collections.CollectionsKt;
import app.workout.internet.InternetWelraVexViewModel;

public class CardioWorkoutBinding extends DeviceListBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Maps layout ids of views that carry no binding expression to slots 11 to 17 of the array
     * that mapBindings fills; the tagged views take slots 0 to 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.ll_text_container, 12);
        VIEW_IDS.put(R.id.tv_initial_value, 13);
        VIEW_IDS.put(R.id.tv_slash, 14);
        VIEW_IDS.put(R.id.rv_parameters, 15);
        VIEW_IDS.put(R.id.guideline_end, 16);
        VIEW_IDS.put(R.id.guideline_start, 17);
    }

    public final View.OnClickListener clickListener;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public CardioWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, indices 0 to 17, with slot 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed by their binding position
    private CardioWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which parent field; if a layout change moves a
        // view, the index here must change too, or the cast fails or the wrong view is bound.
        super(bindingComponent, root, 0, (Guideline) bindings[16], (Guideline) bindings[17], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (ProgressBar) bindings[3], (RecyclerView) bindings[15], (MaterialToolbar) bindings[11], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[14]);

        // Clears the tags that mapBindings used to locate the bound views.
        backIcon.setTag(null);
        scanIcon.setTag(null);
        refreshIcon.setTag(null);
        emptyStateLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        scanProgress.setTag(null);
        headerText.setTag(null);
        statusText.setTag(null);
        hintText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is handed back to onClick; only the back icon uses this listener.
        clickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        CoachViewModel toolbarvm = toolbarViewModel;
        // A null model makes the click a no-op; the click id is ignored because there is only one
        // listener.
        if ((toolbarvm != null ? 1 : 0) != 0) toolbarvm.emitCancelEvent();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_Copy;
        // Takes and resets the bits in one locked step, so a setVariable arriving mid-pass marks
        // new work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags_Copy = dirtyFlags;
            dirtyFlags = 0L;
        }

        InternetWelraVexViewModel vm = toolbarViewModel;
        // Bit 0: view model changed, bit 1: full rebind
        long dirtyFlags_AND_3 = dirtyFlags_Copy & 3L;

        int iconRes = 0;
        int isPreset = 0;
        Drawable drawable = null;
        String goalValue = null;
        String goalLabel = null;
        String deviceName = null;
        String goalType = null;

        // When the model is null the defaults stay: null texts, icon resource 0, and every
        // preset-only view hidden because isPreset is 0.
        if (dirtyFlags_AND_3 != 0) {
            if (vm != null) {
                isPreset = vm.isFromPreset() ? 1 : 0;
                if (vm.isFromPreset()) {
                    Connect connect = Connect.INSTANCE;
                    // Kotlin's first throws NoSuchElementException on an empty list, so a model in
                    // preset mode needs at least one preset loaded in Connect.
                    CardioPresetsDetails preset = (CardioPresetsDetails) CollectionsKt.first(connect.getPresets());
                    Object exerciser = ExerciserRepository.getInstance().authState.getValue();
                    // Throws if authState holds no exerciser, because the goal value depends on
                    // that exerciser's current unit.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(exerciser);
                    goalValue = preset.getGoalValue(((Exerciser) exerciser).getCurrentUnit());
                } else {
                    goalValue = "";
                }
                if (vm.isFromPreset()) {
                    Connect connect = Connect.INSTANCE;
                    CardioPresetsDetails preset = (CardioPresetsDetails) CollectionsKt.first(connect.getPresets());
                    Object exerciser = ExerciserRepository.getInstance().authState.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(exerciser);
                    goalLabel = preset.getGoalLabel(((Exerciser) exerciser).getCurrentUnit());
                } else {
                    goalLabel = "";
                }
                Application app = LFApplication.instance;
                EquipmentCatalog catalog = EquipmentCatalog.INSTANCE;
                // The device's model id picks both the name string here and, further down, the
                // icon through its catalog index.
                int equipRes = catalog.getEquipmentStringRes(vm.internetLoginDevice.getModelId());
                String text = app.getString(equipRes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getInstance().getString(…e.modelId\n        )\n    )");
                deviceName = text;
                if (vm.isFromPreset()) {
                    Connect connect = Connect.INSTANCE;
                    CardioPresetsDetails preset = (CardioPresetsDetails) CollectionsKt.first(connect.getPresets());
                    goalType = preset.getGoalType();
                } else {
                    goalType = "";
                }
                int eqRes = catalog.equipmentIndex(vm.internetLoginDevice.getModelId());
                iconRes = catalog.getEquipmentIcon(eqRes);
            }
            if (dirtyFlags_AND_3 != 0) {
                dirtyFlags_Copy |= isPreset != 0 ? 8L : 4L;
            }
            // The GPS drawable is resolved on every pass that has bit 1 or bit 2 set, whether or
            // not a model is present.
            Context ctx = scanIcon.getContext();
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, R.drawable.ic_icon_gps);
        }

        // Only invalidateAll sets bit 2, so the back listener and the spanned Bluetooth note are
        // applied once per full rebind; neither depends on the model.
        if ((dirtyFlags_Copy & 2L) != 0) {
            backIcon.setOnClickListener(clickListener);
            TextView tv = detailText;
            String full = tv.getResources().getString(R.string.in_workout_display_only_available_bluetooth);
            String keyword = detailText.getResources().getString(R.string.enable_bluetooth);
            String note = detailText.getResources().getString(R.string.note);
            // Passes the full message, the keyword and the note text, and leaves the remaining
            // optional arguments null.
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(tv, full, keyword, note, null, null, null, null, null);
        }

        // Example: setVariable sets bit 1, and 1 & 3 is nonzero, so all model-driven views update
        // while the block above is skipped. With isPreset 1 the empty-state layout, the scan
        // progress and the status text become visible; with 0 they are hidden.
        if ((dirtyFlags_Copy & 3L) != 0) {
            scanIcon.setImageDrawable(drawable);
            BindingAdapters.setImageRes(refreshIcon, iconRes);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(emptyStateLayout, isPreset != 0);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(scanProgress, isPreset != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, deviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, goalType);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(statusText, isPreset != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintText, goalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, goalValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1. This does no harm, because bit 2 passes both masks
            // tested in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object listener, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int property, Object value) {
        boolean success = true;
        // Only variable id 129 is known; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (129 == property) {
            toolbarViewModel = (InternetWelraVexViewModel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(129);
            // Schedules executeBindings instead of running it now, so several updates can share
            // one pass.
            requestRebind();
        } else {
            success = false;
        }
        return success;
    }
}
