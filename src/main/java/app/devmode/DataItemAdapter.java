/*
 * RecyclerView adapter that shows DataItem rows as section headers or basic rows and passes the
 * IndexCallback to each basic row's holder. getItemViewType picks a type for each item,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Each of these
 * steps reads items by position.
 */
package app.devmode;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.IndexCallback;
import app.ui.holders.BasicViewHolder;
import app.ui.holders.SectionHeaderViewHolder;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

import java.util.List;

import kotlin.collections.EmptyList;



public final class DataItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final IndexCallback listener;
	public List items;

	public DataItemAdapter(IndexCallback listener) {
		this.listener = listener;
		// Starts empty, so getItemCount() reports 0 until items is replaced.
		items = EmptyList.INSTANCE;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		DataItem item = (DataItem) items.get(position);
		if (item instanceof SectionHeaderItem) {
			return 1;
		} else if (item instanceof BasicItem) {
			return 2;
		}
		// Type 0 has no holder, because onCreateViewHolder throws for it, so every item must be a
		// SectionHeaderItem or a BasicItem.
		return 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
		if (viewHolder instanceof SectionHeaderViewHolder) {
			SectionHeaderViewHolder header = (SectionHeaderViewHolder) viewHolder;
			// RecyclerView hands back a holder created for this position's view type, so the item
			// cast matches the holder's type.
			SectionHeaderItem item = (SectionHeaderItem) items.get(position);
			header.bind(item);
		} else if (viewHolder instanceof BasicViewHolder) {
			BasicViewHolder basicHolder = (BasicViewHolder) viewHolder;
			BasicItem item = (BasicItem) items.get(position);
			basicHolder.bind(item, listener);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
		if (viewType == 1) {
			return SectionHeaderViewHolder.create(parent);
		} else if (viewType == 2) {
			return BasicViewHolder.create(parent);
		} else {
			throw new ClassCastException(String.format("Unknown viewType: %d", viewType));
		}
	}
}
