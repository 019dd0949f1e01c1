/*
 * Displays a settings screen made of mixed rows: section headers, basic items, switches,
 * toggle-button groups and basic detail items. getItemViewType maps each item's class to a code
 * from 1 to 5, and onCreateViewHolder turns that code into the matching holder. onBindViewHolder
 * picks its branch by holder class and casts the item at the same position, so the three methods
 * must stay in step. Basic and detail rows report through basicListener, switches through
 * switchListener and toggle groups through toggleListener.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.IndexCallback;
import app.callbacks2.IndexedBoolCallback;
import app.callbacks2.IntCallback;
import app.databinding.ToggleGroupBinding;
import app.ui.holders.BasicDetailViewHolder;
import app.ui.holders.BasicViewHolder;
import app.ui.holders.SectionHeaderViewHolder;
import app.ui.holders.SwitchViewHolder2;
import app.ui.holders.ToggleButtonViewHolder;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ToggleButtonItem;

import java.util.List;

import kotlin.collections.EmptyList;


public final class SettingsAdapter extends RecyclerView.Adapter {
    public final IndexCallback basicListener;
    public final IndexedBoolCallback switchListener;
    public final IntCallback toggleListener;
    /**
     * Each element is expected to be a DataItem. Nothing in this class notifies RecyclerView when
     * this list is replaced.
     */
    public List items;
    
    public SettingsAdapter(IndexCallback basicListener, IndexedBoolCallback switchListener, IntCallback toggleListener) {
        super();
        this.basicListener = basicListener;
        this.switchListener = switchListener;
        this.toggleListener = toggleListener;
        // The adapter shows zero rows until items is assigned.
        this.items = EmptyList.INSTANCE;
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        DataItem item = (DataItem) items.get(position);
        // The checks run in order, so the first matching type decides the code. An item of no
        // listed type gets 0, which onCreateViewHolder rejects.
        return item instanceof SectionHeaderItem ? 1
                : item instanceof BasicItem ? 3
                : item instanceof SwitchItem ? 2
                : item instanceof ToggleButtonItem ? 4 : item instanceof BasicDetailItem ? 5 : 0;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast in each branch relies on the holder having been created for this position's
        // view type. A mismatch throws a ClassCastException.
        if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderItem item = (SectionHeaderItem) items.get(position);
            ((SectionHeaderViewHolder) holder).bind(item);
        } else if (holder instanceof BasicViewHolder) {
            BasicItem item = (BasicItem) items.get(position);
            ((BasicViewHolder) holder).bind(item, basicListener);
        } else if (holder instanceof SwitchViewHolder2) {
            SwitchItem item = (SwitchItem) items.get(position);
            ((SwitchViewHolder2) holder).bind(item, switchListener);
        } else if (holder instanceof ToggleButtonViewHolder) {
            ToggleButtonItem item = (ToggleButtonItem) items.get(position);
            ToggleButtonViewHolder toggleHolder = (ToggleButtonViewHolder) holder;
            IntCallback listener = toggleListener;
            // The entries are string resource ids, resolved below with getString.
            List<Integer> buttonsText = item.getButtonsText();
            int index = 0;
            // Width 0 with weight 1 gives every button an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0F;
            // Holders are reused, so the previous check state and buttons are cleared first.
            // Without this, buttons from an earlier bind would pile up.
            toggleHolder.binding.toggleGroup.clearChecked();
            toggleHolder.binding.toggleGroup.removeAllViews();
            // One equally weighted button per label; the button id is its index.
            for (; index < buttonsText.size(); index++) {
                // The button is inflated without a parent, so its XML layout params are dropped.
                // The shared weighted params are applied in addView instead.
                Button button = (MaterialButton) LayoutInflater.from(toggleHolder.binding.getRoot().getContext())
                        .inflate(R.layout.btn_toggle, null);
                // Using the index as id lets check(selectedIndex) below pick the matching button.
                button.setId(index);
                button.setText(LFApplication.instance.getString(buttonsText.get(index).intValue()));
                // The index is copied into a per-iteration local so each lambda keeps its own
                // value. The adapter position is read only when the button is clicked, so it
                // reflects where the row is at that moment.
                int buttonIndex = index;
                // The tapped button's index is the selected value; the item slot is passed as is.
                button.setOnClickListener(v -> listener.onItemValue(item, toggleHolder.getAdapterPosition(), buttonIndex));
                // The same params object serves every button, which is why they all get equal
                // widths.
                toggleHolder.binding.toggleGroup.addView(button, index, params);
            }
            // The button whose id equals selectedIndex is checked; with 3 labels and selectedIndex
            // 1, the second button is checked.
            toggleHolder.binding.toggleGroup.check(item.getSelectedIndex());
            // The rebuilt group is applied now, before the row is drawn.
            toggleHolder.binding.executePendingBindings();
        } else if (holder instanceof BasicDetailViewHolder) {
            BasicDetailItem item = (BasicDetailItem) items.get(position);
            ((BasicDetailViewHolder) holder).bind(item, basicListener);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only codes 1 to 5 are accepted. Code 0, produced for unknown items, and any other value
        // reach the throw.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        if (viewType != 5) {
                            throw new ClassCastException("Unknown viewType: " + viewType);
                        }
                        holder = BasicDetailViewHolder.create(parent);
                    } else {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        // The toggle layout is inflated without being attached, because
                        // RecyclerView attaches the row itself.
                        ToggleGroupBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_toggle_button, parent, false);
                        holder = new ToggleButtonViewHolder(binding);
                    }
                } else {
                    holder = BasicViewHolder.create(parent);
                }
            } else {
                holder = SwitchViewHolder2.create(parent);
            }
        } else {
            holder = SectionHeaderViewHolder.create(parent);
        }
        return holder;
    }
}
