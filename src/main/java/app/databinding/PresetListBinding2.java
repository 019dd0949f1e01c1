/*
 * Abstract binding base that exposes only the RecyclerView holding the preset parameters; the
 * toolbar and text view it is given go no further than the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class PresetListBinding2 extends ViewDataBinding {
    public static final int defaultIndex;

    public final RecyclerView parametersList;

    static {
        // Always 0; this class never reads it.
        defaultIndex = 0;
    }

    public PresetListBinding2(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView parametersList, final MaterialToolbar materialToolbar, final TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.parametersList = parametersList;
    }
}
