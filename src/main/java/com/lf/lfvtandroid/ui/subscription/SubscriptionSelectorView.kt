/*
 * A two-pane tab switch: the start pane is labelled with the monthly string and the end pane with
 * the annual string. Tapping a pane calls updateTabs with 0 or 1. updateTabs first passes that
 * index to selectionAction, then restyles both panes so the chosen one has primary text and a
 * coloured background and the other has white text and a white background. The constructor draws
 * the start pane as chosen but does not call selectionAction. An index other than 0 or 1 leaves
 * both panes white.
 */
package com.lf.lfvtandroid.ui.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.lf.lfvtandroid.R

import app.databinding.ViewPairBinding

class SubscriptionSelectorView : FrameLayout {
    /**
     * Assigned in the constructor by inflating the layout, so it is ready before any tap can reach
     * updateTabs.
     */
    lateinit var binding: ViewPairBinding

    /**
     * Receives the tapped index before the panes are restyled; while it is null, taps only change
     * the colours.
     */
    var selectionAction: ((currentTabIndex: Int) -> Unit)? = null

    /**
     * The constructor used when the view is inflated from XML; it passes a default style attribute
     * of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = ViewPairBinding.inflate(inflater, this, true)
        // Sets the same starting look that updateTabs(0) would, without calling selectionAction.
        binding.startPane.run {
            tvPeriod.text = context.getString(R.string.telsato_splash_monthly)
            tvPeriod.setTextColor(context.getColor(R.color.primary))
            tvPrice.setTextColor(context.getColor(R.color.primary))
            root.setBackgroundResource(R.drawable.bg_subscription_tab_left_colored)
            root.setOnClickListener {
                updateTabs(0)
            }
        }
        binding.endPane.run {
            tvPeriod.text = context.getString(R.string.telsato_splash_annually)
            tvPeriod.setTextColor(context.getColor(R.color.whiteColor))
            tvPrice.setTextColor(context.getColor(R.color.whiteColor))
            root.setBackgroundResource(R.drawable.bg_subscription_tab_right_white)
            root.setOnClickListener {
                updateTabs(1)
            }
        }
    }

    fun updateTabs(selectedIndex: Int) {
        // The callback runs before the colours change, so the listener sees the new index while
        // the old look is still on screen.
        selectionAction?.invoke(selectedIndex)
        binding.startPane.run {
            // For example, selectedIndex 1 gives this pane whiteColor text here and the left white
            // background below.
            tvPeriod.setTextColor(context.getColor(if (selectedIndex == 0) R.color.primary else R.color.whiteColor))
            tvPrice.setTextColor(context.getColor(if (selectedIndex == 0) R.color.primary else R.color.whiteColor))
            root.setBackgroundResource(
                if (selectedIndex == 0) {
                    R.drawable.bg_subscription_tab_left_colored
                } else {
                    R.drawable.bg_subscription_tab_left_white
                }
            )
        }
        // The end pane mirrors the start pane and only takes the coloured look when the index is
        // 1.
        binding.endPane.run {
            tvPeriod.setTextColor(context.getColor(if (selectedIndex == 1) R.color.primary else R.color.whiteColor))
            tvPrice.setTextColor(context.getColor(if (selectedIndex == 1) R.color.primary else R.color.whiteColor))
            root.setBackgroundResource(
                if (selectedIndex == 1) {
                    R.drawable.bg_subscription_tab_right_colored
                } else {
                    R.drawable.bg_subscription_tab_right_white
                }
            )
        }
    }
}
