/*
 * Shows music stations in a RecyclerView, one row per Station in the list submitted to this
 * ListAdapter. Binding a row looks for the LFStation enum constant whose displayName equals the
 * station's name and takes its cover and title resources from it. A station with no matching
 * constant gets a null image resource and an empty label. A tap on a row goes through a
 * ClickRouter built from this adapter and that station. The listener passed to the constructor is
 * kept in a public field.
 */
package app.norvilio;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconLabelBinding3;
import app.ui.clicks.ClickRouter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.manager.NorraDorManager;
import com.lf.lfvtandroid.utils.svgUtils.SvgRequestBuilder;

import fm.feed.android.playersdk.models.Station;

import java.util.Objects;

public final class StationAdapter extends ListAdapter {
    /**
     * ListAdapter uses this shared callback to compare the old and new lists whenever a list is
     * submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public final kotlin.jvm.functions.Function1 listener;

    public StationAdapter(kotlin.jvm.functions.Function1 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    public final class StationViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final IconLabelBinding3 binding;

        public StationViewHolder(IconLabelBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated without being attached, because RecyclerView adds the view itself.
        // The viewType argument is not read, since every row uses this one layout.
        IconLabelBinding3 binding = (IconLabelBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_station, viewGroup, false);
        return new StationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StationViewHolder holder = (StationViewHolder) viewHolder;
        // The position indexes the list most recently submitted to the ListAdapter.
        Station station = (Station) getCurrentList().get(i);
        IconLabelBinding3 binding = holder.binding;
        // Local artwork and title are matched to the station by its name.
        NorraDorManager.LFStation match = null;
        // This scans every constant in order, and the first equal name wins. A null station name
        // matches only a constant whose displayName is also null.
        for (NorraDorManager.LFStation lFStation : NorraDorManager.LFStation.values()) {
            if (Objects.equals(station.getName(), lFStation.displayName)) {
                match = lFStation;
                break;
            }
        }
        // When no constant matched, null is passed where a drawable resource id would go.
        BaseRequestOptions request = c5.h_2.s(holder.binding.getRoot().getContext())
                .q(match != null ? Integer.valueOf(match.coverResId) : null);
        // The 8 is in dp. applyDimension with unit 1 (COMPLEX_UNIT_DIP) scales it by the display
        // density, and the int cast truncates the result, so a density of 2.75 gives 22 px.
        q2.k_2[] transformations = {new y2.f_2(),
                new y2.s_2((int) TypedValue.applyDimension(1, (float) 8, LFApplication.instance.getResources().getDisplayMetrics()))};
        ((SvgRequestBuilder) request.x(new q2.e_2(transformations), true)).into(binding.icon);
        TextView textView = binding.label;
        String str = "";
        // Without a matching constant the label stays empty rather than showing the raw station
        // name.
        if (match != null) {
            str = binding.getRoot().getContext().getString(match.titleResId);
            if (str == null) {
                str = "";
            }
        }
        textView.setText(str);
        // A new click listener is set on each bind, so a recycled row routes clicks for the
        // station it now shows.
        binding.getRoot().setOnClickListener(new ClickRouter(this, station));
        // Pending binding changes are applied now, so the row is drawn with its new data in this
        // frame.
        binding.executePendingBindings();
    }
}
