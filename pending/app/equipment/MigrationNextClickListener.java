/*
 * Handles the next button of a paged migration screen held in a TabsBinding. Each click moves the
 * ViewPager2 forward one page until it reaches the adapter's last page. A click on the last page
 * ends the flow. It dismisses the controller's alert dialog when that dialog is showing, then runs
 * the onClosed callback.
 */
package app.equipment;

import android.app.AlertDialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.TabsBinding;
import kotlin.jvm.functions.Function0;
import migration.MigrationPagerAdapter;

public final class MigrationNextClickListener implements View.OnClickListener {
    public final TabsBinding pager;
    public final MigrationPagerAdapter adapter;
    public final DialogController host;
    public final Function0 onClosed;

    public MigrationNextClickListener(TabsBinding pager, MigrationPagerAdapter adapter, DialogController host, Function0 onClosed) {
        this.pager = pager;
        this.adapter = adapter;
        this.host = host;
        this.onClosed = onClosed;
    }

    @Override
    public final void onClick(View view) {
        DialogController controller = this.host;
        Function0 onClosedAction = this.onClosed;
        TabsBinding binding = this.pager;

        MigrationPagerAdapter migrationFirstLaunchAdapter = this.adapter;
        CollectionUtilsKt.checkNotNullParameter(binding, "$this_with");
        CollectionUtilsKt.checkNotNullParameter(migrationFirstLaunchAdapter, "$migrationFirstLaunchAdapter");
        CollectionUtilsKt.checkNotNullParameter(controller, "this$0");
        CollectionUtilsKt.checkNotNullParameter(onClosedAction, "$onMigrationFirstLaunchClosed");
        // The page count is read on every click. Example: with 4 pages, clicks on pages 0 to 2
        // advance, and a click on page 3 closes.
        int i = binding.viewPager.getCurrentItem();
        if (i < migrationFirstLaunchAdapter.getItemCount() - 1) {
            ViewPager2 viewPager2 = binding.viewPager;
            viewPager2.setCurrentItem(i + 1);

        } else if (controller.alertDialog == null) {
            onClosedAction.invoke();
        } else {
            CollectionUtilsKt.checkNotNull(controller.alertDialog);
            if (controller.alertDialog.isShowing()) {
                AlertDialog alertDialog = controller.alertDialog;
                CollectionUtilsKt.checkNotNull(alertDialog);
                alertDialog.dismiss();
            }
            onClosedAction.invoke();
        }
    }

}
