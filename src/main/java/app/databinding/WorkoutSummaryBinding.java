/*
 * Declares the base class for a workout summary layout binding. Three images and three text views
 * are kept as final fields. Eight variables, among them the ImageSource, name, label, count and
 * unit, each have an abstract setter for subclasses. NONE is a constant fixed at 0 in a static
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.equipment.ImageSource;

public abstract class WorkoutSummaryBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public WorkoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
            , Guideline guidelineEnd
            , Guideline guidelineStart
            , ImageView imageStart
            , ImageView imageEnd
            , ImageView imageBackground
            , ImageView imageNext
            , TextView textPrimary
            , TextView textSecondary
            , TextView textTertiary) {
        // Passes the component, root and observed-field count to ViewDataBinding, then assigns the
        // view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageNext = imageNext;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }
    /**
     * Holds the variable values; each is paired with an abstract setter below.
     */
    public String createdDate;
    public String label;
    public Integer count;
    public String name;
    public Boolean flagA;
    public Boolean flagB;
    /**
     * Same ImageSource type that the workout card binding passes to ImageAdapters.setImage.
     */
    public ImageSource workout;
    public String unit;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final ImageView imageNext;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTertiary;
    public abstract void setWorkout(ImageSource workout);
    public abstract void setFlagB(Boolean flagB);
    public abstract void setFlagA(Boolean flagA);
    public abstract void setName(String name);
    public abstract void setLabel(String label);
    public abstract void setCount(Integer count);
    public abstract void setUnit(String unit);
    public abstract void setCreatedDate(String createdDate);
}
