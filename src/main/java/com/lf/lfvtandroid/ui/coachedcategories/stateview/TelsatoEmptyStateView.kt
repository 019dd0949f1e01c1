/*
 * Shows or hides an empty-state panel built from an inflated three-text binding. A null model
 * collapses the whole view. A model fills the second and third texts from string resources, and
 * shows the first text as a tappable refresh control only when the model asks for it.
 */
package com.lf.lfvtandroid.ui.coachedcategories.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ThreeTextBinding

/**
 * Empty state of a telsato category, with a title, a text and an optional refresh button.
 */
class TelsatoEmptyStateView : FrameLayout {
    lateinit var binding: ThreeTextBinding

    /**
     * The two-argument constructor delegates with a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultStyle)

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(context, attrs, defaultStyle) {
        binding = ThreeTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setEmptyStateModel(emptyStateModel: TelsatoEmptyStateModel?) {
        if (emptyStateModel == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            binding.secondText.setText(emptyStateModel.titleResId)
            binding.thirdText.setText(emptyStateModel.textResId)
            binding.firstText.visibility = if (emptyStateModel.showRefreshButton) View.VISIBLE else View.GONE
        }
        // The listener is rebound on every call, including with a null model, where the safe calls
        // make a tap do nothing.
        binding.firstText.setOnClickListener { emptyStateModel?.refreshAction?.invoke() }
    }

    companion object {
        private const val defaultStyle = 0
    }
}
