/*
 * Data-binding adapters that let layout XML set listeners, images, text, visibility, rotation and
 * custom-view properties. Each is a @JvmStatic function in one object, so generated binding code
 * can call it as a static method. Image loading goes through Glide bound to the application
 * instance and picks a path by the ImageSource subtype, while the toggle adapter keeps a weak map
 * from each toggle group to the listener it last added, so rebinding swaps listeners instead of
 * piling them up.
 */
package com.lf.lfvtandroid.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButtonToggleGroup
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText
import com.lf.lfvtandroid.utils.svgUtils.SvgSoftwareLayerSetter
import java.util.WeakHashMap

object BindingAdaptersKt {

    /**
     * Weak keys let a toggle group be collected once its view is gone, taking its entry with it.
     */
    private val toggleCheckedListeners =
        WeakHashMap<MaterialButtonToggleGroup, MaterialButtonToggleGroup.OnButtonCheckedListener>()

    @BindingAdapter("toggleCheckedListener")
    @JvmStatic
    fun setButtonToggleCheckedListener(
        toggle: MaterialButtonToggleGroup,
        listener: MaterialButtonToggleGroup.OnButtonCheckedListener
    ) {
        // The listener bound by a previous call is replaced, not kept alongside the new one.
        toggleCheckedListeners.put(toggle, listener)?.let { toggle.removeOnButtonCheckedListener(it) }
        toggle.addOnButtonCheckedListener(listener)
    }

    @BindingAdapter(value = ["imageSource"])
    @JvmStatic
    fun setImageSource(imageView: ImageView, imageSource: ImageSource?) {
        // A null source leaves whatever the view already shows.
        if(imageSource == null) return

        // Set up for SVG loading as PictureDrawable, with SvgSoftwareLayerSetter as listener; only
        // the ImageUrl branch uses it.
        val request = Glide
            .with(LFApplication.mInstance)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())

        when(imageSource) {
            is ImageSource.DrawableResource -> {
                if (imageSource.isGif) {
                    // GIF resources go through Glide, which decodes animated GIFs; other resources
                    // are set directly.
                    Glide.with(LFApplication.mInstance).load(imageSource.res).into(imageView)
                } else {
                    // A load still running for a recycled row would later replace this image.
                    Glide.with(LFApplication.mInstance).clear(imageView)
                    imageView.setImageResource(imageSource.res)
                }
            }

            is ImageSource.ImageUrl -> {
                // DATA keeps the downloaded source bytes in the disk cache, and a failed load
                // shows the strength icon.
                request.load(imageSource.url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(RequestOptions.errorOf(R.drawable.ic_icon_strength))
                    .into(imageView)
            }

            is ImageSource.TelsatoThumbnailUrl -> {
                Glide.with(LFApplication.mInstance)
                    .load(imageSource.videoThumbnailUrl)
                    .error(R.drawable.ic_telsato_card_image_error)
                    .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // On failure the error drawable is centred without cropping; returning
                        // false lets Glide still place it in the view.
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Returning false keeps Glide's normal handling of the loaded image.
                        return false
                    }
                })
                    .into(imageView)
            }

        }
    }

    @BindingAdapter(value = ["textSource"])
    @JvmStatic
    fun setTextSource(textView: TextView, textSource: TextSource) {
        when(textSource) {
            is TextSource.StringResource -> {
                textView.setText(textSource.res)
            }
            is TextSource.Text -> {
                textView.text = textSource.text
            }
        }
    }

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) {
        // Unlike the platform attribute, this takes a Boolean, and false means GONE, so the view
        // takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:invertRotation")
    @JvmStatic
    fun setInvertRotation(view: View, isRotated: Boolean) {
        // True turns the view upside down; false resets it to 0, discarding any other rotation.
        view.rotation = if (isRotated) 180f else 0f
    }

    @BindingAdapter("app:rotate90")
    @JvmStatic
    fun setRotate90(view: View, isRotated: Boolean) {
        view.rotation = if (isRotated) 90f else 0f
    }

    @BindingAdapter("isSuppressed")
    @JvmStatic
    fun setListViewEnabled(listView: ListView, isSuppressed: Boolean) {
        // Inverted: a suppressed list is disabled.
        listView.isEnabled = !isSuppressed
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setText(textView: TextView, textRes: Int?) {
        // A null id leaves the current text in place.
        if (textRes != null) {
            textView.setText(textRes)
        }
    }

    @BindingAdapter("startImageDrawableRes")
    @JvmStatic
    fun startImageDrawable(textView: TextView, res: Int?) {
        if (res != null) {
            // The drawable goes on the left; the zeros clear any top, right and bottom drawables.
            textView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setVisible(imageView: ImageView, imageRes: Int?) {
        if (imageRes != null) {
            imageView.setImageResource(imageRes)
        }
    }

    @BindingAdapter("clearFocusOnClick")
    @JvmStatic
    fun View.setClearFocusOnClickListener(listener: View.OnClickListener) {
        this.setOnClickListener {
            // Whatever view holds focus in the hosting activity loses it before the bound listener
            // runs.
            context.getActivity()?.currentFocus?.clearFocus()
            listener.onClick(this)
        }
    }

    @BindingAdapter("decimal")
    @JvmStatic
    fun PresetEditorEditText.setDecimal(value: Boolean) {
        // The property's own setter (a call by the setter's name would be this extension again).
        this.decimal = value
    }

    @BindingAdapter("number")
    @JvmStatic
    fun PresetEditorEditText.setNumber(value: Boolean) {
        // Same pattern as setDecimal: assigns the property directly.
        this.number = value
    }

    @BindingAdapter("webViewUrl")
    @JvmStatic
    fun setWebViewUrl(webView: WebView, url: String) {
        // Data binding calls this again whenever the bound url changes, reloading the page.
        webView.loadUrl(url)
    }

    @BindingAdapter("model")
    @JvmStatic
    fun setTelsatoEmptyStateModel(view: TelsatoEmptyStateView, model: TelsatoEmptyStateModel?) {
        // A null model is passed straight to the view.
        view.setEmptyStateModel(model)
    }
}
