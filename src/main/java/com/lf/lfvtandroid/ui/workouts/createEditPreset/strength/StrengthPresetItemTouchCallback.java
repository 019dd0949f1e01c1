/*
 * Drag-and-drop callback for the strength preset editor's list. Adapter positions at or after the
 * view model's findLastSetIndex belong to sets, and a set's index in getSetItems is its adapter
 * position minus that index. A move swaps the position fields of the two sets and the entries in
 * the items LiveData list, then re-emits the list and refreshes both rows. Action state 4
 * publishes the touched row as the selected set. Delete and duplicate requests go straight to the
 * view model.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.strength;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.utils.LiveDataUtilsKt;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetOptionItemTouchHelper;

import kotlin.reflect.KClass;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class StrengthPresetItemTouchCallback extends PresetOptionItemTouchHelper {

    public final StrengthCreateEditPresetFragment strengthFragment;

    public StrengthPresetItemTouchCallback(
            @NonNull StrengthCreateEditPresetFragment strengthFragment,
            @NonNull RecyclerView rvSelectionList,
            @NonNull KClass<? extends RecyclerView.ViewHolder> interactionViewHolderClass
    ) {
        super(rvSelectionList, interactionViewHolderClass);
        this.strengthFragment = strengthFragment;
    }

    @Override
    public boolean onMove(
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target
    ) {
        final StrengthCreateEditPresetViewModel viewModel = strengthFragment.getViewModel();
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Only the target position is checked. With findLastSetIndex of 2, moving from adapter
        // position 5 to 3 swaps the position fields of setItems entries 3 and 1.
        if (toPosition >= viewModel.findLastSetIndex()) {
            int temp = viewModel.getSetItems().get(fromPosition - viewModel.findLastSetIndex()).getPosition();
            viewModel.getSetItems().get(fromPosition - viewModel.findLastSetIndex()).setPosition(viewModel.getSetItems().get(toPosition - viewModel.findLastSetIndex()).getPosition());
            viewModel.getSetItems().get(toPosition - viewModel.findLastSetIndex()).setPosition(temp);

            // The items list is swapped at the raw adapter positions, while the set items above
            // used the offset indexes.
            List setItems = (List) viewModel.getItems().getValue();
            if (setItems != null) {
                Collections.swap(setItems, fromPosition, toPosition);
            }
            // Runs after the list was changed in place, so the LiveData still holds the same list
            // object.
            LiveDataUtilsKt.trigger(viewModel.getItems());
        }
        // Both rows are refreshed even when no swap happened, and returning true reports the move
        // as accepted to ItemTouchHelper.
        strengthFragment.getAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
        strengthFragment.getAdapter().notifyItemChanged(target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(@NonNull RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == 4) {
            StrengthCreateEditPresetViewModel viewModel = strengthFragment.getViewModel();
            int position = viewHolder.getAdapterPosition();

            if (position >= viewModel.findLastSetIndex()) {
                List setItems = (List) viewModel.getItems().getValue();
                // The pair holds the row's SetItem and a 1-based set number: position 6 with
                // findLastSetIndex of 2 gives 6 - 2 + 1 = 5.
                viewModel.getSelectedSet().setValue(new Pair<>(
                        (SetItem) (setItems == null ? EmptyList.INSTANCE : setItems).get(position),
                        position - viewModel.findLastSetIndex() + 1
                ));
            }
        }
    }

    @Override
    public int getPresetPosition() {
        // Gives the base helper the same boundary index that onMove and onSelectedChanged use.
        return strengthFragment.getViewModel().findLastSetIndex();
    }

    @Override
    public void onDeleteClicked() {
        strengthFragment.getViewModel().deleteSet();
    }

    @Override
    public void onDuplicateClicked() {
        strengthFragment.getViewModel().duplicateLastSet();
    }

}
