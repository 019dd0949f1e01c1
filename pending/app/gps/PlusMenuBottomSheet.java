/*
 * Plus-menu bottom sheet built on BaseBottomSheetFragment, using the bottom_sheet_plus_menu layout
 * and HomeViewModel. Before the view is built it fetches ConnectViewModel with the activity as
 * owner. onBindViews then attaches listeners to three view groups, the close button and the
 * avatar. On dismissal it sets scanResult on that model to false before the base dismissal runs.
 * cachedViews is cleared both in onDestroyView and in releaseResources.
 */
package app.gps;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks3.ClickHandler;
import app.databinding.HomeBinding4;
import app.observers.ConnectViewModel;
import app.observers.ViewActionClickListener;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

final public class PlusMenuBottomSheet extends BaseBottomSheetFragment<HomeBinding4> {
    public static final int RESULT_CODE = 0;
    /**
     * Created empty in the constructor; in this file it is only ever cleared.
     */
    public Map cachedViews;
    @Override // com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
    public boolean isViewModelOwnerActivity() {
        // Always true, because the final dismissible field is assigned true in the constructor and
        // never changed.
        return dismissible;
    }
    public final boolean dismissible;
    public ConnectViewModel viewModel3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies setStyle only when it is called before the dialog is created,
        // which makes onCreate the place for it.
        setStyle(0, R.style.MyBottomSheetDialogTheme);
    }
    public PlusMenuBottomSheet() {
        // The base class receives HomeViewModel's Kotlin class.
        super(Reflection.getOrCreateKotlinClass(HomeViewModel.class));
        this.cachedViews = new LinkedHashMap();
        this.dismissible = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        androidx.fragment.app.z_2 requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The connect model is fetched before the base class inflates the view, so onDismiss can
        // reach it later.
        viewModel3 = (ConnectViewModel) new com.google.common.reflect.p_2((ViewModelStoreOwner) requireActivity).p(ConnectViewModel.class);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ConnectViewModel connectViewModel = this.viewModel3;
        // The field stays null if the sheet is dismissed before onCreateView has run.
        if (connectViewModel != null) {
            connectViewModel.scanResult.setValue(false);
        }

        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_plus_menu;
    }

    @Override
    public void onBindViews() {
        // The base class fills binding; checkNotNull throws if onBindViews runs before that.
        HomeBinding4 currentBinding = (HomeBinding4) this.binding;
        Intrinsics.checkNotNull(currentBinding);
        HomeBinding4 binding3 = currentBinding;
        Group loadingGroup = binding3.loadingGroup;
        // The string only labels the exception message and does not select a view.
        Intrinsics.checkNotNullExpressionValue(loadingGroup, "groupLogActivity");
        // Every view in this group logs plus_log_activity, dismisses the sheet and opens activity
        // selection; see PlusMenuClickListener kind 0.
        this.bindGroupClicks(loadingGroup, (View.OnClickListener)(new PlusMenuClickListener(this, 0)));
        binding3.closeButton.setOnClickListener(new ClickHandler(this));
        Group guestGroup = binding3.guestGroup;
        Intrinsics.checkNotNullExpressionValue(guestGroup, "groupCreateGoal");
        this.bindGroupClicks(guestGroup, (View.OnClickListener)(new app.listeners.OnClickListener(this)));
        Group userGroup = binding3.userGroup;
        Intrinsics.checkNotNullExpressionValue(userGroup, "groupGpsRun");
        this.bindGroupClicks(userGroup, (View.OnClickListener)(new ViewActionClickListener(this)));

        // Kind 1 only dismisses the sheet.
        binding3.avatar.setOnClickListener(new PlusMenuClickListener(this, 1));
    }

    // A Group is not clickable itself, so the listener goes on every view it references.
    public final void bindGroupClicks(Group group, View.OnClickListener listener) {
        // Each ID is looked up from the group's root view; an ID with no view there makes
        // setOnClickListener throw NullPointerException.
        int[] referencedIds = group.getReferencedIds();
        Intrinsics.checkNotNullExpressionValue(referencedIds, "referencedIds");
        for (int id : referencedIds) {
            group.getRootView().findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    public void releaseResources() {
        // Empties the same map that onDestroyView clears.
        cachedViews.clear();
    }
}
