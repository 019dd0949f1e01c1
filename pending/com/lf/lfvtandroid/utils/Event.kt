package com.lf.lfvtandroid.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <R> LiveData<Event<R>>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    eventObserver: (R) -> Unit
) {
    observe(lifecycleOwner, Event.EventObserver(eventObserver))
}

/**
 * Receiver-swapped form of observeEvent, for calling from inside a LifecycleOwner.
 */
fun <R> LifecycleOwner.observeEvents(
    liveData: LiveData<Event<R>>,
    eventObserver: (R) -> Unit
) {
    liveData.observeEvent(this, eventObserver)
}
