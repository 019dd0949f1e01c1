package com.lf.lfvtandroid.ui.telsato.settings

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import app.databinding.NorviLioBinding
import app.norvilio.FmToggleListener
import app.norvilio.SeekBarListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.manager.NorraDorManager
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import com.lf.lfvtandroid.utils.BlurUtils
import com.lf.lfvtandroid.utils.svgUtils.GlideApp
import kotlin.math.roundToInt

/**
 * The player's settings sheet (music, audio mix). Its binding runs the view model's choices; the
 * music page shows the player's stations and the one playing, and its song.
 */
class BottomSheetNorviLioFragment : BaseBottomSheetFragment(BottomSheetNorviLioViewModel::class) {

    private val settingsBinding get() = binding as NorviLioBinding

    // A tapped station plays at once.
    val adapter by lazy { StationAdapter { NorraDorManager.player?.play(it) } }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_telsato_settings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            it.setOnShowListener { dialogInterface ->
                val view = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // Without the sheet container the dialog is left as it is.
                if (view != null) {
                    val behavior = BottomSheetBehavior.from(view)
                    val layoutParams = view.layoutParams
                    // The sheet is 95% of the screen height, rounded.
                    layoutParams.height = (resources.displayMetrics.heightPixels * .95).roundToInt()
                    view.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
        }
    }

    override fun onBindViews() {
        settingsBinding.run {
            recyclerSettings.adapter = adapter
            iconInfo.setOnClickListener { dismiss() }
            checkBox.isChecked = NorraDorManager.isPlaying
            checkBox.setOnCheckedChangeListener(FmToggleListener.INSTANCE)
            seekBar.progress = NorraDorManager.volume.value ?: seekBar.progress
            seekBar.setOnSeekBarChangeListener(SeekBarListener())
        }
        // Stations in the order of their local entries.
        NorraDorManager.stationLiveData.observe(viewLifecycleOwner) { stations ->
            adapter.submitList(stations?.sortedBy { NorraDorManager.LFStation.getLfStationForNorraDorStation(it)?.order })
        }
        // The playing station's art (its background blurred) and name; a station without a local
        // entry leaves them as they were.
        NorraDorManager.progressLiveData.observe(viewLifecycleOwner) { station ->
            NorraDorManager.LFStation.getLfStationForNorraDorStation(station)?.let { lfStation ->
                GlideApp.with(settingsBinding.root.context).load(lfStation.topImage).into(settingsBinding.iconToggle)
                GlideApp.with(settingsBinding.root.context).load(lfStation.bottomImage)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                        // The blurred copy is set here, so Glide does not show the image itself.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            settingsBinding.iconTogglePlus.setImageBitmap(
                                BlurUtils.blurRenderScript(settingsBinding.iconTogglePlus.context, resource.toBitmap())
                            )
                            return true
                        }
                    })
                    .into(settingsBinding.iconTogglePlus)
                settingsBinding.setTitleText(getString(lfStation.nameStringRes))
            }
        }
        NorraDorManager.activeLiveData.observe(viewLifecycleOwner) { settingsBinding.setIsExpanded(it) }
        NorraDorManager.trackLiveData.observe(viewLifecycleOwner) { play ->
            settingsBinding.setHintText(play?.audioFile?.track?.title)
            settingsBinding.setSubtitleText(play?.audioFile?.artist?.name)
        }
        // While the music can't be heard the song gives way to the loading dots, each starting
        // 700 ms after the one before.
        NorraDorManager.pausedLiveData.observe(viewLifecycleOwner) { loading ->
            settingsBinding.setIsAdvancedMode(loading)
            if (loading) {
                settingsBinding.intensityCheckBoxContainer.children.forEachIndexed { i, view -> animateView(view, 700L, 700L * i) }
            } else {
                settingsBinding.intensityCheckBoxContainer.children.forEach { it.clearAnimation() }
            }
        }
    }

    fun animateView(view: View, duration: Long, delay: Long) {
        view.startAnimation(AlphaAnimation(1f, 0.2f).also {
            it.duration = duration
            it.startOffset = delay
            it.repeatMode = Animation.REVERSE
            it.repeatCount = Animation.INFINITE
        })
    }
}
