/*
 * Shows a mixed list of profile rows in a RecyclerView, with one holder kind per row model.
 * getItemViewType maps each DataItem subclass to an integer type, and onCreateViewHolder turns
 * that integer into a holder. onBindViewHolder then casts the item at the same position to the
 * model that holder expects. Taps on basic and detail rows go to the click listener, and toggles
 * on switch rows go to the checked-change listener. The list must be given through setItems before
 * the RecyclerView asks for a count.
 */
package com.lf.lfvtandroid.ui.profile;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener;
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.BasicDetailViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.BasicViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.SectionHeaderViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.SwitchViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;

import java.util.List;

public class ProfileItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Row type codes shared by getItemViewType and onCreateViewHolder; they start at 1, so none
   * equals 0, the value the base class returns for an item that no branch matches.
   */
  private static final int VIEW_TYPE_HEADER_ITEM = 1;
  private static final int VIEW_TYPE_BASIC_ITEM = 2;
  private static final int VIEW_TYPE_BASIC_DETAIL_ITEM = 3;
  private static final int VIEW_TYPE_SWITCH_ITEM = 4;

  List<DataItem> items;
  private BaseClickListener<DataItem> clickListener;
  private BaseCheckedChangeListener<DataItem> checkedChangeListener;

  /**
   * The listeners are only stored here, and the same two instances are handed to every row that is
   * bound.
   */
  public  ProfileItemAdapter(BaseClickListener<DataItem> clickListener, BaseCheckedChangeListener<DataItem> checkedChangeListener) {
    this.clickListener = clickListener;
    this.checkedChangeListener = checkedChangeListener;
  }

  /**
   * Keeps the given list reference itself, so later changes to that list appear only after another
   * notify. notifyDataSetChanged redraws every row, because no diff is computed.
   */
  public void setItems(List<DataItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_HEADER_ITEM:
        return SectionHeaderViewHolder.from(parent);
      case VIEW_TYPE_BASIC_ITEM:
        return BasicViewHolder.from(parent);
      case VIEW_TYPE_BASIC_DETAIL_ITEM:
        return BasicDetailViewHolder.from(parent);
      case VIEW_TYPE_SWITCH_ITEM:
        return SwitchViewHolder.from(parent);
      default:
        // Reached when getItemViewType fell back to the base class value for an unhandled DataItem
        // type, so such an item fails here when its holder is created.
        throw new ClassCastException("Unknown viewType: " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Dispatches on the holder class rather than on the item. The cast of items.get(position)
    // holds because getItemViewType picked this holder from the same item's class; if the list
    // changes without a notify, the cast can throw.
    if (holder instanceof SectionHeaderViewHolder) {
      SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) items.get(position);
      ((SectionHeaderViewHolder) holder).bind(sectionHeaderItem);
    } else if (holder instanceof BasicViewHolder) {
      BasicItem basicItem = (BasicItem) items.get(position);
      ((BasicViewHolder) holder).bind(basicItem, clickListener);
    } else if (holder instanceof BasicDetailViewHolder) {
      BasicDetailItem basicDetailItem = (BasicDetailItem) items.get(position);
      ((BasicDetailViewHolder) holder).bind(basicDetailItem, clickListener);
    } else if (holder instanceof SwitchViewHolder) {
      SwitchItem switchItem = (SwitchItem) items.get(position);
      ((SwitchViewHolder) holder).bind(switchItem, checkedChangeListener);
    }
  }

  @Override
  public int getItemViewType(int position) {
    DataItem item = items.get(position);
    if (item instanceof SectionHeaderItem) {
      return VIEW_TYPE_HEADER_ITEM;
    } else if (item instanceof BasicItem) {
      return VIEW_TYPE_BASIC_ITEM;
    } else if (item instanceof BasicDetailItem) {
      return VIEW_TYPE_BASIC_DETAIL_ITEM;
    } else if (item instanceof SwitchItem) {
      return VIEW_TYPE_SWITCH_ITEM;
    }
    // Fallback for any other DataItem type; the base Adapter returns 0, which onCreateViewHolder
    // rejects.
    return super.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
