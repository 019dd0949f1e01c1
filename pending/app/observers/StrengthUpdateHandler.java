/*
 * A Kotlin Function1 callback that writes into MainViewModel according to mode. Modes 0 and 1 both
 * publish a CalvaVia's video list to strengthVideos. Any other mode stores a
 * NonConnectedStrengthModel.
 */
package app.observers;

import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrengthUpdateHandler implements Function1 {
    public final int mode;
    public final MainViewModel viewModel;

    public StrengthUpdateHandler(MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                CalvaVia model = (CalvaVia) o;
                this.viewModel.strengthVideos.setValue(model.getVideoList());
                return Unit.INSTANCE;
            }
            case 1: {
                CalvaVia model = (CalvaVia) o;
                this.viewModel.strengthVideos.setValue(model.getVideoList());
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1 expects a NonConnectedStrengthModel; another type throws
            // ClassCastException.
            default: {
                NonConnectedStrengthModel model = (NonConnectedStrengthModel) o;
                this.viewModel.nonConnectedStrengthModel.setValue(model);
                return Unit.INSTANCE;
            }
        }
    }
}
