/*
 * Shows the terms screen bound to a TermsViewModel shared at activity scope, and turns that view
 * model's observable flags into navigation. Each observer calls the view model's matching complete
 * method before it acts, so a flag is handled once. A successful agreement navigates to this same
 * destination, an error shows a toast, and a logout signs out through the activity's MainViewModel
 * before going to the auth graph. While the view exists, Back sends the whole task to the
 * background instead of leaving the screen.
 */
package com.lf.lfvtandroid.ui.auth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentTermsBinding
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.Result
class TermsFragment : Fragment() {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is the one
     * the layout binds to.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(TermsViewModel::class.java) }

    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    /**
     * Set only between onCreateView and onDestroyView; the non-null assertions rely on that
     * window.
     */
    private var binding: FragmentTermsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        binding!!.setViewModel(viewModel)
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().moveTaskToBack(true)
            }
        })

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = Navigation.findNavController(view)

        // A null result or any status other than SUCCESS and ERROR is ignored.
        viewModel.getFormSubmitResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Result.Status.SUCCESS -> {
                    viewModel.agreeComplete()
                    navController.navigate(TermsFragmentDirections.actionGlobalToSelf())
                }
                Result.Status.ERROR -> {
                    viewModel.agreeComplete()
                    Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        viewModel.navigateToLogin.observe(viewLifecycleOwner) { navigate ->
            if (navigate) {
                viewModel.logoutComplete()
                mainViewModel.signOut()
                navController.navigate(TermsFragmentDirections.actionGlobalToAuthNavigation())
            }
        }

        viewModel.navigateToTermsPrivacyPage.observe(viewLifecycleOwner) { navigate ->
            if (navigate) {
                viewModel.navigateToTermsPrivacyPageComplete()
                navController.navigate(TermsFragmentDirections.actionGlobalTermsPrivacyWebViewFragment())
            }
        }
    }
}
