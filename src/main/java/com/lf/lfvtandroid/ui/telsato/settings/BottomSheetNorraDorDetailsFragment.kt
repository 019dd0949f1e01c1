/*
 * Shows a bottom sheet backed by NorviLioViewModel. When that view model posts a CoachStatusIdle
 * message, it opens the feed_fm_url string resource with ACTION_VIEW.
 */
package com.lf.lfvtandroid.ui.telsato.settings

import android.content.Intent
import android.net.Uri
import app.BaseViewModel
import app.norvilio.NorviLioViewModel
import app.norvilio.CoachStatusIdle
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment

class BottomSheetNorraDorDetailsFragment : BaseBottomSheetFragment(
  NorviLioViewModel::class
) {

  override fun getLayoutId(): Int {
    return R.layout.bottom_sheet_feed_fm_details
  }

  override fun onViewModelReady(viewModel: BaseViewModel) {

    // Observes for as long as the fragment's view lives. Only CoachStatusIdle is acted on, and any
    // other message value is ignored.
    viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { value ->
      when (value) {
        is CoachStatusIdle -> {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.feed_fm_url)))
          startActivity(intent)
        }
      }
    })
  }
}
