/*
 * Abstract base binding that keeps an image view and a player view as final fields and has a
 * public, writable view model field. The constructor hands the component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.MachineInActionViewModel;

public abstract class MachineActionBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final PlayerView playerView;

    public MachineInActionViewModel viewModel;

    public MachineActionBinding(
            Object bindingComponent, View view, int localFieldCount, ImageView imageView, PlayerView playerView,
            MaterialToolbar toolbar, TextView textView) {
            super(bindingComponent, view, localFieldCount);
            this.imageView = imageView;
            this.playerView = playerView;
    }
}
