/*
 * Backs the terms screen by recording acceptance through the exerciser repository on a background
 * thread and publishing the result with a loading flag. The screen raises one-shot navigation
 * flags and resets them after navigating.
 */
package com.lf.lfvtandroid.ui.auth.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.utils.Result

import java.util.concurrent.CompletableFuture
import java.util.function.Supplier

class TermsViewModel : ViewModel() {
    private val _navigateToLogin = MutableLiveData(false)

    val navigateToLogin: LiveData<Boolean>
        get() = _navigateToLogin


    private val _navigateToTermsPrivacyPage = MutableLiveData(false)
    val navigateToTermsPrivacyPage: MutableLiveData<Boolean> = _navigateToTermsPrivacyPage

    /**
     * Null means no pending result; agreeComplete returns it to null after the screen handles it.
     */
    private var formSubmitResult = MutableLiveData<Result<Exerciser>?>(null)
    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = _isLoading

    private val exerciserRepository = ExerciserRepository.getInstance()

    fun getFormSubmitResult(): LiveData<Result<Exerciser>?> {
        return formSubmitResult
    }

    fun agreeTnc() {
        // Posted rather than set, so this can be called from any thread; no guard stops a second
        // concurrent submit.
        _isLoading.postValue(true)

        CompletableFuture.supplyAsync(Supplier {
            exerciserRepository.setExerciserAcceptTnc(true)
        }).thenAccept { result: Result<Exerciser>? ->
            formSubmitResult.postValue(result)
            // Loading is cleared only after the result has been queued, so observers see the
            // outcome before the spinner ends.
            _isLoading.postValue(false)
        }
    }

    fun agreeComplete() {
        formSubmitResult.postValue(null)
    }

    fun logout() {
        _navigateToLogin.value = true
    }

    /**
     * Resetting the flag keeps a re-observe from repeating the navigation.
     */
    fun logoutComplete() {
        _navigateToLogin.value = false
    }

    fun goTermsPrivacyPage() {
        _navigateToTermsPrivacyPage.value = true
    }

    fun navigateToTermsPrivacyPageComplete() {
        _navigateToTermsPrivacyPage.value = false
    }
}
