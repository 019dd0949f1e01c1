/*
 * Sizes a Material bottom sheet when its dialog is shown. The private constructor pairs a kind
 * code with the fragment: 0 for BottomSheetNorviLioFragment and 1 for
 * BottomSheetCoachFilterFragment. Both branches of onShow find the design_bottom_sheet view and
 * set its height to 95% of the screen height. They then call D(3) and set E to false on its
 * BottomSheetBehavior.
 */
package app.norvilio

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioFragment
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterFragment

import kotlin.math.roundToInt

/**
 * kind picks the branch in onShow, and target is cast back to the fragment type that the kind was
 * built with.
 */
class BottomSheetShowListener private constructor(val kind: Int, val target: Any) :
    DialogInterface.OnShowListener {

    constructor(target: BottomSheetNorviLioFragment) : this(0, target)

    constructor(target: BottomSheetCoachFilterFragment) : this(1, target)

    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                target as BottomSheetNorviLioFragment
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // If the dialog holds no design_bottom_sheet view, nothing is changed.
                if (view != null) {
                    val behavior = BottomSheetBehavior.from(view)
                    val layoutParams = view.layoutParams
                    // Example: a 2400-pixel-tall display gives 2400 * 0.95 = 2280 pixels.
                    layoutParams.height = (target.resources.displayMetrics.heightPixels * .95).roundToInt()
                    // Reassigning layoutParams requests a new layout, so the view picks up the
                    // changed height.
                    view.layoutParams = layoutParams
                    behavior.D(3)
                    behavior.E = false
                }
            }
            else -> {
                target as BottomSheetCoachFilterFragment
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val view =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (view != null) {
                    val behavior = BottomSheetBehavior.from(view)
                    val layoutParams = view.layoutParams
                    layoutParams.height = (target.resources.displayMetrics.heightPixels * .95).roundToInt()
                    view.layoutParams = layoutParams
                    behavior.D(3)
                    behavior.E = false
                }
            }
        }
    }
}
