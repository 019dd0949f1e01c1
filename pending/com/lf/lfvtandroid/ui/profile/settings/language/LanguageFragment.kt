package com.lf.lfvtandroid.ui.profile.settings.language

import app.connect.actions.DialogClickListener
import app.connect.actions.DialogDismissListener
import app.connect.actions.LoginResultConsumer
import android.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.BaseViewModel
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import support.CommonUtils
import app.databinding.ToolbarListBinding3
import exerciser.ExerciserObserver
import extensions.observeLiveData
import app.observers.ConnectViewModel
import app.observers.SwitchingObserver
import app.language.picker.ApplyLanguage
import app.language.picker.Dismiss
import app.language.picker.LanguageAdapter
import app.language.picker.LanguageViewModel
import app.language.picker.Reset
import app.signup.AuthTaskSupplier
import java.util.concurrent.CompletableFuture

/**
 * Screen for choosing the app language, backed by LanguageViewModel.
 */
class LanguageFragment : BaseFragment(LanguageViewModel::class) {

    private val mainViewModel: ConnectViewModel by activityViewModels()

    /**
     * Resolves the same activity-scoped ConnectViewModel as mainViewModel, so writes through
     * either reach one shared instance.
     */
    private val viewModelMain: ConnectViewModel by lazy {
        ViewModelProvider(requireActivity())[ConnectViewModel::class.java]
    }

    lateinit var adapter: LanguageAdapter

    override val layoutId: Int
        get() = R.layout.fragment_language

    override fun observeViewModel(viewModel: BaseViewModel) {
        with(viewModel as LanguageViewModel) {
            languages.observe(viewLifecycleOwner, SwitchingObserver(this@LanguageFragment))

            CommonUtils.observeLiveDataWithLifecycle(viewLifecycleOwner, this.message) { action ->
                when (action) {
                    is ApplyLanguage -> {
                        // The choice is saved through both the fragment's context and the
                        // application instance, so both pick up the new language.
                        LocaleHelper.persistLanguage(requireContext(), action.language)
                        LocaleHelper.persistLanguage(LFApplication.mInstance, action.language)
                        // These flags are set on the activity-scoped model, so every screen
                        // sharing it sees them once a language is applied.
                        viewModelMain.apply {
                            isSensorEnabled.value = true
                            isBluetoothEnabled.value = true
                            isFeatureEnabled.value = true
                        }
                        (binding!! as ToolbarListBinding3).emptyLabel.setText(R.string.language_title)
                    }

                    // Reset shows a generic error whose button only closes the dialog.
                    is Reset -> {
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error_oops))
                            .setMessage(getString(R.string.error_generic))
                            .setPositiveButton(
                                getString(R.string.action_ok),
                                DialogDismissListener.INSTANCE
                            )
                            .show()
                    }

                    // Dismiss shows the not-authenticated error, and its button is handed back to
                    // this fragment.
                    is Dismiss -> {
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error_oops))
                            .setMessage(getString(R.string.error_firebase_not_authenticated))
                            .setPositiveButton(
                                getString(R.string.action_ok),
                                DialogClickListener(this@LanguageFragment)
                            )
                            .show()
                    }
                }
            }

            // Observed from the activity-scoped model, not from the language view model.
            observeLiveData(mainViewModel.currentExerciser, ExerciserObserver.INSTANCE)
        }
    }

    override fun setupViews() {
        // Tapping the language already in use does nothing; otherwise the loading state is shown
        // before the async auth task starts.
        adapter = LanguageAdapter { language ->
            val viewModel = viewModel as LanguageViewModel
            if (language != viewModel.currentLanguage) {
                viewModel.setLoadingState(true)
                // With no executor given, this runs on the common ForkJoinPool, so the consumer is
                // also called off the main thread.
                CompletableFuture
                    .supplyAsync(AuthTaskSupplier(language))
                    .thenAccept(LoginResultConsumer(viewModel, language))
            }
        }
        (binding!! as ToolbarListBinding3).rvLanguage.adapter = adapter
        CommonUtils.addDivider((binding!! as ToolbarListBinding3).rvLanguage)
        // The screen name is a fixed analytics label.
        AnalyticsHelper.logScreenView("Language Selection")
    }
}
