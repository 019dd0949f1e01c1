/*
 * Row holder for a labelled switch with an optional icon. create inflates the item layout. bind,
 * run again each time the holder is reused, sets the text and checked state, wires the click
 * callback and chooses the icon.
 */
package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.squareup.picasso.Picasso;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;

import app.callbacks2.IndexedBoolCallback;
import androidx.core.content.ContextCompat;
import com.lf.lfvtandroid.databinding.ItemSwitchBinding;

public class SwitchViewHolder2 extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public ItemSwitchBinding binding;

    public SwitchViewHolder2(ItemSwitchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Creates a new ViewHolder.
     */
    @NonNull
    public static SwitchViewHolder2 create(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so layout parameters resolve.
        ItemSwitchBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_switch, parent, false);
        return new SwitchViewHolder2(binding);
    }

    /**
     * Bind the {@link SwitchItem} to the layout
     * @param item The {@link SwitchItem} to bind
     */
    public void bind (@NonNull SwitchItem item, IndexedBoolCallback callback) {
        Context context = binding.getRoot().getContext();
        binding.setText(item.getText(context));
        binding.setChecked(item.isChecked());
        // setOnClickListener replaces the listener from any earlier bind, so clicks always report
        // against the item bound last.
        binding.swToggle.setOnClickListener(v -> {
            // A compound button toggles before its click listener runs, so isChecked is already
            // the new state. With a null listener, the click is ignored.
            if (callback != null) {
                // getAdapterPosition is read at click time, so it reflects moves since binding and
                // can be RecyclerView.NO_POSITION during a pending update.
                callback.onItemFlagChanged(item, getAdapterPosition(), ((CompoundButton) v).isChecked());
            }
        });
        Integer resId = item.getImageResource();
        String imageUrl = item.getImageUrl();
        // Cancelling first stops a load started for a previously bound item from landing in this
        // reused view.
        Picasso.get().cancelRequest(binding.ivIcon);
        // A resource id wins over a URL. An empty URL keeps the wrapper visible with no image, and
        // when neither value is set the wrapper is removed from layout.
        if (resId != null) {
            binding.cvIconWrapper.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, resId));
        } else if (imageUrl != null) {
            binding.cvIconWrapper.setVisibility(View.VISIBLE);
            if (imageUrl.isEmpty()) {
                binding.ivIcon.setImageDrawable(null);
            } else {
                Picasso.get().load(imageUrl).into(binding.ivIcon);
            }
        } else {
            binding.cvIconWrapper.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }
}
