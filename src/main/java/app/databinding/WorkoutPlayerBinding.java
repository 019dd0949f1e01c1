/*
 * Maps the player control layout into the fields of PlayerControlsBinding and tracks nothing else.
 * The constructor takes the 26 mapped slots and passes them to the parent in that parent's own
 * argument order, which differs from slot order. After that, invalidateAll and executeBindings
 * only set and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.card.MaterialCardView;
import com.lf.lfvtandroid.R;

/**
 * Player controls binding with no variables. Slot 0 is the root layout, slots 1 to 25 come from
 * idMap, and executeBindings only clears the flags.
 */
public class WorkoutPlayerBinding extends PlayerControlsBinding {

    /**
     * Set to -1 first and then to 1 by invalidateAll in the constructor; hasPendingBindings reads
     * it under the lock.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray idMap;
    static {
        // Twenty-five ids go to slots 1 to 25; the slot numbers are the indexes cast in the
        // constructor, so each entry and its cast must change together.
        idMap = new SparseIntArray();
        idMap.put(R.id.portrait_controller, 1);
        idMap.put(R.id.exo_rew, 2);
        idMap.put(R.id.exo_repeat_toggle, 3);
        idMap.put(R.id.exo_play, 4);
        idMap.put(R.id.exo_pause, 5);
        idMap.put(R.id.exo_ffwd, 6);
        idMap.put(R.id.exo_heart_rate_icon, 7);
        idMap.put(R.id.cv_music_info, 8);
        idMap.put(R.id.tv_feed_fm_song, 9);
        idMap.put(R.id.tv_feed_fm_artist, 10);
        idMap.put(R.id.tv_feed_fm_album, 11);
        idMap.put(R.id.exo_fullscreen_icon, 12);
        idMap.put(R.id.exo_heart_rate_icon_landscape, 13);
        idMap.put(R.id.exo_position, 14);
        idMap.put(R.id.exo_progress, 15);
        idMap.put(R.id.exo_duration, 16);
        idMap.put(R.id.landscape_hidden_view, 17);
        idMap.put(R.id.btn_end_workout, 18);
        idMap.put(R.id.tv_video_name, 19);
        idMap.put(R.id.tv_instructor_name, 20);
        idMap.put(R.id.ll_user_stats, 21);
        idMap.put(R.id.tv_video_calorie, 22);
        idMap.put(R.id.tv_video_calorie_label, 23);
        idMap.put(R.id.tv_video_bpm, 24);
        idMap.put(R.id.tv_video_bpm_label, 25);
    }

    public WorkoutPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the root at slot 0 plus the 25 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26,
                null, idMap));
    }

    // The views are mapped once and handed over here.
    private WorkoutPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btn_end_workout at slot
        // 18 comes first and tv_video_name at slot 19 last. A view whose type differs from its
        // cast throws ClassCastException here.
        super(
                bindingComponent, root, 0,
                (Button) bindings[18],
                (MaterialCardView) bindings[8],
                (TextView) bindings[16],
                (ImageButton) bindings[6],
                (ImageView) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[13],
                (ImageButton) bindings[5],
                (ImageButton) bindings[4],
                (TextView) bindings[14],
                (DefaultTimeBar) bindings[15],
                (ImageButton) bindings[3],
                (ImageButton) bindings[2],
                (ConstraintLayout) bindings[17],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[20],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no variables, so a single bit is enough to mark the binding for one pass.
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

}
