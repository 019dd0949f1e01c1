/*
 * Base binding for a video playlist screen that keeps the button, player, list and three text
 * views a subclass passes in after mapping its layout, plus a public playlist view-model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class AbstractVideoListBinding extends ViewDataBinding {

    public final Button button;

    public IxvoRiaPlayViewModel mPlaylistState;

    public final PlayerView playerView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView durationView;

    /**
     * titleView and subtitleView take the matching arguments, but durationView is given
     * exerciseCount; the duration, cardView, both guideline and container arguments are accepted
     * and not kept.
     */
    public AbstractVideoListBinding(Object bindingComponent, View root, int localFieldCount, Button button, CardView cardView, Guideline guidelineStart, Guideline guidelineEnd, FrameLayout container, PlayerView playerView, RecyclerView recyclerView, TextView title, TextView duration, TextView subtitle, TextView exerciseCount) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.durationView = exerciseCount;
    }

}
