/*
 * Shows TelsatoCategory items as either vertical image cards or horizontal filter chips, and the
 * constructor flag picks the layout for every row. ListAdapter diffs each submitted list through
 * DIFF_CALLBACK and then calls the two overrides to create and fill rows. A tap on any row passes
 * that row's item to onCategoryClick. In horizontal mode, fullWidth makes the chips share the
 * parent's width equally.
 */
package app.ui.category

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTelsatoCategoryBinding
import app.databinding.ItemTelsatoCategoryHorizontalBinding
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.utils.loadImageForTelsatoCard

class TelsatoCategoryAdapter(
  val vertical: Boolean,
  val onCategoryClick: (keyword: TelsatoCategory) -> Unit
) : ListAdapter<TelsatoCategory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    /**
     * One callback instance is shared by every adapter created from this class.
     */
    val DIFF_CALLBACK = CategoryDiffCallback(0)
  }

  /**
   * Read only while holders are created, so it must be set before rows are laid out, and changing
   * it later does not resize existing holders.
   */
  var fullWidth = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder: RecyclerView.ViewHolder
    if (vertical) {
      holder = VerticalViewHolder(ItemTelsatoCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
      val binding = ItemTelsatoCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      if (fullWidth) {
        val dimension = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_16)
        val paddingSizes = (2 * dimension)
        // With spacing d = 40px, a 1080px parent and 4 items, padding is 80, gaps are 120, and
        // each chip gets (1080 - 80 - 120) / 4 = 220px.
        val spaces = ((itemCount - 1) * dimension)

        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
          // Relies on the parent already having been measured and on itemCount at the moment this
          // holder is created.
          width = (parent.measuredWidth - paddingSizes - spaces) / itemCount
        }
      }
      holder = HorizontalViewHolder(binding)
    }
    return holder
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is VerticalViewHolder) {
      val item = getItem(position)
      holder.binding.apply {
        // The thumbnail URL may be null; the holder's main-thread handler and the gradient view go
        // to the image loader with it.
        ivCategoryIcon.loadImageForTelsatoCard(holder.mainHandler, item.thumbnail?.url, ivGradient, 700)
        titleText.setText(item.title)
        root.setOnClickListener { onCategoryClick(item) }
        // Applies the bound values immediately so that a recycled row does not show the previous
        // item's data for a frame.
        executePendingBindings()
      }
    } else if (holder is HorizontalViewHolder) {
      val item = getItem(position)
      holder.binding.apply {
        // A chip appears enabled when its item is marked chosen.
        enabled = item.chosen
        // The binding's count variable receives a drawable resource id chosen by category id; ids
        // 1 and 8 share the elliptical icon, and any unlisted id falls back to the walking icon.
        count = when (item.id) {
          2 -> R.drawable.ic_coach_filter_high_intensity
          4 -> R.drawable.ic_coach_filter_strength
          9 -> R.drawable.ic_coach_filter_cycling
          3 -> R.drawable.ic_coach_filter_flexibility
          1, 8 -> R.drawable.ic_coach_filter_elliptical
          7 -> R.drawable.ic_coach_filter_treadmill
          5 -> R.drawable.ic_coach_filter_climber
          6 -> R.drawable.ic_coach_filter_rowing
          else -> R.drawable.ic_coach_filter_walking
        }
        title.setText(item.title)
        root.setOnClickListener { onCategoryClick(item) }
        executePendingBindings()
      }
    }
  }

  class VerticalViewHolder(val binding: ItemTelsatoCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
      const val VIEW_TYPE_VERTICAL = 0
    }

    /**
     * Each vertical holder creates its own handler on the main looper and hands it to the image
     * loader on every bind.
     */
    val mainHandler = Handler(Looper.getMainLooper())
  }

  class HorizontalViewHolder(val binding: ItemTelsatoCategoryHorizontalBinding) :
    RecyclerView.ViewHolder(binding.root)
}
