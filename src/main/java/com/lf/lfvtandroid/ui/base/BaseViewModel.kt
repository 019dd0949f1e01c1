/*
 * Gives screen view models shared one-shot UI signals and loading state. Navigation requests,
 * keyboard hiding and toasts go out as Event-wrapped BaseScreenEvent values on one LiveData.
 * Screen-specific events of type T go out on a second one, and a Boolean LiveData tracks loading.
 * The Rx helpers observe on the main thread and turn each Result status into loading toggles, a
 * success callback or a generic error toast. Methods that assign value must run on the main
 * thread, while the post variants may be called from any thread.
 */
package com.lf.lfvtandroid.ui.base

import android.app.Application
import android.content.res.Resources
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.equipment.Event
import com.lf.lfvtandroid.utils.MessageSource
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

@Suppress("unused")
abstract class BaseViewModel<T>(application: Application) : app.BaseViewModel(application) {

    private val _baseScreenEvent = MutableLiveData<Event>()

    fun baseScreenEvent(): LiveData<Event> {
        return _baseScreenEvent
    }

    private val _isLoading = MutableLiveData<Boolean>()

    open val isLoading: LiveData<Boolean>
        get() = _isLoading

    protected val _eventProvider = MutableLiveData<Event>()

    val eventProvider: LiveData<Event>
        get() = _eventProvider

    protected val disposable = CompositeDisposable()

    protected val resources: Resources
        get() {
            return lfApplication.resources
        }

    /**
     * Each emitted item clears loading and runs onSuccess, ignoring the item's value. The
     * subscription goes into disposable, so it ends when onCleared runs.
     */
    protected fun <R : Any> Observable<R>.subscribeDefaultStatusObservable(onSuccess: () -> Unit) {
        disposable.add(this.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    setLoading(false)
                    onSuccess.invoke()
                },
                {
                    handleDefaultError(it)
                }
            ))
    }

    /**
     * The returned Disposable is not added to disposable, so the caller must keep it and dispose
     * of it.
     */
    protected fun <R> Observable<Result<R>>.subscribeDefaultResultObservable(onSuccess: (R) -> Unit): Disposable {
        return subscribeDefaultResultObservable(onSuccess, ::setLoading)
    }

    /**
     * Every item first clears loading, and only LOADING sets it again. For example, emissions
     * LOADING then SUCCESS(x) call setLoading(false), setLoading(true), setLoading(false), then
     * onSuccess(x).
     */
    protected fun <R> Observable<Result<R>>.subscribeDefaultResultObservable(
        onSuccess: (R) -> Unit,
        setLoading: (Boolean) -> Unit
    ): Disposable {
        return this.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: Result<R> ->
                    setLoading(false)
                    when (result.status) {
                        Result.Status.LOADING -> {
                            setLoading(true)
                        }
                        Result.Status.SUCCESS -> {
                            // A SUCCESS result whose data is null calls nothing.
                            result.data?.let { onSuccess.invoke(it) }
                        }
                        Result.Status.ERROR -> {
                            showToast(com.lf.lfvtandroid.R.string.error_generic)
                            Timber.e(result.error?.Message())
                        }
                        else -> {
                        }
                    }
                },
                {
                    // A stream error ends the subscription, so no later items from this Observable
                    // reach the callbacks.
                    Timber.e(it.localizedMessage ?: "")
                    showToast(com.lf.lfvtandroid.R.string.error_generic)
                    setLoading(false)
                }
            )
    }

    /**
     * A null error is logged as an empty string. This uses the value-assigning showToast and
     * setLoading, so it must run on the main thread, as it does after observeOn in the helper
     * above.
     */
    protected fun handleDefaultError(error: Throwable?) {
        Timber.e(error?.localizedMessage ?: "")
        showToast(com.lf.lfvtandroid.R.string.error_generic)
        setLoading(false)
    }

    /**
     * postValue makes this callable from any thread. If several posts arrive before the main
     * thread dispatches them, only the last one reaches observers.
     */
    fun postEvent(event: T) {
        _eventProvider.postValue(Event(event))
    }

    /**
     * Assigning value delivers the event at once but requires the main thread.
     */
    fun setEvent(event: T) {
        _eventProvider.value = Event(event)
    }

    fun getString(@StringRes stringRes: Int, vararg args: Any): String {
        return resources.getString(stringRes, *args)
    }

    fun navigateUp() {
        _baseScreenEvent.value = Event(BaseScreenEvent.NavigateUp)
    }

    fun popBackStack() {
        _baseScreenEvent.value = Event(BaseScreenEvent.PopBackStack)
    }

    fun navigateToWorkoutHistory() {
        _baseScreenEvent.value = Event(BaseScreenEvent.NavigateToWorkoutHistory)
    }

    protected fun hideKeyboard() {
        _baseScreenEvent.value = Event(BaseScreenEvent.HideKeyboard)
    }

    /**
     * This overload takes a string resource id; postToast is the variant for background threads.
     */
    protected fun showToast(@StringRes msg: Int, length: Int = Toast.LENGTH_SHORT) {
        _baseScreenEvent.value =
            Event(BaseScreenEvent.ShowToast(MessageSource.StringRes(msg), length))
    }

    protected fun postToast(@StringRes msg: Int, length: Int = Toast.LENGTH_SHORT) {
        _baseScreenEvent.postValue(
            Event(BaseScreenEvent.ShowToast(MessageSource.StringRes(msg), length))
        )
    }

    protected fun showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
        _baseScreenEvent.value = Event(BaseScreenEvent.ShowToast(MessageSource.Text(msg), length))
    }

    protected fun postToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
        _baseScreenEvent.postValue(
            Event(BaseScreenEvent.ShowToast(MessageSource.Text(msg), length))
        )
    }

    protected fun postBaseEvent(baseEvent: BaseScreenEvent) {
        _baseScreenEvent.postValue(Event(baseEvent))
    }

    fun setLoading(isLoading: Boolean = true) {
        _isLoading.value = isLoading
    }

    protected fun setLoadingPostValue(isLoading: Boolean = true) {
        _isLoading.postValue(isLoading)
    }

    /**
     * This builds the same event as postToast(String).
     */
    protected fun showToastPostValue(msg: String, length: Int = Toast.LENGTH_SHORT) {
        _baseScreenEvent.postValue(
            Event(BaseScreenEvent.ShowToast(MessageSource.Text(msg), length))
        )
    }

    /**
     * ShowToast carries either a resource id or literal text through MessageSource, together with
     * a Toast length constant.
     */
    sealed class BaseScreenEvent {
        object NavigateUp : BaseScreenEvent()
        object NavigateToWorkoutHistory : BaseScreenEvent()
        object PopBackStack : BaseScreenEvent()
        object HideKeyboard : BaseScreenEvent()
        data class ShowToast(val messageSource: MessageSource, val length: Int) : BaseScreenEvent()
    }

    override fun onCleared() {
        // Disposal comes before super.onCleared so that subscriptions added through
        // subscribeDefaultStatusObservable stop before the view model is torn down.
        disposable.dispose()
        super.onCleared()
    }
}
