/*
 * Lists the supported languages with the exerciser's stored preference preselected, and changes
 * that preference when another language is picked. A pick sends the language code to
 * ExerciserRepository on a background thread, and the result comes back on that thread. So loading
 * state and error events use the post variants there, while the selection flip, list trigger and
 * ApplyLanguage event are switched to the main thread. currentLanguage is the item marked
 * selected, and it stays unset when no preference matches.
 */
package com.lf.lfvtandroid.ui.profile.settings.language

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel.LanguageEvent
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel.LanguageEvent.ApplyLanguage
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel.LanguageEvent.ShowNotAuthenticatedDialog
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel.LanguageEvent.ShowUnexpectedErrorDialog
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.trigger

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class LanguageViewModel(application: Application)
    : BaseViewModel<LanguageEvent>(application) {

    internal val _languages = MutableLiveData<List<LanguageItem>>()
    val languages: LiveData<List<LanguageItem>> = _languages

    /**
     * Unset until init finds a match or an update succeeds, so every read checks isInitialized
     * first.
     */
    internal lateinit var currentLanguage: LanguageItem

    init {

        val exerciser = ExerciserRepository.getInstance().currentExerciser.value
        val exerciserLanguage =
                exerciser?.preferredLanguage?.let { LocaleHelper.toLanguage(it) }
        Timber.d(exerciserLanguage.toString())
        _languages.value =
                LocaleHelper.getListOfSupported().map { language ->
                    LanguageItem(language).apply {
                        // When there is no exerciser or no matching preference, no row starts
                        // selected.
                        selected = language == exerciserLanguage
                        if (language == exerciserLanguage) {
                            currentLanguage = this
                        }
                    }
                }
    }

    fun onItemChecked(item: LanguageItem) {
        // LanguageItem has no equals, so this is an identity check: tapping the already selected
        // row sends nothing.
        if (!::currentLanguage.isInitialized || item != currentLanguage) {
            setLoading()
            // With no executor given, this runs on the common ForkJoinPool, and thenAccept
            // continues on that same thread.
            CompletableFuture.supplyAsync  {
                ExerciserRepository.getInstance()
                        .updateLanguage(item.language.codes.first)
            }.thenAccept {
                handleUpdateResult(it, item)
            }
        }
    }

    private fun handleUpdateResult(result: Result<Exerciser>, item: LanguageItem) {
        setLoadingPostValue(false)
        when(result.status) {
            Result.Status.SUCCESS -> {
                GlobalScope.launch {
                    // Selection state and LiveData must be updated on the main thread
                    withContext(Dispatchers.Main) {
                        // The old flag is cleared before the new one is set so that a single item
                        // stays selected. On error none of this runs and the old selection stays.
                        if (::currentLanguage.isInitialized) currentLanguage.selected = false
                        currentLanguage = item
                        item.selected = true
                        _languages.trigger()
                        setEvent(ApplyLanguage(currentLanguage.language))
                    }
                }
            }
            Result.Status.ERROR -> {
                // A null error or null code falls to the unexpected-error dialog.
                when(result.error?.code) {
                    "UserNotFound", "FirebaseNotAuthenticated" ->
                        postEvent(ShowNotAuthenticatedDialog)
                    else -> postEvent(ShowUnexpectedErrorDialog)
                }
            }
            else -> {}
        }
    }

    sealed class LanguageEvent {
        data class ApplyLanguage(val language: LocaleHelper.SupportedLanguage):LanguageEvent()
        object ShowNotAuthenticatedDialog : LanguageEvent()
        object ShowUnexpectedErrorDialog : LanguageEvent()
    }
}
