/*
 * Shows the profile menu's mixed item list and chooses a view holder by each item's class.
 * getItemViewType maps section headers, basic items, detail items and switches to 1 through 4, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder binds by holder class. It hands
 * itemListener to basic and detail rows and switchListener to switch rows.
 */
package ui.profile;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;

import app.callbacks2.IndexCallback;
import app.callbacks2.IndexedBoolCallback;
import app.ui.holders.BasicDetailViewHolder;
import app.ui.holders.BasicViewHolder;
import app.ui.holders.SectionHeaderViewHolder;
import app.ui.holders.SwitchViewHolder2;


import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter {

    /**
     * Starts null and must be set before the RecyclerView first asks for the count; every callback
     * reads it by position.
     */
    public List items;
    public IndexCallback itemListener;
    public IndexedBoolCallback switchListener;

    public ProfileAdapter(IndexCallback itemListener, IndexedBoolCallback switchListener) {
        this.itemListener = itemListener;
        this.switchListener = switchListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DataItem item = (DataItem) this.items.get(position);
        if (item instanceof SectionHeaderItem) {
            return 1;
        }
        if (item instanceof BasicItem) {
            return 2;
        }
        if (item instanceof BasicDetailItem) {
            return 3;
        }
        if (item instanceof SwitchItem) {
            return 4;
        }
        // Any other item gets 0, which onCreateViewHolder rejects with a ClassCastException.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on the holder having been created for this position's view type, since the item
        // is cast to that holder's model class.
        if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderItem item = (SectionHeaderItem) this.items.get(position);
            ((SectionHeaderViewHolder) holder).bind(item);
        } else if (holder instanceof BasicViewHolder) {
            BasicItem item = (BasicItem) this.items.get(position);
            ((BasicViewHolder) holder).bind(item, this.itemListener);
        } else if (holder instanceof BasicDetailViewHolder) {
            BasicDetailItem item = (BasicDetailItem) this.items.get(position);
            ((BasicDetailViewHolder) holder).bind(item, this.itemListener);
        } else if (holder instanceof SwitchViewHolder2) {
            SwitchItem item = (SwitchItem) this.items.get(position);
            ((SwitchViewHolder2) holder).bind(item, this.switchListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        // Example: an unrecognised item yields viewType 0 and ends up here.
                        throw new ClassCastException(("Unknown viewType: " + viewType));
                    }
                    return SwitchViewHolder2.create(viewGroup);
                }
                return BasicDetailViewHolder.create(viewGroup);
            }
            return BasicViewHolder.create(viewGroup);
        }
        return SectionHeaderViewHolder.create(viewGroup);
    }
}
