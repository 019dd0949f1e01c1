/*
 * Abstract binding base for a media player control layout that uses ExoPlayer's DefaultTimeBar and
 * a Material card. It declares no fields or methods of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.card.MaterialCardView;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    /**
     * Only bindingComponent, root and localFieldCount reach ViewDataBinding. None of the view
     * arguments is stored, so this class gives no access to them.
     */
    public PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, MaterialCardView cardView, TextView castingTitleText, ImageButton closedButton, ImageView coverImage, ImageView exerciseImage, ImageView exoArtworkView, ImageButton exoNext, ImageButton exoPrev, TextView exoPrompt, DefaultTimeBar exoProgress, ImageButton exoRew, ImageButton exoShuffle, ConstraintLayout mediaControlContainer, LinearLayout mediaControlNaviBar, LinearLayout metaDataContainer, TextView playListPosition, TextView preferenceStatusText, TextView priceText, TextView ratingsSectionHeader, TextView releaseText, TextView restOfDurationLabel, TextView saleText, TextView trailerStatusText, TextView viewStatusText) {
        super(bindingComponent, root, localFieldCount);
    }

}
