/*
 * Binds one workout to a card. executeBindings loads the workout's image into iconView and writes
 * its coach name, short description and title into three text views, and a click on actionButton
 * calls the handler's onItemSelected with the workout and -1. setVariable stores the handler or
 * the workout and marks a dirty bit. executeBindings reads and clears the bits under the lock,
 * then updates only the views those bits cover, while the handler is read at click time rather
 * than during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.IndexCallback;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.TelsatoWorkout;
import workouts.CoachedWorkoutHandler;

/**
 * Card binding for one telsato workout. The workout is held in hintView and its handler in
 * extraView.
 */
@SuppressWarnings("unchecked")
public class TelsatoWorkoutCardBinding extends ScreenBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 6 to 9 of the ten-slot array; mapBindings fills the other slots from
     * the layout, and slot 0 is cast to the root CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_premium, 9);
    }

    public final View.OnClickListener cardClickListener;
    /**
     * Bit 1 marks a new handler, bit 2 a new workout and bit 4 a full invalidation; every read and
     * write happens under synchronized(this).
     */
    public long dirtyFlags;

    public TelsatoWorkoutCardBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private TelsatoWorkoutCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 0 is the local field count, because no LiveData or observable field is tracked here,
        // which is also why onFieldChange returns false.
        super(_bindingComponent, _root, 0, (Barrier) bindings[8], (Button) bindings[5], (Guideline) bindings[7], (Guideline) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], 5);
        this.dirtyFlags = -1L;
        ((Button) actionButton).setTag(null);
        ((ImageView) iconView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        ((TextView) subtitleView).setTag(null);
        ((TextView) footerView).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        _root.setTag(R.id.dataBinding, this);
        // The listener carries id 1 and calls back into _internalCallbackOnClick, which ignores
        // the id because there is only one clickable view.
        this.cardClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Both values are read when the click happens, so a handler set after binding is still
        // used. A null handler makes the click do nothing, while a null workout is passed on as
        // null.
        IndexCallback telsatoWorkoutHandler = (CoachedWorkoutHandler) this.extraView;
        TelsatoWorkout workout = (TelsatoWorkout) this.hintView;
        if (telsatoWorkoutHandler != null) {
            telsatoWorkoutHandler.onItemSelected(workout, -1);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        String imageUrl;
        String coachName;
        String description;
        String workoutTitle;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }
        TelsatoWorkout workout = (TelsatoWorkout) this.hintView;
        // Mask 6 is bit 2 or bit 4. A handler change alone (dirty == 1) leaves all four strings
        // null and skips the view updates below, so the card keeps its current image and text.
        if ((dirty & 6) != 0L) {
            if (workout != null) {
                workoutTitle = workout.getTitle();
                imageUrl = workout.getDefaultUrl();
                coachName = workout.getCoachName();
                description = workout.getShortDescription();
            } else {
                workoutTitle = null;
                imageUrl = null;
                coachName = null;
                description = null;
            }
        } else {
            workoutTitle = null;
            imageUrl = null;
            coachName = null;
            description = null;
        }
        // The listener is attached only on a full invalidation, which the constructor triggers,
        // and not again on each workout change.
        if ((dirty & 4) != 0L) {
            ((Button) actionButton).setOnClickListener(this.cardClickListener);
        }
        if ((dirty & 6) != 0L) {
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage((ImageView) iconView, imageUrl, null, null);
            // titleView shows the coach name, subtitleView the short description and footerView
            // the workout title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, coachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) subtitleView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) footerView, workoutTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object view) {
        // Example: setVariable(134, workout) stores the workout and sets bit 2, so the next
        // executeBindings refreshes the image and text but does not reattach the listener. A value
        // of the wrong type throws ClassCastException at the cast, and an unknown id returns
        // false.
        if (13 == variableId) {
            this.extraView = (CoachedWorkoutHandler) view;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        } else if (134 == variableId) {
            this.hintView = (TelsatoWorkout) view;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(134);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object view, int macroId) {
        return false;
    }
}
