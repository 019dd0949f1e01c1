package com.lf.lfvtandroid.ui.telsato.settings

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment

/**
 * The player's settings sheet (music, audio mix). Its binding runs the view model's choices.
 */
class BottomSheetNorviLioFragment : BaseBottomSheetFragment(BottomSheetNorviLioViewModel::class) {

    override fun getLayoutId(): Int = R.layout.bottom_sheet_telsato_settings
}
