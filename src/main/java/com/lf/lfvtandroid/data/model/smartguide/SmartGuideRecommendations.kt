package com.lf.lfvtandroid.data.model.smartguide

data class SmartGuideRecommendations(
    val seatPosition: String?,
    val weight: Double?,
    val reps: Long?,
    val valid: Boolean?,
    val strengthRecs: List<HashMap<Any, Any>>?,
) {

    data class StrengthRec(
        val strengthEffect: Long?,
        val weight: Double?,
    )

    /**
     * The first entry in strengthRecs that holds the effect decides the result. A null
     * effect looks up the key "null".
     */
    fun getWeightByStrengthEffect(strengthEffect: Long?): Double? {
        var ret: Double? = null
        strengthRecs?.forEach { strengthRecsItem ->
            if (strengthRecsItem.containsKey(strengthEffect.toString())) {

                return strengthRecsItem[strengthEffect.toString()] as Double

            } else {

                ret = null

            }

        }

        return ret
    }
}
