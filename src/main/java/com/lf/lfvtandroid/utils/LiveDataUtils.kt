/*
 * Extensions that change a LiveData value in place and then reassign it, because LiveData notifies
 * observers only on assignment.
 */
package com.lf.lfvtandroid.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<MutableList<T>>.addNotify(item: T) {
    value?.add(item)
    value = value
}

fun <T> MutableLiveData<MutableList<T>>.removeNotify(item: T) {
    value?.remove(item)
    value = value
}

fun <T> MutableLiveData<MutableList<T>>.removeAtNotify(index: Int) {
    value?.removeAt(index)
    value = value
}

fun <T> MutableLiveData<T>.trigger() {
    value = value
}

/**
 * A null value stays null but is still reassigned.
 */
operator fun MutableLiveData<Double>.plus(count: Double) {
    value = value?.plus(count)
}

operator fun MutableLiveData<Int>.plus(count: Int) {
    value = value?.plus(count)
}
