/*
 * Abstract binding base for the benchmark result layout. It keeps the save button and two
 * view-model variables, and leaves both setters abstract for a concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class BenchmarkResultBinding3 extends ViewDataBinding {
    /**
     * Variables that the layout binds to. The abstract setters below are the way they are meant to
     * be assigned.
     */
    public BenchmarkResultViewModel benchmarkViewModel;
    public MainViewModel resultViewModel;
    public final MaterialButton saveButton;

    public BenchmarkResultBinding3(Object bindingComponent, View root, int localFieldCount, MaterialButton saveButton, ImageView imageView, TextView titleView, TextView subtitleView, View contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
    }

    public abstract void setBenchmarkViewModel(BenchmarkResultViewModel benchmarkViewModel);

    public abstract void setResultViewModel(MainViewModel viewModel);
}
