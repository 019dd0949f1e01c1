/*
 * Observer that rebuilds the home view model's recent-activity items and writes them into a
 * MediatorLiveData. The kind number chooses the source. Kind 0 converts the list it receives. Any
 * other kind ignores the Exerciser it receives and converts the list read from refreshTrigger, so
 * an exerciser change re-renders the current activities.
 */
package app.gps;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeExerciserObserver implements androidx.lifecycle.Observer {
    public final HomeViewModel viewModel;
    public final androidx.lifecycle.MediatorLiveData liveData;
    public final int kind;
    public HomeExerciserObserver(androidx.lifecycle.MediatorLiveData liveData, HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object obj) {
        // Both kinds write into the same mediator, so whichever source fired last decides its
        // value.
        switch (this.kind) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = this.liveData;
                HomeViewModel viewModel = this.viewModel;
                // Kind 0 expects an ArrayList; any other value type throws ClassCastException
                // here.
                ArrayList less = (ArrayList)obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                liveData.setValue(viewModel.toRecentActivityItems((List)less));
                break;
            default:
                androidx.lifecycle.MutableLiveData liveData2 = this.liveData;
                HomeViewModel viewModel2 = this.viewModel;
                Exerciser exerciser = (Exerciser)obj;
                Intrinsics.checkNotNullParameter(liveData2, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                HomeViewModel refreshTrigger = viewModel2;
                // The list comes from the view model's refreshTrigger, not from the emitted
                // object.
                List current = (List)refreshTrigger.refreshTrigger.d();
                List list2 = current;
                liveData2.setValue(viewModel2.toRecentActivityItems(list2));
                break;
        }
    }
}
