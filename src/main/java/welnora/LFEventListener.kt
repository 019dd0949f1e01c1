package welnora

/**
 * Receives the strength SDK's events.
 */
fun interface LFEventListener {
    fun onEvent(event: LFEvent)
}
