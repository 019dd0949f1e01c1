/*
 * Declares the binding base for a set card that combines a header from an included button binding,
 * three included preset-detail sections, an icon, a line chart and text views, all bound to one
 * SetItem variable. Subclasses must implement setItem. They pass every view to this constructor,
 * which keeps the references callers use to reach the chart and the sections.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

public abstract class SetChartBinding extends ViewDataBinding {
    @Bindable
    public SetItem item;
    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through them.
     */
    @NonNull
    public final AbstractButtonBinding header;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PresetDetailsBinding firstSection;
    @NonNull
    public final PresetDetailsBinding secondSection;
    @NonNull
    public final PresetDetailsBinding thirdSection;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final ConstraintLayout chartContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;

    /**
     * Seven text views are passed in, and only the first, fourth and sixth are kept, as titleView,
     * subtitleView and valueView.
     */
    public SetChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractButtonBinding header
        , ConstraintLayout container
        , PresetDetailsBinding firstSection
        , PresetDetailsBinding secondSection
        , PresetDetailsBinding thirdSection
        , ImageView icon
        , LineChart chart
        , ConstraintLayout chartContainer
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
        , TextView sixthText
        , TextView seventhText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.icon = icon;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.titleView = firstText;
        this.subtitleView = fourthText;
        this.valueView = sixthText;
    }

    public abstract void setItem(@Nullable SetItem item);

    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;

}
