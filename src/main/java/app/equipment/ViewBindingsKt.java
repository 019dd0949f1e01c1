/*
 * Static binding helpers that copy UI model values into views: image sources into ImageViews
 * through Glide or resource ids, UiText and optional resource ids into TextViews, visibility,
 * empty-state models, numeric-input flags on preset editors, and click or toggle listeners. The
 * nullable-resource setters leave the view unchanged on null, and so does setTextFromSource for a
 * null or unknown source.
 */
package app.equipment;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;

import app.svg.SvgRequestListener;
import com.lf.lfvtandroid.utils.ContextUtilsKt;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;

import java.util.Objects;

public abstract class ViewBindingsKt {

    /**
     * A null source leaves the view untouched. A ResourceImage goes through Glide when it is a GIF
     * and is set directly otherwise. An ImageUrl uses the SVG request with ic_icon_strength in its
     * options. A TelsatoThumbnail loads its video thumbnail. Any other ImageSource subtype does
     * nothing.
     */
    public static final void loadImage(ImageView imageView, ImageSource imageSource) {
        if (imageSource == null) {
            return;
        } else {
            // The SVG request builder is prepared for every non-null source, but only the ImageUrl
            // branch uses it; binding Glide to the application instance ties requests to the app's
            // lifetime rather than a screen's.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(LFApplication.mInstance);
            Objects.requireNonNull(requestManager);
            com.bumptech.glide.RequestBuilder<PictureDrawable> requestBuilder = requestManager.as(PictureDrawable.class)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .listener(new SvgRequestListener());
            if (imageSource instanceof ResourceImage) {
                if (((ResourceImage)imageSource).isGif) {
                    // GIF resources go to Glide, which decodes and plays them; other resources are
                    // set synchronously.
                    com.bumptech.glide.Glide.with(LFApplication.mInstance).load(((ResourceImage)imageSource).res).into(imageView);
                } else {
                    imageView.setImageResource(((ResourceImage)imageSource).res);
                }
            } else if (imageSource instanceof ImageUrl) {
                // DATA caches the downloaded source bytes on disk, and ic_icon_strength shows
                // while loading.
                requestBuilder.load(((ImageUrl)imageSource).url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.ic_icon_strength)).into(imageView);
            } else if (imageSource instanceof TelsatoThumbnail) {
                // On failure Glide shows ic_telsato_card_image_error, and ImageLoadListener
                // switches the view to CENTER_INSIDE so that drawable is not cropped or enlarged.
                com.bumptech.glide.Glide.with(LFApplication.mInstance).load(((TelsatoThumbnail)imageSource).videoThumbnailUrl).error(R.drawable.ic_telsato_card_image_error).listener(new ImageLoadListener(imageView)).into(imageView);
            }

        }
    }

    public static final void setEmptyState(TelsatoEmptyStateView view, TelsatoEmptyStateModel emptyState) {
        view.setEmptyStateModel(emptyState);
    }

    public static final void setVisible(View view, boolean visible) {
        // A hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null id keeps the current text; a non-null one is resolved as a string resource.
     */
    public static final void setTextRes(TextView textView, Integer textRes) {
        if (textRes != null) {
            textView.setText(textRes);
        }
    }

    /**
     * Same rule as setTextRes: null keeps the current image.
     */
    public static final void setImageRes(ImageView imageView, Integer imageRes) {
        if (imageRes != null) {
            imageView.setImageResource(imageRes);
        }
    }

    /**
     * A null source or any other UiText subtype leaves the text unchanged.
     */
    public static final void setTextFromSource(TextView textView, UiText textSource) {
        if (textSource instanceof StringResource) {
            textView.setText(((StringResource)textSource).resId);
        } else if (textSource instanceof TextLabel) {
            textView.setText(((TextLabel)textSource).text);
        }

    }

    public static final void setDecimal(PresetEditorEditText editText, boolean decimal) {
        editText.setDecimal(decimal);
    }

    public static final void setNumber(PresetEditorEditText editText, boolean number) {
        editText.setNumber(number);
    }

    /**
     * Replaces any click listener already set on the view.
     */
    public static final void setDebouncedClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            // Focus is cleared before the wrapped listener runs; without an activity the listener
            // still runs.
            android.app.Activity activity = ContextUtilsKt.getActivity(view.getContext());
            if (activity != null && activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
            listener.onClick(view);
        });
    }

    /**
     * Adds rather than replaces, so each further binding stacks another listener on the group.
     */
    public static final void addToggleListener(MaterialButtonToggleGroup toggle, MaterialButtonToggleGroup.OnButtonCheckedListener listener) {
        toggle.addOnButtonCheckedListener(listener);
    }
}
