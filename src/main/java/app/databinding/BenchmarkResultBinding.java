/*
 * Declares the views and variables of the benchmark result layout for a concrete binding to fill
 * in. The constructor receives every view of the layout but keeps only the save button, three
 * nested bindings, the seek bar and four text views. The three variables are public fields, and
 * the abstract setters leave their handling to the implementing class.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

public abstract class BenchmarkResultBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final AbstractButtonConnectBinding buttonConnectBinding;

  public final BenchmarkResultBinding3 notEnoughDataBinding;

  public final CardInfoBinding firstItemBinding;

  public final CardInfoBinding secondItemBinding;

  public final SeekBar seekBar;

  public final TextView valueView;

  public final TextView labelView;

  public final TextView tvData;

  public final TextView unitView;

  /**
   * No method of this class reads these variables, so what they drive depends on the implementing
   * class.
   */
  public MainViewModel benchmark;

  public BenchmarkResultViewModel viewModel;

  public String currentQuery;

  public BenchmarkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, Guideline guidelineEnd, Guideline guidelineStart,
      AbstractButtonConnectBinding buttonConnectBinding, BenchmarkResultBinding3 notEnoughDataBinding,
      CardInfoBinding firstItemBinding, CardInfoBinding secondItemBinding, SeekBar seekBar,
      MaterialToolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView titleView2, View viewDivider,
      View middle) {
    // Passes the local field count on so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.buttonConnectBinding = buttonConnectBinding;
    this.notEnoughDataBinding = notEnoughDataBinding;
    this.firstItemBinding = firstItemBinding;
    this.secondItemBinding = secondItemBinding;
    this.seekBar = seekBar;
    // tvData takes textView, valueView takes textView5, labelView takes textView6 and unitView
    // takes titleView2. The guidelines, toolbar, other text views and dividers are not stored.
    this.tvData = textView;
    this.valueView = textView5;
    this.labelView = textView6;
    this.unitView = titleView2;
  }

  /**
   * Each setter is abstract; the implementing class decides what it stores and which bits it marks
   * dirty.
   */
  public abstract void setBenchmark(MainViewModel benchmark);

  public abstract void setViewModel(BenchmarkResultViewModel viewModel);

  public abstract void setQuery(String query);
}
