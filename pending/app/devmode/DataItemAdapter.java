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

import app.ble.characteristics.b_2;


public final class DataItemAdapter extends RecyclerView.Adapter<RecyclerView.y_2> {
	public final IndexCallback listener;
	public List items;

	public DataItemAdapter(IndexCallback listener) {
		this.listener = listener;
		// Starts empty, so a() reports 0 until items is replaced.
		items = EmptyList.a;
	}

	@Override
	public int a() {
		return items.size();
	}

	@Override
	public int c(int position) {
		DataItem item = (DataItem) items.get(position);
		if (item instanceof SectionHeaderItem) {
			return 1;
		} else if (item instanceof BasicItem) {
			return 2;
		}
		return 0;
	}

	@Override
	public void g(RecyclerView.y_2 viewHolder, int position) {
		b_2.j(viewHolder, "holder");
		if (viewHolder instanceof SectionHeaderViewHolder) {
			SectionHeaderViewHolder header = (SectionHeaderViewHolder) viewHolder;
			SectionHeaderItem item = (SectionHeaderItem) items.get(position);
			header.bind(item);
		} else if (viewHolder instanceof BasicViewHolder) {
			BasicViewHolder basicHolder = (BasicViewHolder) viewHolder;
			BasicItem item = (BasicItem) items.get(position);
			basicHolder.bind(item, listener);
		}
	}

	@Override
	public RecyclerView.y_2 h(ViewGroup parent, int viewType) {
		b_2.j(parent, "parent");
		if (viewType == 1) {
			return SectionHeaderViewHolder.create(parent);
		} else if (viewType == 2) {
			return BasicViewHolder.create(parent);
		} else {
			// Only types 1 and 2 have holders; any other type, including 0 from c, throws.
			throw new ClassCastException(String.format("Unknown viewType: ", viewType));
		}
	}
}
