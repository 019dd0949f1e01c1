/*
 * Shows a list of equipment names as icon-and-title rows and forwards a tap on a row to its host.
 * The rows come from the items list, which starts empty and is replaced from outside, and
 * getItemCount reads its size. onCreateViewHolder inflates each row's binding. onBindViewHolder
 * sets the title, takes a remote icon from the machine's push icon link or a local icon from
 * EquipmentCatalog, and attaches an ItemClickListener that carries the row position.
 */
package app.connect.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTitleBinding;
import app.equipment.EquipmentCatalog;
import app.svg.ImageRequestManager;

import analytics.ImageLoader;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row taps. ItemClickListener casts it to DualPurposeSelectHandler, so that type is
     * what it must be at run time.
     */
    public final EquipmentHost host;
    /**
     * This may be null; every row then takes its icon from EquipmentCatalog.
     */
    public final CalvaViaModel machine;
    /**
     * Starts as Kotlin's immutable empty list, so the adapter reports zero rows until another list
     * is assigned.
     */
    public List<String> items;

    public EquipmentAdapter(EquipmentHost equipmentHost, CalvaViaModel machine) {
        this.host = equipmentHost;
        this.machine = machine;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) viewHolder, "holder");
        // Only EquipmentViewHolder instances come from onCreateViewHolder, so the cast holds.
        EquipmentViewHolder equipmentViewHolder = (EquipmentViewHolder) viewHolder;
        String item = this.items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) item, "item");
        equipmentViewHolder.binding.setIconRes(Integer.valueOf(R.color.whiteColor));
        equipmentViewHolder.binding.setTitle(item);
        CalvaViaModel calvaViaModel = this.machine;
        String iconLink = null;
        if (calvaViaModel != null) {
            iconLink = calvaViaModel.getPushIconLink();
        }
        String pushIconLink = iconLink;

        // A null or zero-length link chooses the local icon, so no remote load is started without
        // a link.
        if (pushIconLink == null || pushIconLink.length() == 0) {

            int iconForName = EquipmentCatalog.INSTANCE.getIconForName(item);
            View iconView = equipmentViewHolder.binding.startIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) iconView, "binding.ivEquipmentIcon");

            // 0 and 8 are View.VISIBLE and View.GONE. A name the catalog returns 0 for collapses
            // the icon view, and setting resource id 0 below leaves it with no image.
            iconView.setVisibility(iconForName != 0 ? 0 : 8);

            equipmentViewHolder.binding.startIcon.setImageResource(iconForName);
        } else {

            View remoteIconView = equipmentViewHolder.binding.startIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) remoteIconView, "binding.ivEquipmentIcon");
            remoteIconView.setVisibility(0);

            // Clears any icon left from the row this holder showed before, ahead of the remote
            // image arriving.
            equipmentViewHolder.binding.startIcon.setImageResource(0);
            ImageRequestManager requestManager = ImageLoader.with(equipmentViewHolder.binding.getRoot().getContext());
            // Reads the link from the machine again and loads that image into the same start icon
            // view.
            requestManager.load(calvaViaModel != null ? calvaViaModel.getPushIconLink() : null)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.r_2.a)
                    .into(equipmentViewHolder.binding.startIcon);
        }
        equipmentViewHolder.binding.setLabelRes(Integer.valueOf(R.drawable.ic_signal_strength_1));
        // 4 is View.INVISIBLE, so the end icon keeps its space in the layout but is not drawn.
        equipmentViewHolder.binding.endIcon.setVisibility(4);
        // A new listener is made on each bind, so it captures this row's current position i.
        equipmentViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int noValue = IconTitleBinding.NO_VALUE;
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        IconTitleBinding iconTitleBinding = (IconTitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, (int) R.layout.item_nearby_equiqment, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) iconTitleBinding, "inflate(layoutInflater, parent, false)");
        return new EquipmentViewHolder(iconTitleBinding);
    }

    /**
     * Keeps the data binding so that each rebind can set its fields without looking views up
     * again.
     */
    public final class EquipmentViewHolder extends RecyclerView.ViewHolder {

        public final IconTitleBinding binding;

        public EquipmentViewHolder(IconTitleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
