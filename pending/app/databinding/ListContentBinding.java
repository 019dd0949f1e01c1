/*
 * Base binding for a layout with a button, a recycler view and two included layouts. A subclass
 * constructor passes each of these in, and each is exposed as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.presets2.RowerPresetViewModel;

public abstract class ListContentBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final ExerciseDetailBinding connectLayout;
    public final AbstractToggleBinding overlay;
    public final RecyclerView recyclerView;
    /**
     * Unlike the view fields, this one is not final and stays null until something assigns it
     * after construction.
     */
    public RowerPresetViewModel listAdapter;

    public ListContentBinding(Object object, View view, int n, MaterialButton button, ExerciseDetailBinding connectLayout, AbstractToggleBinding overlay, RecyclerView recyclerView) {
        super(object, view, n);
        this.button = button;
        this.connectLayout = connectLayout;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
    }
}
