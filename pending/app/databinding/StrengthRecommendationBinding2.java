/*
 * Abstract binding that keeps references to the views a subclass constructor passes in. It
 * declares setters for a label and a SummaryState variant, leaving their effect to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import app.observers.SummaryState;

public abstract class StrengthRecommendationBinding2 extends ViewDataBinding {
    public final Button actionButton;
    /**
     * variant and label are assigned in subclasses through the abstract setters. viewModel is left
     * null by this constructor.
     */
    public SummaryState variant;
    public final AbstractButtonConnectBinding connectButton;
    public final Group contentGroup;
    public final ImageView iconView;

    public StrengthRecommendationViewModel viewModel;
    public final BenchmarkRecommendationsView recommendationsView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;

    public String label;
    /**
     * Parameters map by position: textView becomes subtitleView, textView5 becomes titleView and
     * textView7 becomes detailView, so a subclass must pass views in exactly this order. The int i
     * goes to ViewDataBinding as the count of observed local fields.
     */
    public StrengthRecommendationBinding2(Object component, View view, int i, Button button, View view2, Group group, AbstractButtonConnectBinding connectBinding, ImageView imageView, View view3, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, BenchmarkRecommendationsView benchmarkRecommendationsView) {
        super(component, view, i);
        this.actionButton = button;
        this.contentGroup = group;
        this.connectButton = connectBinding;
        this.iconView = imageView;
        this.subtitleView = textView;
        this.titleView = textView5;
        this.detailView = textView7;
        this.recommendationsView = benchmarkRecommendationsView;
    }

    public abstract void setLabel(String str);

    public abstract void setVariant(SummaryState summaryState);
}
