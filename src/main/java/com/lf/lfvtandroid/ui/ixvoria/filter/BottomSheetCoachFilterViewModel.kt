/*
 * Holds the four coach filters shown in the sheet (length, instructor, difficulty, language) and
 * loads the instructor options page by page from the CMS. Length, difficulty and language options
 * are built once with fixed backend names. The instructor filter, at index 1, starts empty and is
 * filled by loadInstructors. The init block calls it for the first page, and the sheet's scroll
 * listener calls it for later ones. Each load posts EmptyCoachFilterAction before and after its
 * request and reapplies the selections held in TelsatoFiltersHolder, so newly loaded instructors
 * chosen earlier show as selected.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.equipment.Event
import com.lf.lfvtandroid.data.remote.StrapiClient
import app.ui.wiring.EmptyCoachFilterAction
import androidx.core.content.ContextCompat
import com.lf.lfvtandroid.utils.TelsatoFiltersHolder
import timber.log.Timber
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheetCoachFilterViewModel(application: Application) : BaseViewModel(application) {

    // Filter list
    val filters: List<TelsatoFilterItem> = listOf(
        TelsatoFilterItem(getFormattedString(R.string.telsato_workout_filter_length),
            listOf(
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_minutes),
                    "<25",
                    backendName = "inf-25"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_minutes),
                    "25-30",
                    backendName = "25-30"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_minutes),
                    ">30",
                    backendName = "30-inf"
                )
            ).onEach {
                // Each label comes from the str_min format filled with the detail value ("<25",
                // "25-30" or ">30").
                it.descriptionName =
                    getFormattedString(
                        R.string.telsato_workout_filter_str_min, it.detailValue
                    )
                // The backendName passed in above, such as "inf-25", is the range the video list
                // turns into comparison filters.
                it.range = it.backendName
            }, backendName = "goalValueInMinutes"
        ),
        TelsatoFilterItem(
            getFormattedString(R.string.telsato_workout_filter_instructor),
            listOf(),
            backendName = "instructor][id][\$in",
            refreshAction = { loadInstructors(0) }
        ),
        TelsatoFilterItem(
            getFormattedString(R.string.telsato_workout_filter_difficulty),
            listOf(
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_beginner),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_coach_filter_beginner),
                    backendName = "beginner"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_intermediate),
                    detailIcon = ContextCompat.getDrawable(
                        LFApplication.appContext,
                        R.drawable.ic_coach_filter_intermediate
                    ),
                    backendName = "intermediate"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_advanced),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_coach_filter_advanced),
                    backendName = "advanced"
                )
            ), backendName = "difficultyLevel][\$in"
        ),
        TelsatoFilterItem(
            getFormattedString(R.string.telsato_workout_filter_languages),
            listOf(
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_english),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_united_states_flag),
                    backendName = "English_US"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_german),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_germany_flag),
                    backendName = "German"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_russian),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_russia_flag),
                    backendName = "Russian"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_japanese),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_japan_flag),
                    backendName = "Japanese"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_french),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_france_flag),
                    backendName = "French"
                ),
                TelsatoFilterItemDetail(
                    getFormattedString(R.string.telsato_workout_filter_spanish),
                    detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.ic_spain_flag),
                    backendName = "Spanish"
                )
            ), backendName = "language][\$eq"
        )
    )

    /**
     * The first instructor page starts loading as soon as the view model is created, before the
     * sheet binds its views.
     */
    init {
        loadInstructors(0)
    }

    /*
     * Checks if there is any filter already selected when data is returned.
     */
    fun restoreSelections(map: Map<String, List<TelsatoFilterItemDetail>>) {
        // Only sets flags and never clears one, so an empty map changes nothing. Details are
        // matched with contains, which uses the detail type's equality. Example:
        // {"difficultyLevel][$in" → [beginner]} marks only the beginner detail.
        filters.forEach { filter ->
            if (map.containsKey(filter.backendName)) {
                filter.filterContent.forEach { detail ->
                    if (map[filter.backendName]?.contains(detail) == true) {
                        detail.isSelected = true
                    }
                }
            }
        }
    }


    /**
     * startIndex is the offset into the name-sorted instructor list. 0 starts over, and any other
     * value appends a page of up to 25.
     */
    fun loadInstructors(startIndex: Int) {
        val item = filters.getOrNull(1)

        if (startIndex == 0 && item != null) {
            // A fresh load empties the options first, so a reload does not show the old list while
            // waiting.
            item.filterContent = listOf()
        }

        item?.failure = null
        // Posted before the request so the sheet redraws the instructor row with the cleared
        // failure and, on a fresh load, the empty list.
        messageState.postValue(Event(EmptyCoachFilterAction.INSTANCE))

        // The blocking execute() call below runs on the IO dispatcher, away from the main thread.
        viewModelScope.launch(Dispatchers.IO) { // Runs on a background thread
            val result = try {
                // Requests 25 instructors sorted by name ascending, starting at startIndex, with
                // avatars populated.
                val actualData = StrapiClient.cmsService.getInstructorList(
                    sort = "instructorName:asc", limit = 25, start = startIndex, populate = "instructorAvatar"
                ).execute().body()?.data?.map {
                    it.attributes?.toDomain(it.id ?: 0)
                }?.filterNotNull() ?: listOf()

                TelsatoResult.Success(actualData)

            } catch (e: Exception) {
                Timber.e(e)
                // A timeout, unknown host, refused connection or TLS handshake error builds a
                // Failure with the extra flag true; any other exception uses the default.
                when (e) {
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is ConnectException,
                    is SSLHandshakeException
                     -> TelsatoResult.Failure(e,true)
                    else -> TelsatoResult.Failure(e)
                }
            }

            if (result is TelsatoResult.Success) {
                val actualData = result.data.map {
                    // A missing name becomes an empty string. The id string is the backend name,
                    // so it is what apply publishes under the instructor key.
                    TelsatoFilterItemDetail(it.instructorName ?: "",
                        detailIcon = ContextCompat.getDrawable(LFApplication.appContext, R.drawable.layer_profile_placeholder),
                        detailIconUrl = it.instructorAvatar?.url
                        , backendName = it.id.toString(),
                        useIconUrl = true)
                }

                item?.apply {
                    if (startIndex == 0) {
                        // Example: a request at startIndex 0 returning 25 instructors leaves
                        // exactly those 25 options.
                        filterContent = actualData // First page
                    } else {
                        // Example: 25 options plus a request at startIndex 25 returning 10 gives
                        // 35 options.
                        filterContent = filterContent + actualData // Next pages
                    }

                    // A list still empty after a successful load is marked with a bare Failure;
                    // otherwise any earlier failure is cleared.
                    this.failure = if (filterContent.isEmpty()) TelsatoResult.Failure(
                        Exception()) else null
                }

                // A short page ends paging. With exactly 50 instructors, the third request at
                // startIndex 50 returns 0 and sets lastPageLoaded.
                if (actualData.size != 25) {
                    item?.lastPageLoaded = true
                }

                item?.loading = false
            } else if (result is TelsatoResult.Failure) {
                // On failure the options already loaded stay, and only the failure is recorded.
                item?.failure = result
            }

            // Runs after both success and failure, so instructors chosen before this load show as
            // selected.
            restoreSelections(
                TelsatoFiltersHolder.selectedFilters.value ?: mapOf()
            )
            // The second event makes the sheet redraw the instructor row with the new options or
            // failure.
            messageState.postValue(Event(EmptyCoachFilterAction.INSTANCE))
        }
    }
}
