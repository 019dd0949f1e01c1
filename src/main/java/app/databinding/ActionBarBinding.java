/*
 * Holds the views of an action bar layout for a subclass to bind: one primary button and three
 * text views. It also has four string variables whose abstract setters the subclass implements.
 * The two Guideline arguments are accepted but not stored, and no text view is kept for mFourth.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final Button btnPrimary;
    public String mFirst;
    public String mSecond;
    public String mThird;
    public String mFourth;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    public ActionBarBinding(Object dataBindingComponent, View root, int viewCount, Button button, Guideline guideline, Guideline guideline2, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, root, viewCount);
        this.btnPrimary = button;
        this.tvFirst = textView;
        this.tvSecond = textView2;
        this.tvThird = textView3;
    }

    public abstract void setFirst(String value);

    public abstract void setFourth(String value);

    public abstract void setSecond(String value);

    public abstract void setThird(String value);
}
