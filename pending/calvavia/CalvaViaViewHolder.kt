/*
 * Fills one adjustment row: the title comes from the item's string resource id, the subtitle and
 * metric come from the item, and the mode button reports taps through modeChange. The number
 * picker lists the item's options, starts at the selected index and reports changes through
 * positionChange.
 */
package calvavia

import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntPairCallback
import app.databinding.ItemToteCalvaViaAdjustBinding
import app.ui.holders.ClickListener
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem

class CalvaViaViewHolder(var binding: ItemToteCalvaViaAdjustBinding) :
  RecyclerView.ViewHolder(binding.root) {
  fun bind(
    item: CalvaViaAdjustmentItem,
    modeChange: IndexedBoolCallback,
    positionChange: IntPairCallback
  ) {
    binding.apply {
      val context = binding.root.context
      title = context.getString(item.itemId)
      subtitle = item.selectedOption
      metric = item.selected
      binding.modeChange.setOnClickListener(ClickListener(modeChange, this@CalvaViaViewHolder, item))
      (numberPicker.apply {
        // The old labels are cleared first, so a recycled picker never holds fewer labels than its
        // range while the bounds change.
        this.displayedValues = null
        minValue = 0
        // There is one picker step per option, e.g. three options give the range 0..2.
        maxValue = item.options.size - 1
        displayedValues = item.options.toTypedArray()
        value = item.selectedIndex
        // The listener is replaced on each bind so that it reports to this holder and the latest
        // callback.
        setOnValueChangedListener(SeatPositionPickerListener(this@CalvaViaViewHolder, positionChange))
      })
    }
  }

  companion object
}
