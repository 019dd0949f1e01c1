package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import summary.SummaryState;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

/**
 * Base for the benchmark result screen, holding the bound views and the three variables.
 */
public abstract class BenchmarkResultBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final AbstractButtonConnectBinding overlayBinding;

  public final BenchmarkProgressBinding progressBinding;

  public final CardInfoBinding firstItemBinding;

  public final CardInfoBinding secondItemBinding;

  public final SeekBar seekBar;

  public final TextView tvVersion;

  public final TextView tvSecond;

  public final TextView tvData;

  public final TextView tvMaximum;

  public SummaryState mBenchmark;

  public BenchmarkResultViewModel mViewModel;

  public String mQuery;

  public BenchmarkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, Guideline guidelineEnd, Guideline guidelineStart,
      AbstractButtonConnectBinding overlayBinding, BenchmarkProgressBinding progressBinding,
      CardInfoBinding firstItemBinding, CardInfoBinding secondItemBinding, SeekBar seekBar,
      MaterialToolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView titleView2, View viewDivider,
      View middle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.overlayBinding = overlayBinding;
    this.progressBinding = progressBinding;
    this.firstItemBinding = firstItemBinding;
    this.secondItemBinding = secondItemBinding;
    this.seekBar = seekBar;
    // tvData takes textView, tvVersion takes textView5, tvSecond takes textView6 and tvMaximum
    // takes titleView2. The guidelines, toolbar, other text views and dividers are not stored.
    this.tvData = textView;
    this.tvVersion = textView5;
    this.tvSecond = textView6;
    this.tvMaximum = titleView2;
  }

  public abstract void setBenchmark(SummaryState benchmark);

  public abstract void setViewModel(BenchmarkResultViewModel viewModel);

  public abstract void setQuery(String query);
}
