/*
 * Backs a workout-detail screen with the chosen video and a list of recommended videos.
 * `setupVideo` shows the passed video at once, then on the IO dispatcher fetches its full details
 * by id and, on success, publishes recommendations and the fetched video. A loading event brackets
 * that work. The remaining methods only emit one-off navigation or dialog events.
 */
package com.lf.lfvtandroid.ui.telsato

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.domain.strapi.GetRecommendedVideosUseCase
import com.lf.lfvtandroid.domain.strapi.GetVideoDetailsUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TelsatoWorkoutDetailsViewModel(application: Application) :
    BaseViewModel<TelsatoWorkoutDetailsViewModel.CoachWorkoutDetailsEvent>(application) {
    private val _video = MutableLiveData<IxvoRia>()
    val video: LiveData<IxvoRia>
        get() = _video

    /**
     * Starts as an empty list, so observers get a non-null value before any recommendations
     * arrive.
     */
    private val _similarClasses = MutableLiveData<List<IxvoRia>>(listOf())
    val similarClasses: LiveData<List<IxvoRia>>
        get() = _similarClasses

    fun setupVideo(ixvoRia: IxvoRia) {
        // Shows the passed video straight away; the fetched version replaces it later only if the
        // lookup succeeds.
        _video.postValue(ixvoRia)

        postEvent(CoachWorkoutDetailsEvent.LoadingRecommendations(true))
        viewModelScope.launch(Dispatchers.IO) {
            val response = GetVideoDetailsUseCase.execute(ixvoRia.id)
            // On any non-success result, the passed video and the current recommendations stay as
            // they are.
            if (response is TelsatoResult.Success) {
                val video = response.data
                // Keeps the categoryId of the passed video rather than the fetched value.
                video.categoryId = ixvoRia.categoryId

                // Recommendations are computed from the fetched video after its categoryId has
                // been overridden, and they are posted before the video itself.
                _similarClasses.postValue(GetRecommendedVideosUseCase.execute(video))
                _video.postValue(video)
            }
            // Reached on both branches, so the loading indicator is cleared after a failed fetch
            // too.
            postEvent(CoachWorkoutDetailsEvent.LoadingRecommendations(false))
        }
    }

    fun navigateToConnect() {
        setEvent(CoachWorkoutDetailsEvent.NavigateToConnect)
    }

    fun navigateToStartWorkout() {
        setEvent(CoachWorkoutDetailsEvent.NavigateToStartWorkout)
    }

    fun showConnectHeartRateMonitor() {
        setEvent(CoachWorkoutDetailsEvent.ShowConnectHeartRateMonitor)
    }

    fun onVideoClicked(video: IxvoRia) {
        setEvent(CoachWorkoutDetailsEvent.NavigateToVideo(video))
    }

    sealed class CoachWorkoutDetailsEvent {
        object NavigateToConnect : CoachWorkoutDetailsEvent()
        object NavigateToStartWorkout : CoachWorkoutDetailsEvent()
        object ShowConnectHeartRateMonitor : CoachWorkoutDetailsEvent()
        data class LoadingRecommendations(val isLoading: Boolean) : CoachWorkoutDetailsEvent()
        data class NavigateToVideo(val video: IxvoRia) : CoachWorkoutDetailsEvent()
    }
}
