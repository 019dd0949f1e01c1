/*
 * Reacts to three kinds of MainViewModel values on behalf of MainActivity. Kind 0 offers a
 * CalvaVia's activity ids in a picker dialog and passes the picked position back to the view
 * model. Kind 1 stops the heart rate monitor service. Every other kind shows a non-cancelable
 * lost-connection alert. Each branch that acts reports back to the view model right after acting,
 * and null or false values are ignored.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.MainViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CalvaViaObserver implements Observer {
    // Selects which of the observer bodies below runs.
    public final int kind;
    public final MainActivity activity;

    public CalvaViaObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                CalvaVia calvaVia = (CalvaVia) value;
                Objects.requireNonNull(mainActivity);
                // A null value, such as one arriving after the view model clears it, shows
                // nothing.
                if (calvaVia != null) {
                    // Each activity id is mapped to a string through IntegerMapper and collected
                    // into a String array, in the same order as getActivityIds.
                    String[] options = (String[]) calvaVia.getActivityIds().stream().map(IntegerMapper.INSTANCE).toArray(StringArrayFactory.INSTANCE);
                    // Which is the tapped row's position, and it matches the id's index in the
                    // list. Tapping the second entry, for example, passes 1 along with the whole
                    // CalvaVia.
                    DialogInterface.OnClickListener dialogActionListener = (dialog, which) -> mainActivity.viewModel.onActivitySelected(calvaVia, which);
                    NoOpCancelListener noOpCancelListener = NoOpCancelListener.INSTANCE;
                    Intrinsics.checkNotNullParameter(options, "options");
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    builder.setTitle(mainActivity.getString(R.string.activities_select_dialog));
                    builder.setItems(options, dialogActionListener);
                    builder.setOnCancelListener(noOpCancelListener);
                    builder.setCancelable(true);
                    builder.show();
                    // Completion is reported as soon as the dialog is shown, not when the user
                    // picks. Later changes therefore do not wait on the choice.
                    mainActivity.viewModel.showMultiActivitiesPickerDialogComplete();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Boolean stopHrMonitor = (Boolean) value;
                Objects.requireNonNull(mainActivity2);
                // Only true acts. The service is stopped before stopHrMonitorService is reset.
                if (stopHrMonitor.booleanValue()) {
                    mainActivity2.stopHeartRateMonitorService();
                    mainActivity2.viewModel.stopHrMonitorService.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                Boolean showDisconnected = (Boolean) value;
                Objects.requireNonNull(mainActivity3);
                // A false value leaves everything unchanged and reports nothing.
                if (showDisconnected.booleanValue()) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(mainActivity3);
                    builder2.setTitle(mainActivity3.getString(R.string.title_disconnected));
                    builder2.setMessage(mainActivity3.getString(R.string.title_lost_connection_reconnect));
                    // The button has no listener of its own. As with any AlertDialog button,
                    // tapping it just closes the dialog.
                    builder2.setPositiveButton(mainActivity3.getString(R.string.dismiss), null);
                    // Back presses and outside touches cannot close it, so the dismiss button is
                    // the only way out.
                    builder2.setCancelable(false);
                    builder2.show();
                    mainActivity3.viewModel.showCardioWorkoutDisconnectedPopUpCompleted();
                    return;
                }
                return;
        }
    }
}
