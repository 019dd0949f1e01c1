/*
 * Finds every control of the playback controller layout in an inflated tree and tracks pending
 * rebinds. mapBindings walks the tree into a 26-slot array, where slot 0 is the root
 * ConstraintLayout and slots 1 to 25 hold the views whose ids sViewsWithIds lists. The private
 * constructor then casts each slot to its field type and passes the slots in the order of the
 * parent constructor's parameters, which differs from slot order. With no declared variables,
 * executeBindings only clears the dirty flag.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class ViewTelsatoExoPlaybackControlBindingImpl extends ViewTelsatoExoPlaybackControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor; a mismatch
        // assigns the wrong view or fails a cast.
        sViewsWithIds.put(R.id.portrait_controller, 1);
        sViewsWithIds.put(R.id.exo_rew, 2);
        sViewsWithIds.put(R.id.exo_repeat_toggle, 3);
        sViewsWithIds.put(R.id.exo_play, 4);
        sViewsWithIds.put(R.id.exo_pause, 5);
        sViewsWithIds.put(R.id.exo_ffwd, 6);
        sViewsWithIds.put(R.id.exo_heart_rate_icon, 7);
        sViewsWithIds.put(R.id.cv_music_info, 8);
        sViewsWithIds.put(R.id.tv_feed_fm_song, 9);
        sViewsWithIds.put(R.id.tv_feed_fm_artist, 10);
        sViewsWithIds.put(R.id.tv_feed_fm_album, 11);
        sViewsWithIds.put(R.id.exo_fullscreen_icon, 12);
        sViewsWithIds.put(R.id.exo_heart_rate_icon_landscape, 13);
        sViewsWithIds.put(R.id.exo_position, 14);
        sViewsWithIds.put(R.id.exo_progress, 15);
        sViewsWithIds.put(R.id.exo_duration, 16);
        sViewsWithIds.put(R.id.landscape_hidden_view, 17);
        // Example: the view with id btn_end_workout goes to bindings[18], which the constructor
        // passes first, so it becomes btnEndWorkout.
        sViewsWithIds.put(R.id.btn_end_workout, 18);
        sViewsWithIds.put(R.id.tv_video_name, 19);
        sViewsWithIds.put(R.id.tv_instructor_name, 20);
        sViewsWithIds.put(R.id.ll_user_stats, 21);
        sViewsWithIds.put(R.id.tv_video_calorie, 22);
        sViewsWithIds.put(R.id.tv_video_calorie_label, 23);
        sViewsWithIds.put(R.id.tv_video_bpm, 24);
        sViewsWithIds.put(R.id.tv_video_bpm_label, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTelsatoExoPlaybackControlBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus the 25 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewTelsatoExoPlaybackControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No null checks here: a slot left empty by mapBindings yields a null field, and a view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to a single bit, so hasPendingBindings stays true until the
                // scheduled executeBindings clears them. The lock keeps those reads and writes
                // consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
