/*
 * Loads the coach categories in the user's chosen language on a background thread and exposes
 * them, with an optional empty or error state, as LiveData. loadCategories runs once at
 * construction and again whenever the retry callback held by an error state is invoked. Each run
 * clears the old error, signals loading on, refreshes the token, fetches and sorts, sets data or
 * error, then signals loading off. Category taps become one-shot navigation events on the shared
 * message stream.
 */
package com.lf.lfvtandroid.ui.coachedcategories

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.ui.category.ActionSetLoading
import app.ui.category.NavigateToCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult
import com.lf.lfvtandroid.utils.LocaleHelper
import app.account.TelsatoCategoryComparator
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import app.equipment.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lf.lfvtandroid.data.remote.StrapiClient
import com.lf.lfvtandroid.domain.strapi.ActualiseTelsatoTokenUseCase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

class TelsatoCategoriesViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts as an empty list, so observers see an empty list before the first fetch ends. A
     * failed fetch leaves the previous list in place.
     */
    private val categoriesData = MutableLiveData<List<TelsatoCategory>>(emptyList())
    val categories: LiveData<List<TelsatoCategory>> = categoriesData

    /**
     * Null means no error view. Each non-null state carries loadCategories as its retry action.
     */
    private val errorState = MutableLiveData<TelsatoEmptyStateModel?>()
    val errorMessage: LiveData<TelsatoEmptyStateModel?> = errorState


    init {
        loadCategories()
    }

    fun loadCategories() {
        // Cleared before each attempt so that a retry hides the previous error while it loads.
        errorState.postValue(null)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread.
            messageState.postValue(Event(ActionSetLoading(true)))
            // The content service is read with a live coach token: fetched here when missing or expired.
            ActualiseTelsatoTokenUseCase.execute()
            // The language is stored as a SupportedLanguage ordinal under "language". A missing
            // value (-1) falls back to ENGLISH, and a stored 2, for example, picks values()[2].
            val language = getLfApplication().getSharedPreferences(
                "locale",
                Context.MODE_PRIVATE
            ).getInt("language", -1).takeIf { it != -1 }?.let { ordinal ->
                LocaleHelper.SupportedLanguage.values()[ordinal]
            } ?: LocaleHelper.SupportedLanguage.ENGLISH
            // Chinese is requested with a dash-separated tag (zh-CN) instead of the underscore form
            val locale = if(language == LocaleHelper.SupportedLanguage.CHINESE){
                // Locale.SIMPLIFIED_CHINESE prints as zh_CN, which becomes zh-CN.
                Locale.SIMPLIFIED_CHINESE.toString().replace('_','-')
            }else{
                language.getLocale().first
            }
            // execute() blocks, which is acceptable on Dispatchers.IO. A null body, as Retrofit
            // gives for a non-2xx response, becomes an empty list and is treated as no content,
            // not as a failure.
            val response: TelsatoResult<List<TelsatoCategory>> = try {
                TelsatoResult.Success(
                    StrapiClient.cmsService.fetchCategories(locale).execute().body()?.sortedWith(
                        TelsatoCategoryComparator()
                    ) ?: emptyList()
                )
            } catch (e: Exception) {
                timber.log.Timber.e(e)
                when (e) {
                    is SocketTimeoutException, is UnknownHostException, is ConnectException, is SSLHandshakeException -> {
                        TelsatoResult.Failure(e, true)
                    }
                    else -> {
                        TelsatoResult.Failure(e)
                    }
                }
            }

            when (response) {
                is TelsatoResult.Success -> {
                    // An empty success still posts the empty list, alongside the no-content state.
                    if (response.data.isEmpty()) {
                        errorState.postValue(
                            TelsatoEmptyStateModel.noContent(true, this@TelsatoCategoriesViewModel::loadCategories))
                    }
                    categoriesData.postValue(response.data)
                }
                is TelsatoResult.Failure -> {
                    if (response.isInternetProblem) {
                        errorState.postValue(
                            TelsatoEmptyStateModel.internetError(true, this@TelsatoCategoriesViewModel::loadCategories))
                    } else {
                        errorState.postValue(
                            TelsatoEmptyStateModel.noContent(true, this@TelsatoCategoriesViewModel::loadCategories))
                    }
                }
            }
            // Reached after both outcomes, so the shared loading flag is turned off.
            messageState.postValue(Event(ActionSetLoading(false)))
        }

    }

    fun onCategoryClicked(category: TelsatoCategory) {
        // setValue delivers the event at once and must run on the main thread, where the adapter's
        // tap callback runs.
        messageState.value = Event(NavigateToCategory(category))
    }
}
