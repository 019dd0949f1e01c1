/*
 * Observer tied to a HomeFragment, with kind choosing the reaction. Kind 0 swaps the list shown by
 * the fragment's recent-activity adapter. Any other kind reacts to a Boolean by updating the main
 * view model's connecting flag.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.recentactivity.RecentActivityAdapter;

import java.util.List;
import java.util.Objects;

public final class HomeFragmentObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;
    public final int kind;
    public HomeFragmentObserver(HomeFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 0:
                HomeFragment fragment = this.fragment;
                List<Object> it = (List<Object>) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // recentAdapter yields the adapter through getValue, and a null adapter fails at
                // the requireNonNull below.
                RecentActivityAdapter adapter = (RecentActivityAdapter)fragment.recentAdapter.getValue();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Objects.requireNonNull(adapter);
                adapter.a.b();
                // The emitted list object itself is stored, not a copy.
                adapter.items = it;
                break;
            default:
                HomeFragment homeFragment = this.fragment;
                int defaultIndex1 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Values that are not Boolean, and false, are ignored, so this path can set
                // connecting to true but never to false.
                if (obj instanceof Boolean) {
                    if ((boolean) (Boolean) obj) {
                        homeFragment.getMainViewModel().setConnecting((boolean) (Boolean) obj);
                    }
                }
                break;
        }
    }
}
