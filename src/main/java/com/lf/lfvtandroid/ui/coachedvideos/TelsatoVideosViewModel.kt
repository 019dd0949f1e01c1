/*
 * Fetches videos page by page for the selected category and the selected filters, and exposes the
 * list, the category and an error or empty state as LiveData. loadVideos reads selectedCategory
 * and the filters in TelsatoFiltersHolder, turns the filters into query keys, and calls
 * TelsatoRepository on the IO dispatcher. Offset 0 replaces the list and posts loading start and
 * end messages; any other offset appends the new page. refreshVideos clears the list and reloads
 * from offset 0, and each error state gets it as its retry action. Call selectCategory before
 * loadVideos, because the category id is read when the load is launched.
 */
package com.lf.lfvtandroid.ui.coachedvideos

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.sylatro.ActionRetry
import app.sylatro.ActionShowEmpty
import app.sylatro.NavigateToVideo
import app.sylatro.ActionSetLoading
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.data.repository.TelsatoRepository
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import com.lf.lfvtandroid.utils.TelsatoFiltersHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads telsato videos page by page for the selected category and the selected filters.
 */
class TelsatoVideosViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as an empty list, so appending a page never finds a null list.
     */
    private val mutableVideos = MutableLiveData<List<IxvoRia>>(emptyList())
    val videos: LiveData<List<IxvoRia>> = mutableVideos

    private val mutableSelectedCategory = MutableLiveData<TelsatoCategory?>()
    val selectedCategory: LiveData<TelsatoCategory?> = mutableSelectedCategory

    private val mutableErrorState = MutableLiveData<TelsatoEmptyStateModel?>()
    val errorState: LiveData<TelsatoEmptyStateModel?> = mutableErrorState

    /**
     * selectCategory keeps each entry's chosen flag in step with the selection; while this is
     * null, no flags change.
     */
    var categories: List<TelsatoCategory>? = null

    /**
     * Serves as the retry callback of the error states: it empties the list, sends ActionRetry and
     * loads the first page again.
     */
    fun refreshVideos() {
        mutableVideos.value = emptyList()
        messageState.value = Event(ActionRetry.INSTANCE)
        loadVideos(0)
    }

    fun onVideoClicked(video: IxvoRia) {
        messageState.value = Event(NavigateToVideo(video))
    }

    fun openFilter() {
        messageState.value = Event(ActionShowEmpty.INSTANCE)
    }

    /**
     * Only the value of the selected category and the chosen flags change here; no videos are
     * loaded.
     */
    fun selectCategory(telsatoCategory: TelsatoCategory) {
        mutableSelectedCategory.value = telsatoCategory
        // Flags are matched by equality, so the selected entry is chosen and every other entry is
        // cleared.
        categories?.forEach { it.chosen = it == telsatoCategory }
    }

    /**
     * An offset of 0 is the first page and resets the list; any other offset is appended to what
     * is already shown.
     */
    fun loadVideos(offset: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val firstPage = offset == 0
            // Clears the previous error before the new request, so an old empty state does not
            // stay visible.
            mutableErrorState.postValue(null)
            if (firstPage) messageState.postValue(Event(ActionSetLoading(true)))
            // With no category selected, a null id is passed on.
            val categoryId = selectedCategory.value?.id
            val map = TelsatoFiltersHolder.selectedFilters.value.orEmpty()
            // For a key "duration" at index 1, the range "10-20" gives
            // filters[$or][1][$and][0][duration][$gte]=10 and
            // filters[$or][1][$and][1][duration][$lte]=20. A detail without a range gives
            // filters[duration][1]=backendName.
            val filters = mutableMapOf<String, String>()
            // A range "a-b" becomes comparison filters, "inf" marks an open end
            map.forEach { (key, items) ->
                items.forEachIndexed { index, detail ->
                    val range = detail.range
                    if (range != null) {
                        // The range must contain a hyphen, because split[1] is read in every
                        // branch.
                        val split = range.split("-")
                        // An open end makes the bound strict (lt or gt), while a closed range uses
                        // inclusive gte and lte.
                        if (split[0] == "inf") {
                            filters["filters[\$or][$index][$key][\$lt]"] = split[1]
                        } else if (split[1] == "inf") {
                            filters["filters[\$or][$index][$key][\$gt]"] = split[0]
                        } else {
                            filters["filters[\$or][$index][\$and][0][$key][\$gte]"] = split[0]
                            filters["filters[\$or][$index][\$and][1][$key][\$lte]"] = split[1]
                        }
                    } else {
                        filters["filters[$key][$index]"] = detail.backendName

                    }
                }
            }
            val result = TelsatoRepository.fetchTelsatoVideos(
                categoryId,
                filters, offset
            )
            when (result) {
                is TelsatoResult.Success -> {
                    // Only an empty first page counts as empty; an empty later page adds nothing.
                    if (firstPage && result.data.isEmpty()) {
                        mutableErrorState.postValue(
                            if (!TelsatoFiltersHolder.selectedFilters.value.isNullOrEmpty()) {
                                TelsatoEmptyStateModel(
                                    R.string.telsato_no_videos_found,
                                    R.string.telsato_change_filter,
                                    false,
                                    null
                                )
                            } else {
                                TelsatoEmptyStateModel.noContent(true, ::refreshVideos)
                            }
                        )
                    }
                    // setValue must run on the main thread, and doing the read and the write there
                    // keeps each append based on the list as it is now.
                    withContext(Dispatchers.Main) {
                        // With 20 videos shown and a page of 20 arriving, the new list holds the
                        // 20 old videos followed by the 20 new ones.
                        if (firstPage) mutableVideos.value = result.data else mutableVideos.value = mutableListOf<IxvoRia>().apply {
                            addAll(
                                mutableVideos.value.orEmpty()
                            )
                            addAll(result.data)
                        }
                    }
                }
                is TelsatoResult.Failure -> {
                    // A failure on any page empties the whole list, including pages already
                    // loaded.
                    mutableVideos.postValue(emptyList())
                    mutableErrorState.postValue(
                        if (result.isInternetProblem) TelsatoEmptyStateModel.internetError(true, ::refreshVideos)
                        else TelsatoEmptyStateModel.noContent(true, ::refreshVideos)
                    )
                }
            }

            if (firstPage) messageState.postValue(Event(ActionSetLoading(false)))
        }
    }


}
