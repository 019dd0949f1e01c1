package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener;
import com.lf.lfvtandroid.ui.shared.viewHolders.SectionHeaderViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.SwitchViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;

import java.util.List;

/**
 * Adapter for a mixed list of section headers and switch rows. The view type is chosen from each
 * item's class.
 */
public class FitnessAppsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_HEADER_ITEM = 1;
  private static final int VIEW_TYPE_SWITCH_ITEM = 2;

  /**
   * Null until setItems is called. Call setItems before the adapter is attached, since
   * getItemCount and getItemViewType read it directly.
   */
  List<DataItem> items;

  /**
   * Callback for switch changed
   */
  private BaseCheckedChangeListener<DataItem> checkedChangeListener;

  /**
   * Constructor
   *
   * @param checkedChangeListener {@link #checkedChangeListener}
   */
  public FitnessAppsItemAdapter(BaseCheckedChangeListener<DataItem> checkedChangeListener) {
    super();
    this.checkedChangeListener = checkedChangeListener;
  }

  /**
   * Set Adapter items
   * Notify items changed after
   *
   * @param items List of items for Adapter
   */
  public void setItems(List<DataItem> items) {
    this.items = items;
    // This rebinds every row. The whole list is replaced, with no per-item diffing.
    notifyDataSetChanged();
  }

  /**
   * Create ViewHolder based on viewType
   *
   * @param parent   {@link ViewGroup}
   * @param viewType {@link #VIEW_TYPE_HEADER_ITEM} | {@link #VIEW_TYPE_SWITCH_ITEM}
   * @return ViewHolder for the viewType
   * @throws ClassCastException if viewType is unknown
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_HEADER_ITEM:
        return SectionHeaderViewHolder.from(parent);
      case VIEW_TYPE_SWITCH_ITEM:
        return SwitchViewHolder.from(parent);
      default:
        // Reached only when getItemViewType falls through to super (0), meaning an item that is
        // neither a header nor a switch.
        throw new ClassCastException("Unknown viewType: " + viewType);
    }
  }

  /**
   * Bind DataItem based on type
   *
   * @param holder   ViewHolder
   * @param position Item at this position
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Section header
    if (holder instanceof SectionHeaderViewHolder) {
      // The cast relies on getItemViewType having typed this position as a header. The list must
      // not change between typing and binding without a notify.
      SectionHeaderItem headerItem = (SectionHeaderItem) items.get(position);
      ((SectionHeaderViewHolder) holder).bind(headerItem);
      // Switch Item
    } else if (holder instanceof SwitchViewHolder) {
      SwitchItem switchItem = (SwitchItem) items.get(position);
      ((SwitchViewHolder) holder).bind(switchItem, this.checkedChangeListener);
    }
  }

  /**
   * Determine which viewType is at this position
   *
   * @param position Position to check
   * @return {@link #VIEW_TYPE_HEADER_ITEM} | {@link #VIEW_TYPE_SWITCH_ITEM}
   */
  @Override
  public int getItemViewType(int position) {
    DataItem item = items.get(position);
    if (item instanceof SectionHeaderItem) {
      return VIEW_TYPE_HEADER_ITEM;
    } else if (item instanceof SwitchItem) {
      return VIEW_TYPE_SWITCH_ITEM;
    } else {
      // The default type is 0, which onCreateViewHolder rejects.
      return super.getItemViewType(position);
    }
  }

  /**
   * Return total count of all items
   *
   * @return Total number of items
   */
  @Override
  public int getItemCount() {
    return items.size();
  }
}
