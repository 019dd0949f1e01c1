/*
 * Abstract base binding for a screen with a toolbar and a RecyclerView; it keeps references to the
 * list and two of its text views for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding
{

    public final TextView subtitleView;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public RecyclerToolbarBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar, TextView textView, TextView textView1, TextView textView2, TextView textView3)
    {
        super(bindingComponent, view, localFieldCount);

        this.recyclerView = recyclerView;
        // The second and third text view arguments become titleView and subtitleView.
        this.titleView = textView1;
        this.subtitleView = textView2;
    }
}
