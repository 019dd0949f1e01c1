/*
 * Declares the views of a device list screen as public fields, plus a field for its view model;
 * the class itself holds views and computes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.internet.InternetWelraVexViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class DeviceListBinding extends ViewDataBinding {
    /**
     * No code here assigns this, so it starts as null.
     */
    public InternetWelraVexViewModel mViewModel;
    public final ImageView backIcon;
    public final RecyclerView deviceList;
    public final LinearLayout emptyStateLayout;
    public final TextView headerText;
    public final TextView hintText;
    public final ProgressBar scanProgress;
    public final ImageView scanIcon;
    public final TextView statusText;
    public final ImageView refreshIcon;
    public final TextView subtitleText;
    public final TextView detailText;

    public DeviceListBinding(Object bindingComponent, View view, int localFieldCount,
                             Guideline guideline, Guideline guideline2,
                             ImageView imageView, ImageView imageView2,
                             ImageView imageView3,
                             LinearLayout linearLayout,
                             LinearLayout linearLayout2,
                             ProgressBar progressBar,
                             RecyclerView recyclerView,
                             MaterialToolbar materialToolbar,
                             TextView textView, TextView textView2,
                             TextView textView3, TextView textView4,
                             TextView textView5, TextView textView6,
                             TextView textView7) {
        // localFieldCount is the number of observable fields the concrete binding tracks, passed
        // straight through to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        // Fields are filled by parameter position. The three ImageViews become the back, scan and
        // refresh icons, and the second LinearLayout becomes the empty state. TextViews 1, 2, 3, 4
        // and 6 become the header, status, hint, subtitle and detail text.
        this.backIcon = imageView;
        this.scanIcon = imageView2;
        this.refreshIcon = imageView3;
        this.emptyStateLayout = linearLayout2;
        this.scanProgress = progressBar;
        this.deviceList = recyclerView;
        this.headerText = textView;
        this.statusText = textView2;
        this.hintText = textView3;
        this.subtitleText = textView4;
        this.detailText = textView6;
    }
}
