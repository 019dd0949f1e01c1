/*
 * Abstract binding base shared by two layouts. One constructor takes a full profile layout with a
 * header, nested containers and six text views; the other takes a compact layout with an image
 * header, one container and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileLayoutBinding extends ViewDataBinding {
    /**
     * Typed Object so each constructor can store a different view type; model is set by neither
     * constructor and starts null.
     */
    public Object model;
    /**
     * Holds a View in the first layout and an ImageView in the second.
     */
    public final Object headerView;
    public Object topContainer;
    public final LinearLayout titleContainer;
    public Object subtitleContainer;
    public Object detailContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public Object statusText;
    public Object extraText;
    public Object footnoteText;

    public ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View header, ConstraintLayout topContainer, LinearLayout titleContainer,
        LinearLayout subtitleContainer, LinearLayout detailContainer, TextView titleText,
        TextView subtitleText, TextView detailText, TextView statusText, TextView extraText,
        TextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = header;
        this.topContainer = topContainer;
        this.titleContainer = titleContainer;
        this.subtitleContainer = subtitleContainer;
        this.detailContainer = detailContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.extraText = extraText;
        this.footnoteText = footnoteText;
    }

    /**
     * Fills only the five final fields, with contentContainer going to titleContainer.
     * topContainer, subtitleContainer, detailContainer, statusText, extraText and footnoteText
     * stay null.
     */
    public ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView header, LinearLayout contentContainer, TextView titleText, TextView subtitleText,
        TextView detailText, int variant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = header;
        this.titleContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
