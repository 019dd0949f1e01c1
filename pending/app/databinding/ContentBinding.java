/*
 * Declares the shared shape of a content screen's data binding. Subclasses pass every view of the
 * layout to the constructor. It forwards the binding component, root and local field count to
 * ViewDataBinding and keeps fifteen of the views as public final fields. The two texts and the
 * view model are plain mutable fields, and subclasses supply the bodies of the two abstract text
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import screen.ScreenViewModel;

public abstract class ContentBinding extends ViewDataBinding {


    public final Button primaryButton;

    public final MaterialButton mButton3;

    public final ConstraintLayout topContainer;

    public final ConstraintLayout mboundView1;

    public final Group mGroup1;

    public final Group mGroup2;

    public final Group mGroup3;

    /**
     * Not final, so it can change after construction; nothing in this class reads it.
     */
    public String firstText;

    public String secondText;

    public final MaterialButtonToggleGroup materialButtonToggleGroup;

    public final TextView supportText3;

    public final TextView subTitle;

    public final TextView title;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    /**
     * Starts null and is assigned directly, since no setter for it is declared here.
     */
    public ScreenViewModel viewModel;

    /**
     * Views are matched by position, so callers pass them in this exact order. Several are taken
     * but not stored: secondaryButton, button4, both guidelines, the three image views,
     * linearLayout, fragmentContainerView2, supportText2 and textView10 to textView13. They stay
     * reachable only through the root view.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button primaryButton, Button secondaryButton, MaterialButton button3, Button button4,
        ConstraintLayout topContainer, ConstraintLayout mboundView1, Group mGroup1, Group mGroup2,
        Group mGroup3, Guideline guideStart, Guideline guideEnd, ImageView imageView,
        ImageView headerImage, ImageView tickImageView, LinearLayout linearLayout,
        FragmentContainerView fragmentContainerView2,
        MaterialButtonToggleGroup materialButtonToggleGroup, TextView supportText2,
        TextView supportText3, TextView subTitle, TextView title, TextView textView6,
        TextView textView7, TextView textView8, TextView textView9, TextView textView10,
        TextView textView11, TextView textView12, TextView textView13) {
        // The base constructor runs first; the local field count tells ViewDataBinding how many
        // observable fields subclasses may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        // The button3 argument is kept under the name mButton3.
        this.mButton3 = button3;
        this.topContainer = topContainer;
        this.mboundView1 = mboundView1;
        this.mGroup1 = mGroup1;
        this.mGroup2 = mGroup2;
        this.mGroup3 = mGroup3;
        this.materialButtonToggleGroup = materialButtonToggleGroup;
        this.supportText3 = supportText3;
        this.subTitle = subTitle;
        this.title = title;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Implementations receive the new text, which may be null.
     */
    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
