/*
 * Abstract binding base shared by four differently shaped layouts. Each constructor takes one
 * layout's views and stores them into the same Object fields, so what a field holds depends on
 * which constructor built the binding. Callers must cast a field to the type that constructor put
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GroupItemBinding extends ViewDataBinding {
    /**
     * Typed Object so that a Group, TextView, ImageView, Guideline or MaterialButton can go in the
     * same field. The four final fields are assigned by every constructor, and the non-final ones
     * only by some.
     */
    public final Object centerView;
    public final Object fifthText;
    public final Object firstText;
    public final Object fourthText;
    public Object secondText;
    public Object seventhText;
    public Object sixthText;
    public Object thirdText;
    public Object leftIcon;

    /**
     * Fills all nine fields, spreading text1View to text8View across them in a fixed order; for
     * example, text1View goes to fifthText.
     */
    public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group centerView, TextView text1View, TextView text2View, TextView text3View,
        TextView text4View, TextView text5View, TextView text6View, TextView text7View,
        TextView text8View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerView = centerView;
        this.fifthText = text1View;
        this.firstText = text2View;
        this.fourthText = text3View;
        this.secondText = text4View;
        this.seventhText = text5View;
        this.sixthText = text6View;
        this.thirdText = text7View;
        this.leftIcon = text8View;
    }

    /**
     * Fills only the four final fields; secondText through leftIcon stay null.
     */
    public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView centerView, TextView text1View, TextView text2View, TextView text3View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerView = centerView;
        this.fifthText = text1View;
        this.firstText = text2View;
        this.fourthText = text3View;
    }

    /**
     * Guidelines and images land in fields named for text; for example, repDiff goes to firstText.
     * seventhText and leftIcon stay null.
     */
    public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline itemCount1, Guideline itemCount2, Guideline itemCount3, Guideline itemCount4,
        ImageView repDiff, ImageView weightDiff, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sixthText = itemCount1;
        this.thirdText = itemCount2;
        this.centerView = itemCount3;
        this.fifthText = itemCount4;
        this.firstText = repDiff;
        this.fourthText = weightDiff;
        this.secondText = text1;
    }

    /**
     * Here firstText holds the return_ button and fifthText the x button; leftIcon stays null.
     */
    public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton add, View bottomView, View centerView, Guideline leftGuide,
        Guideline rightGuide, MaterialButton x, MaterialButton return_, MaterialButton y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerView = add;
        this.secondText = bottomView;
        this.seventhText = centerView;
        this.sixthText = leftGuide;
        this.thirdText = rightGuide;
        this.fifthText = x;
        this.firstText = return_;
        this.fourthText = y;
    }
}
