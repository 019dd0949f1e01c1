/*
 * Abstract binding base for a layout with a toolbar, a list and text views, holding an
 * AboutViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.profile.settings.about.AboutViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListToolbarBinding2 extends ViewDataBinding {
    public final Button actionButton;

    public final RecyclerView itemList;

    public final TextView titleView;

    /**
     * No setter is declared here, so assigning it is left to a subclass.
     */
    public AboutViewModel mViewModel;

    /**
     * Takes eight views but keeps only actionButton, itemList and titleView as fields; the two
     * guidelines, the toolbar and the other two text views are accepted and not stored.
     */
    public ListToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , Guideline gMargin_end
        , Guideline gMargin_start
        , RecyclerView itemList
        , MaterialToolbar toolbar
        , TextView titleDescriptionView
        , TextView titleView
        , TextView versionTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.titleView = titleView;
    }
}
