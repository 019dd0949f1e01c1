/*
 * Declares the base data binding for an equipment list screen. It passes the binding component,
 * root and local field count to ViewDataBinding and keeps ten of the fourteen views it receives as
 * public final fields, while a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import equipmentlist.EquipmentListViewModel;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than at its declaration; either way it holds 0
     * once the class is loaded.
     */
    public static final int DEFAULT_VALUE;

    public final Button mButton1;

    public final Button mButton11;

    public final Button mButton16;

    public final Button mButton17;

    public final CircleImageView accountIcon;

    public final RecyclerView equipmentList;

    public final TextView title;

    public final TextView mTextView20;

    public final TextView mTextView4;

    public final TextView mTextView5;

    /**
     * Starts null and is not final, so it can change after construction.
     */
    public EquipmentListViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two guidelines, the toolbar and mTextView6 are accepted but not kept, so callers pass
     * all fourteen views in this order even though four are dropped.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button1,
        Button button11, Button button16, Button button17, Guideline guideLine1, Guideline guideLine2,
        CircleImageView accountIcon, RecyclerView equipmentList, MaterialToolbar toolbar,
        TextView title, TextView mTextView20, TextView mTextView4, TextView mTextView5,
        TextView mTextView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton1 = button1;
        this.mButton11 = button11;
        this.mButton16 = button16;
        this.mButton17 = button17;
        this.accountIcon = accountIcon;
        this.equipmentList = equipmentList;
        this.title = title;
        this.mTextView20 = mTextView20;
        this.mTextView4 = mTextView4;
        this.mTextView5 = mTextView5;
    }

    public abstract void setViewModel(EquipmentListViewModel viewModel);
}
