/*
 * Abstract binding holder for a result list item that keeps the container, thumbnail and two text
 * views from its constructor and leaves setting the ResultItem to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem;

public abstract class ResultItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Left null by the constructor.
     */
    public ResultItem resultItem;

    public ResultItemBinding(Object bindingComponent, View view, int localFieldCount,
                                ImageView ivCategory, LinearLayout containerCategory, TextView tvCategoryName, TextView btnStart) {
        super(bindingComponent, view, localFieldCount);
        // thumbnail takes the ImageView argument, titleText the first TextView and subtitleText
        // the second; the parameter names do not match the field names.
        this.thumbnail = ivCategory;
        this.container = containerCategory;
        this.titleText = tvCategoryName;
        this.subtitleText = btnStart;
    }

    public static final int selectedIndex = 0;

    public abstract void setResultItem(ResultItem resultItem);
}
