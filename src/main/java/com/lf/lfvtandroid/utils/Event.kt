/*
 * Extension helpers that observe a LiveData of Event for a lifecycle owner and pass its content to
 * a plain lambda.
 */
package com.lf.lfvtandroid.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.equipment.Event

fun LiveData<Event>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    eventObserver: (Any) -> Unit
) {
    // The !! throws if the observer hands over null content.
    observe(lifecycleOwner, Event.EventObserver { content: Any? -> eventObserver(content!!) })
}

fun LifecycleOwner.observeEvents(
    liveData: LiveData<Event>,
    eventObserver: (Any) -> Unit
) {
    liveData.observeEvent(this, eventObserver)
}
