package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

/**
 * Abstract holder for the home header views; the view model is supplied after construction.
 */
public abstract class HomeBinding4 extends ViewDataBinding {
    public final ShapeableImageView ivClose;
    public final Group groupCreateGoal;
    public final Group groupLogActivity;
    public final Group groupGpsRun;
    public HomeViewModel viewModel;
    public MainViewModel viewModelMain;
    public final TextView tvGreeting;

    /**
     * Only the three groups, the close button and tvGreeting are kept. The guidelines, other image views
     * and captions are passed but not stored, and viewModel is not set here.
     */
    public HomeBinding4(Object mermaidPort, View root, int flag, Group groupGuest, Group groupUser, Group groupLoading, Guideline view2, Guideline streak_container, ShapeableImageView civAvatar, ImageView ivClose, ImageView ivStreak, ImageView tvStreakDays, TextView tvGreeting, TextView captionOne, TextView captionTwo) {
        super(mermaidPort, root, flag);
        this.groupCreateGoal = groupGuest;
        this.groupGpsRun = groupUser;
        this.groupLogActivity = groupLoading;
        this.ivClose = civAvatar;
        this.tvGreeting = tvGreeting;
    }
}
