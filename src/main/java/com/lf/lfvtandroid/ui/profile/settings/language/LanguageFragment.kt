/*
 * Lists the selectable languages and reacts to one-off events from the language view model. A tap
 * on a row goes from the adapter to the view model. An ApplyLanguage event saves the choice, tells
 * the activity-scoped MainViewModel whether the language is English and resets the binding's
 * empty-state text to the language title. The two error events each open a dialog.
 */
package com.lf.lfvtandroid.ui.profile.settings.language

import android.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.equipment.Event
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import app.databinding.ToolbarListBinding3
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class LanguageFragment : BaseFragment<LanguageViewModel>(LanguageViewModel::class) {

    /**
     * Scoped to the activity, so other fragments of that activity share this MainViewModel
     * instance; it is created on first use.
     */
    private val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Assigned in setupUi. The languages observer uses it, so setupUi must have run before the
     * first list arrives, or the lateinit access throws.
     */
    lateinit var adapter: LanguageAdapter

    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun clearState() {}

    override fun onViewModelReady(viewModel: LanguageViewModel) {
        viewModel.languages.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            // Forces every row to rebind after the new list is handed over, on top of whatever
            // updates submitList makes.
            adapter.notifyDataSetChanged()
        }

        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver { action ->
            when (action) {
                is LanguageViewModel.LanguageEvent.ApplyLanguage -> {
                    // Saved against both the fragment's context and the application instance, so
                    // each holds the chosen language.
                    LocaleHelper.persistLanguage(requireContext(), action.language)
                    LocaleHelper.persistLanguage(LFApplication.mInstance, action.language)
                    // The first element of the language's locale pair is passed on as the English
                    // flag.
                    viewModelMain.setIsLanguageEnglish(action.language.getLocale().first)
                    (binding as ToolbarListBinding3).tvEmptyState.setText(R.string.language_title)
                }

                // The generic error's button only closes the dialog.
                is LanguageViewModel.LanguageEvent.ShowUnexpectedErrorDialog -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.error_generic))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ -> dialog.dismiss() }
                        .show()
                }

                // The not-authenticated error signs out and returns to sign in.
                is LanguageViewModel.LanguageEvent.ShowNotAuthenticatedDialog -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.error_firebase_not_authenticated))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                            dialog.dismiss()
                            // Sign-out is requested before the jump to the auth navigation graph.
                            viewModelMain.signOut()
                            navigate(ActionOnlyNavDirections(R.id.action_global_to_auth_navigation))
                        }
                        .show()
                }
            }
        })
    }

    override fun setupUi() {
        // Tapping the language already in use sends nothing; the view model checks that.
        adapter = LanguageAdapter { language -> viewModel.onItemChecked(language) }
        val rvLanguage = (binding as ToolbarListBinding3).recyclerView
        rvLanguage.adapter = adapter
        rvLanguage.addItemDecoration(DividerItemDecoration(rvLanguage.context, RecyclerView.VERTICAL))
        // Logs the screen view each time setupUi builds the list.
        AnalyticsHelper.logScreenView("Language Selection")
    }
}
