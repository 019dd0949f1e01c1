/*
 * RecyclerView adapter that shows one header row followed by one row per set item. Position 0 gets
 * view type 2, which inflates the strength history header and binds it to the view model. Every
 * other position maps to items[position - 1] and is bound through a SetChartBinding. Binding a set
 * row does several things: it stores the weight unit on the item, shows or hides sections based on
 * the item's collapsed flag, draws the real-time chart, wires the click listeners and sets the
 * grade feedback text. The items list starts empty and is a public field, so callers fill or
 * replace it and the rows reflect its contents on the next bind.
 */
package app.ui.presets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ChartState;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

import app.observers.ChartHelper;
import app.databinding.AbstractStrengthPresetDetailsBinding;
import app.databinding.SetChartBinding;
import kotlin.jvm.internal.Intrinsics;
import com.lf.lfvtandroid.utils.Units;

import java.util.ArrayList;
import java.util.List;

public final class SetDetailsAdapter extends RecyclerView.Adapter {

	public final DetailsListener listener;

	public final StrengthPresetDetailsViewModel viewModel;

	/**
	 * Raw list of SetItem objects, cast on bind; index k is shown at adapter position k + 1.
	 */
	public List items;

	@Override
	public int getItemCount() {
		// The extra row is the header, so an empty list still yields one row.
		return items.size() + 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// i starts as 1 and is used as a true/false flag in the visibility expressions below. It
		// is cleared to 0 later when the smart guide check fails.
		int i = 1;
		Intrinsics.checkNotNullParameter(holder, "holder");
		if (holder instanceof PresetViewHolder) {
			// Subtract one because the header occupies position 0. The item's stored position is
			// then set to its index in items.
			SetItem item = (SetItem) items.get(position - 1);
			item.setPosition(position + -1);
			PresetViewHolder viewHolder = (PresetViewHolder) holder;
			Intrinsics.checkNotNullParameter(item, "item");
			SetChartBinding binding = viewHolder.binding;
			Context context = binding.getRoot().getContext();
			// The unit string resource is resolved with the row's own context and stored on the
			// item before setItem, so the layout can read it.
			Number number = Units.getCurrentWeightUnitsStringRes();
			Intrinsics.checkNotNullExpressionValue(number, "getCurrentWeightUnitsStringRes()");
			String weightUnit = context.getString(number.intValue());
			Intrinsics.checkNotNullExpressionValue(weightUnit, "binding.root.context.get\u2026ntWeightUnitsStringRes())");
			item.setWeightUnit(weightUnit);
			binding.setItem(item);
			View repsView = viewHolder.binding.firstSection.getRoot();
			Intrinsics.checkNotNullExpressionValue(repsView, "binding.includeReps.root");
			// 0 is View.VISIBLE and 8 is View.GONE. The reps, weight and time-under-tension
			// sections are shown only when isCollapsed() returns true.
			repsView.setVisibility(item.isCollapsed() ? 0 : 8);
			View weightView = viewHolder.binding.thirdSection.getRoot();
			Intrinsics.checkNotNullExpressionValue(weightView, "binding.includeWeight.root");
			weightView.setVisibility(item.isCollapsed() ? 0 : 8);
			View tutView = viewHolder.binding.secondSection.getRoot();
			Intrinsics.checkNotNullExpressionValue(tutView, "binding.includeTimeUnderTension.root");
			tutView.setVisibility(item.isCollapsed() ? 0 : 8);
			View containerView = viewHolder.binding.container;
			Intrinsics.checkNotNullExpressionValue(containerView, "binding.chartContainer");
			// The chart is only shown for an expanded set with ready, non-empty chart data
			containerView.setVisibility(((item.isCollapsed() && ((item.getRealTimeChart() == null || item.getRealTimeChart().isEmpty()) ? i :
				0) == 0 && item.getChartState() == ChartState.READY) ? i : 0) != 0 ? 0 : 8);
			// The chart is set up whenever real-time data exists, even if its container was hidden
			// just above.
			if ((item.getRealTimeChart() == null || item.getRealTimeChart().isEmpty() ? i : 0) == 0) {
				LineChart chart = viewHolder.binding.chart;
				Intrinsics.checkNotNullExpressionValue(chart, "binding.lineChart");
				ChartHelper.setupLineChart(chart, item.getRealTimeChart());
			}
			viewHolder.binding.icon.setImageResource(
					item.isCollapsed() ? R.drawable.ic_orange_minus : R.drawable.ic_orange_plus);
			View chartContainerView = viewHolder.binding.chartContainer;
			Intrinsics.checkNotNullExpressionValue(chartContainerView, "binding.setBody");
			// setBody is visible only when the smart guide is enabled and isCollapsed() is true.
			// For example, smart guide on but isCollapsed() false sets i to 0, i2 stays 8, and the
			// body is GONE.
			int i2 = 8;
			if (!item.isSmartGuideEnabled() || !item.isCollapsed()) {
				i = 0;
			}
			if (i != 0) {
				i2 = 0;
			}
			chartContainerView.setVisibility(i2);
			// Without the smart guide the subtitle text is left untouched.
			if (item.isSmartGuideEnabled()) {
				viewHolder.binding.subtitleView.setText(String.valueOf(item.getNumberGrade()));
			}
			// The icon and the header toggle each get a fresh listener built from the item and the
			// holder. The arguments are passed in opposite order, which selects a different
			// PresetActionListener constructor for each.
			viewHolder.binding.icon.setOnClickListener(new PresetActionListener(item, viewHolder));
			viewHolder.binding.header.toggleButton.setOnClickListener(new PresetActionListener(viewHolder, item));
			TextView title = viewHolder.binding.titleView;
			// Example: grade 7 gives good_set_keep_pushing, grade 6 gives good_work_little_more,
			// and 11 or a negative grade gives empty text.
			int numberGrade = item.getNumberGrade();
			// Feedback text by grade: 0-4, 5-6, 7-8, 9-10, anything else is empty
			title.setText(numberGrade != 0 ? numberGrade != 1 ? numberGrade != 2 ? numberGrade != 3 ? numberGrade != 4 ? numberGrade != 5 ?
				numberGrade != 6 ? numberGrade != 7 ? numberGrade != 8 ? numberGrade != 9 ? numberGrade != 10 ? "" :
				LFApplication.instance.getString(R.string.maximum_effort_great_set) : LFApplication.instance.getString(
				R.string.maximum_effort_great_set) : LFApplication.instance.getString(R.string.good_set_keep_pushing) :
				LFApplication.instance.getString(R.string.good_set_keep_pushing) : LFApplication.instance.getString(
				R.string.good_work_little_more) : LFApplication.instance.getString(R.string.good_work_little_more) :
				LFApplication.instance.getString(R.string.increase_intensity_to_see_results) : LFApplication.instance.getString(
				R.string.increase_intensity_to_see_results) : LFApplication.instance.getString(
				R.string.increase_intensity_to_see_results) : LFApplication.instance.getString(
				R.string.increase_intensity_to_see_results) : LFApplication.instance.getString(
				R.string.increase_intensity_to_see_results));
			// Applies setItem and the other binding changes immediately rather than on the next
			// frame, so the row is correct before it is drawn.
			binding.executePendingBindings();
		} else if (holder instanceof StrengthPresetViewHolder) {
			StrengthPresetViewHolder header = (StrengthPresetViewHolder) holder;
			// The header holder supplies the view model it was created with.
			header.binding.setViewModel(header.viewModel);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Type 2 creates the header holder. Type 1 and any other type both inflate
		// item_set_details into a PresetViewHolder.
		if (viewType != 1) {
			if (viewType != 2) {
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				int layoutId = SetChartBinding.DEFAULT_VALUE;
				androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
				SetChartBinding binding = (SetChartBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_set_details, parent, false);
				Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.context.l\u2026nflater(), parent, false)");
				// The holder receives the adapter itself rather than only the listener.
				holder = new PresetViewHolder(binding, this);
			} else {
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				int layoutId = AbstractStrengthPresetDetailsBinding.DEFAULT_VALUE;
				androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
				AbstractStrengthPresetDetailsBinding binding = (AbstractStrengthPresetDetailsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_strength_history_header, parent, false);
				Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.context.l\u2026nflater(), parent, false)");
				StrengthPresetDetailsViewModel viewModel = this.viewModel;
				holder = new StrengthPresetViewHolder(binding, viewModel);
			}
		} else {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			int layoutId = SetChartBinding.DEFAULT_VALUE;
			androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
			SetChartBinding binding = (SetChartBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_set_details, parent, false);
			Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.context.l\u2026nflater(), parent, false)");
			holder = new PresetViewHolder(binding, this);
		} return holder;
	}

	// Position 0 is the header row, every other position is a set row
	@Override
	public int getItemViewType(int position) {
		// These values are the ones onCreateViewHolder switches on.
		int viewType = 2;
		if (position != 0) {
			viewType = 1;
		}
		return viewType;
	}

	/**
	 * Only viewModel is null-checked. items starts empty, so until it is filled the list shows
	 * just the header.
	 */
	public SetDetailsAdapter(
			DetailsListener listener, StrengthPresetDetailsViewModel viewModel) {
		super();
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		this.listener = listener;
		this.viewModel = viewModel;
		items = new ArrayList<Object>();
	}
}
