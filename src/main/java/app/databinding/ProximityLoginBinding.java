/*
 * Abstract binding base for a proximity login screen. It exposes two buttons, a status icon, a
 * progress bar, a device list and three text views, plus a ProximityLoginViewModel field that this
 * class declares no setter for.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public abstract class ProximityLoginBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView statusIcon;
    public final ProgressBar progressBar;
    public final RecyclerView deviceList;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView statusText;
    public ProximityLoginViewModel viewModel;

    /**
     * Keeps eight of the views: both buttons, the first ImageView as statusIcon, the progress bar,
     * the RecyclerView, and the first, fifth and eighth TextViews as title, message and status
     * text. The guidelines, the other image and text views and the five plain Views are not
     * stored.
     */
    public ProximityLoginBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button2, Guideline guideline,
                                 Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2,
                                 ImageView imageView3, ProgressBar progressBar, RecyclerView recyclerView,
                                 TextView textView, TextView textView2, TextView textView3, TextView textView4,
                                 TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                 View view2, View view3, View view4, View view5, View view6) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.statusIcon = imageView;
        this.progressBar = progressBar;
        this.deviceList = recyclerView;
        this.titleText = textView;
        this.messageText = textView5;
        this.statusText = textView8;
    }
}
