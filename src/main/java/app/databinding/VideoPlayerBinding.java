/*
 * Abstract binding base holding an icon ImageView and a PlayerView, with a click-handler variable
 * that subclasses set through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final PlayerView playerView;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.playerView = playerView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /**
     * Holds the handler for a subclass's setClickHandler to store; it starts null.
     */
    public View.OnClickListener mClickHandler;
}
