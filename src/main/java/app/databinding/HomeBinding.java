/*
 * Holds the view references and bound variables for a home screen with a bar chart, a period
 * toggle and two lists. The constructor keeps a subset of the views it is given. Abstract setters
 * leave it to a subclass to take the main and home view models and the start and end date strings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class HomeBinding extends ViewDataBinding {
  public final BarChart barChart;

  public final Button monthButton;

  public final ImageButton previousButton;

  public final ImageButton nextButton;

  public final Button weekButton;

  public final Button yearButton;

  public final Group emptyGroup;

  public final Group chartGroup;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  public final AbstractButtonConnectBinding loadingLayout;

  public final RecyclerView rvHistoryList;

  public final RecyclerView summaryList;

  public final MaterialButtonToggleGroup periodToggle;

  public final TextView totalText;

  public final TextView averageText;

  public final TextView rangeText;

  public MainViewModel mViewModel;

  /**
   * Unlike the other variables, this one has no abstract setter declared here.
   */
  public HistoryViewModel historyViewModel;

  public HomeViewModel mHomeViewModel;

  public String mEndDate;

  public String mStartDate;

  /**
   * totalText holds the view passed as averageTextView, averageText the one passed as
   * rangeTextView, and rangeText the one passed as averageLabelText. periodHeadingText, both
   * guidelines, the divider and the toolbar are accepted but not kept.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, Button monthButton, ImageButton previousButton, ImageButton nextButton,
      Button weekButton, Button yearButton, Group emptyGroup, Group chartGroup, Guideline guideline,
      Guideline guideline2, AbstractButtonConnectBinding loadingLayout, View divider, RecyclerView historyList,
      RecyclerView summaryList, MaterialButtonToggleGroup periodToggle, MaterialToolbar toolbar,
      TextView averageTextView, TextView rangeTextView, TextView averageLabelText,
      TextView periodHeadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.monthButton = monthButton;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.weekButton = weekButton;
    this.yearButton = yearButton;
    this.emptyGroup = emptyGroup;
    this.chartGroup = chartGroup;
    this.loadingLayout = loadingLayout;
    this.rvHistoryList = historyList;
    this.summaryList = summaryList;
    this.periodToggle = periodToggle;
    this.totalText = averageTextView;
    this.averageText = rangeTextView;
    this.rangeText = averageLabelText;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public abstract void setHomeViewModel(HomeViewModel homeViewModel);

  public abstract void setEndDate(String endDate);

  public abstract void setStartDate(String startDate);
}
