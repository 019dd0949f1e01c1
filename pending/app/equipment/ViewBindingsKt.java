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
import com.lf.lfvtandroid.utils.svgUtils.SvgRequestBuilder;

import app.svg.SvgRequestListener;
import app.ui.clicks.ClickRouter;
import ui.emptystate.TelsatoEmptyStateModel;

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
            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.Glide.with(LFApplication.mInstance);
            Objects.requireNonNull(requestManager);
            SvgRequestBuilder svgBuilder = new SvgRequestBuilder(requestManager.a, requestManager,
                    PictureDrawable.class, requestManager.b);
            com.bumptech.glide.m_2 transitionOptions = new a3.c_2();
            d0.i_2 crossFadeBuilder = new d0.i_2(1, null);
            transitionOptions.a = new i3.a_2(crossFadeBuilder.a, crossFadeBuilder.b);
            SvgRequestBuilder requestBuilder = svgBuilder.U(transitionOptions).S(new SvgRequestListener());
            if (imageSource instanceof ResourceImage) {
                if (((ResourceImage)imageSource).isGif) {
                    com.bumptech.glide.b_2.d(LFApplication.mInstance).m(((ResourceImage)imageSource).res).E(imageView);
                } else {
                    imageView.setImageResource(((ResourceImage)imageSource).res);
                }
            } else if (imageSource instanceof ImageUrl) {
                ((com.bumptech.glide.k_2)requestBuilder.J(((ImageUrl)imageSource).url).g(com.bumptech.glide.load.engine.r_2.c))
                        .A_2((com.bumptech.glide.request.e_2) new com.bumptech.glide.request.e_2()
                        .i(R.drawable.ic_icon_strength)).E(imageView);
            } else if (imageSource instanceof TelsatoThumbnail) {
                // If this load fails, ImageLoadListener switches the view to CENTER_INSIDE.
                com.bumptech.glide.Glide.with(LFApplication.mInstance).r(((TelsatoThumbnail)imageSource).videoThumbnailUrl).R(R.drawable.ic_telsato_card_image_error).S(new ImageLoadListener(imageView)).E(imageView);
            }

        }
    }

    public static final void setEmptyState(TelsatoEmptyStateView view, TelsatoEmptyStateModel emptyState) {
        view.setEmptyStateModel(emptyState);
    }

    public static final void setVisible(View view, boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    /**
     * A null id keeps the current text rather than clearing it.
     */
    public static final void setTextRes(TextView textView, Integer textRes) {
        if (textRes != null) {
            textView.setText(textRes);
        }
    }

    /**
     * A null id keeps the current image rather than clearing it.
     */
    public static final void setImageRes(ImageView imageView, Integer imageRes) {
        if (imageRes != null) {
            imageView.setImageResource(imageRes);
        }
    }

    /**
     * Only StringResource and TextLabel are handled. A null or any other UiText leaves the text as
     * it is.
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

    public static final void setDebouncedClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new ClickRouter(view, listener));
    }

    public static final void addToggleListener(MaterialButtonToggleGroup toggle, MaterialButtonToggleGroup.e_2 listener) {
        toggle.d.add(listener);
    }
}
