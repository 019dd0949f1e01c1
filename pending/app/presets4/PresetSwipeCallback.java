/*
 * Adds swipe-to-reveal delete and edit buttons to the preset list through SwipeHelper, built on
 * the given RecyclerView. The delete and edit functions are stored in fields, and the button
 * callbacks created in createButtons receive this object. onSwiped records the holder's position
 * after a left swipe, starting from -1 before any swipe. Dragging and reordering are turned off,
 * so a swipe is the only gesture handled here.
 */
package app.presets4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.SwipeButton;

import kotlin.jvm.functions.Function1;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetItemTouchHelper$deleteButton$1;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetItemTouchHelper$editButton$1;
import com.lf.lfvtandroid.utils.SwipeHelper;

import java.util.ArrayList;

public final class PresetSwipeCallback extends SwipeHelper {
    public final Function1 deleteAction;
    public final Function1 editAction;
    public int swipedPosition;
    public PresetSwipeCallback(RecyclerView recyclerView, Function1 deleteAction, Function1 editAction) {
        super(recyclerView, 0);

        this.deleteAction = deleteAction;
        this.editAction = editAction;
        // The value -1 marks that no left swipe has been recorded yet; a right swipe leaves the
        // last recorded value as it is.
        this.swipedPosition = -1;
    }
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        CollectionUtilsKt.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass handles the swipe before the position is recorded here.
        super.onSwiped(viewHolder, direction);
        // Direction 4 is a swipe to the left
        boolean swipedLeft = true;
        if (direction != 4) {
            swipedLeft = false;
        }
        if (swipedLeft) {
            this.swipedPosition = viewHolder.f();
        }
    }

    @Override
    public ArrayList<SwipeButton> createButtons(int i) {
        // createButtons ignores its int argument and returns the delete button first, then the
        // edit button, each with its own drawable, colour and callback.
        SwipeButton[] all = new SwipeButton[2];
        Context context = this.recyclerView.getContext();
        CollectionUtilsKt.checkNotNullExpressionValue(context, "recyclerView.context");
        PresetItemTouchHelper$deleteButton$1 deleteCallback = new PresetItemTouchHelper$deleteButton$1(this);
        all[0] = new SwipeButton(context, R.drawable.ic_delete, R.color.colorActionDelete, deleteCallback);
        Context context2 = this.recyclerView.getContext();
        CollectionUtilsKt.checkNotNullExpressionValue(context2, "recyclerView.context");
        PresetItemTouchHelper$editButton$1 editCallback = new PresetItemTouchHelper$editButton$1(this);
        all[1] = new SwipeButton(context2, R.drawable.ic_edit, R.color.colorStrength, editCallback);
        return CollectionUtilsKt.arrayListOf(all);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag disabled and onMove returning false, rows can never be reordered.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        CollectionUtilsKt.checkNotNullParameter(recyclerView, "rv");
        return false;
    }
}
