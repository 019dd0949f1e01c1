/*
 * Abstract base for the preset list screen binding. It exposes the add button, the included
 * connect-button binding and the preset RecyclerView, and holds the screen's view models as public
 * fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public abstract class PresetsBinding extends ViewDataBinding {
    public final MaterialButton addButton;
    /**
     * Binding of an included connect-button layout, kept so callers can reach its views.
     */
    public final AbstractButtonConnectBinding buttonConnect;
    public final RecyclerView presetList;
    public PresetsViewModel viewModel;
    public MainViewModel presets;

    public PresetsBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton addButton, final AbstractButtonConnectBinding buttonConnect, final RecyclerView presetList, final MaterialToolbar materialToolbar, final TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.addButton = addButton;
        this.buttonConnect = buttonConnect;
        this.presetList = presetList;
    }

    /**
     * Only presets has an abstract setter here; viewModel is assigned as a plain public field.
     */
    public abstract void setPresets(@Nullable final MainViewModel presets);
}
