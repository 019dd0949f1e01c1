/*
 * Abstract binding for an exercise results screen. It keeps final references to a connect button,
 * its nested connect binding, a recommendations list and view, and a title. It also holds two
 * replaceable variables, a view model and a MainViewModel, whose setters a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel;
import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class ExerciseResultsBinding extends ViewDataBinding {
    public final MaterialButton connectButton;
    public final AbstractButtonConnectBinding connectBinding;

    public ExerciseResultsViewModel viewModel;

    public MainViewModel recommendations;
    public final RecyclerView recommendationsList;
    public final BenchmarkRecommendationsView recommendationsView;
    public final TextView titleView;

    /**
     * Only the views that have fields are stored. Arguments are assigned as passed, so a null
     * argument stays null in its field.
     */
    public ExerciseResultsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton connectButton, AbstractButtonConnectBinding connectBinding, RecyclerView recommendationsList, MaterialToolbar toolbar, TextView firstTextView, TextView secondTextView, TextView titleView, BenchmarkRecommendationsView recommendationsView) {
        super(bindingComponent, root, localFieldCount);
        this.connectButton = connectButton;
        this.connectBinding = connectBinding;
        this.recommendationsList = recommendationsList;
        this.titleView = titleView;
        this.recommendationsView = recommendationsView;
    }

    /**
     * Both setters are abstract; the concrete binding decides how each new value is stored and
     * bound to the views.
     */
    public abstract void setRecommendations(MainViewModel recommendations);

    public abstract void setViewModel(ExerciseResultsViewModel viewModel);
}
