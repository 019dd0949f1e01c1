/*
 * Shows one set of strength recommendations (weight with its unit label, reps and an optional seat
 * height) and forwards them to MainActivity. Binding either comes from a direct call or from
 * observing the helper's shared LiveData. The whole view is hidden while there are no
 * recommendations. The weight shown prefers a value for the given strength effect over the default
 * weight.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import com.lf.lfvtandroid.utils.Units
import app.barcode.datamatrix.AppUtils

class BenchmarkRecommendationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val seatHeightText: TextView
    val weightText: TextView
    val weightUnitText: TextView
    val repsText: TextView

    val seatHeightContainer: LinearLayout
    val benchmarkTitleText: TextView
    val smartGuideTitleText: TextView

    init {
        // Inflates into this LinearLayout, so the lookups below search its children; each `!!`
        // throws if the layout lacks that id.
        inflate(context, R.layout.view_benchmark_recommendations, this)

        seatHeightText = findViewById<TextView>(R.id.tv_seat_height)!!
        weightText = findViewById<TextView>(R.id.tv_weight)!!
        weightUnitText = findViewById<TextView>(R.id.tv_weight_unit)!!
        repsText = findViewById<TextView>(R.id.tv_reps)!!
        seatHeightContainer = findViewById<LinearLayout>(R.id.ll_seat_height)!!
        benchmarkTitleText = findViewById<TextView>(R.id.tv_benchmark_recommendations_title)!!
        smartGuideTitleText = findViewById<TextView>(R.id.tv_smartguide_title)!!
    }

    fun bindRecommendations(recommendations: SmartGuideRecommendations?, currentStrengthEffect: Long?) {
        // Visibility is set before the early return, so a null hides the view and a later non-null
        // value shows it again.
        visibility = if (recommendations == null) View.GONE else View.VISIBLE
        // return if recommendations are null
        if (recommendations == null) {
            return
        }

        // update weight unit
        val weightUnitLabelResId: Int = AppUtils.getUnitLabelResId(Units.getCurrentUnits())
        // The unit label is read from the current units setting on every bind.
        weightUnitText.text = weightUnitText.context.getString(weightUnitLabelResId)
        // check for recommendations on individual strength level
        var recommendedWeight: Double? = recommendations.getWeightByStrengthEffect(currentStrengthEffect)
        // For example, if no strength-level weight is found and weight is 50.0, the text shows the
        // formatted toMetricWeight(50.0); if both are null it shows "_".
        if (recommendedWeight == null) {
            // fall back to the default weight
            recommendedWeight = recommendations.weight
        }
        // update weight text view
        weightText.text = if (recommendedWeight != null) AppUtils.formatNumber(AppUtils.toMetricWeight(recommendedWeight)) else "_"
        // update reps text view
        repsText.text = recommendations.reps?.toString() ?: "_"
        // update seat height text view
        seatHeightText.text = recommendations.seatPosition
        // hide seat height section if it has no value
        seatHeightContainer.visibility =
                if (recommendations.seatPosition != null) View.VISIBLE else View.GONE

        // send recommendations
        val seatHeight = recommendations.seatPosition?.toIntOrNull() ?: DEFAULT_INDEX // use default value if no seat height
        // Sends the default weight rather than the strength-level one; a null weight or reps
        // becomes 0, and a seat position such as "4" becomes 4 while null or non-numeric text
        // becomes DEFAULT_INDEX.
        MainActivity.sendRecommendations(recommendations.weight ?: 0.0, recommendations.reps?.toInt() ?: 0, seatHeight)
    }

    fun observeRecommendations(owner: LifecycleOwner) {
        // Every emission rebinds with strength effect 0, and each non-null value sends
        // recommendations again; the observer ends with the owner's lifecycle.
        SmartGuideStrengthRecommendationsHelper.recommendations.observe(owner) { bindRecommendations(it, 0L) }
    }

    fun setLabelVisible(visible: Boolean) {
        smartGuideTitleText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        benchmarkTitleText.text = title
    }

    companion object {
        /**
         * Seat index sent when the seat position is missing or not an integer.
         */
        const val DEFAULT_INDEX = 0
    }
}
