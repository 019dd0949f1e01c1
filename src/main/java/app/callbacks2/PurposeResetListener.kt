package app.callbacks2

/** A screen that can send the user back to choose the machine's purpose again. */
interface PurposeResetListener {
    fun resetPurposeAndRecommendations()
}
