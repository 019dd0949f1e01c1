/*
 * Abstract binding for a machine connection layout that keeps seven of its views as public fields
 * and exposes a viewModel variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

public abstract class ConnectMachineBinding extends ViewDataBinding {
    public final Button connectButton;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView iconImage;
    public final ImageView statusImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Not assigned by this class; it stays null until it is set from outside or by a subclass.
     */
    public ConnectMachineViewModel viewModel;

    /**
     * Receives every view of the layout but stores only the connect button, the root layout, the
     * card, the icon and status images, and the title and subtitle texts; the other layouts,
     * separator, guidelines, logo, tabs, pager and extra texts are dropped after this call.
     */
    public ConnectMachineBinding(Object component, View root, int fieldCount, 
            Button connectButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, 
            ConstraintLayout rootLayout, CardView cardView, View separator, 
            Guideline startGuideline, Guideline endGuideline, ImageView logoImage, 
            ImageView iconImage, ImageView statusImage, TabLayout tabLayout, 
            TextView titleText, TextView subtitleText, TextView messageText, 
            TextView infoText, TextView alertText, TextView errorText, 
            ViewPager2 viewPager) {
        super(component, root, fieldCount);
        this.connectButton = connectButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
