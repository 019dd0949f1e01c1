package com.lf.lfvtandroid.ui.auth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import app.databinding.ButtonPanelBinding
import app.observers.ConnectViewModel
import app.login2.TermsObserver
import com.lf.lfvtandroid.ui.auth.terms.TermsViewModel
class TermsFragment : Fragment() {

    /**
     * Lazy so requireActivity() runs only once the fragment is attached; the first access is in
     * onCreateView, where the binding takes the view model.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(TermsViewModel::class.java) }

    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java) }

    private var binding: ButtonPanelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        binding!!.setViewModel(viewModel)
        binding!!.setLifecycleOwner(this)

        // Bound to viewLifecycleOwner, so the callback goes away with the view and a recreated
        // view does not add a second one. Back moves the whole task to the background instead of
        // leaving this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().moveTaskToBack(true)
            }
        })

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = Navigation.findNavController(view)

        // All observers use the view lifecycle, so they detach when the view is destroyed even if
        // the fragment instance is kept.
        viewModel.formResult.observe(viewLifecycleOwner, TermsObserver(navController, this, 0))

        viewModel.loginComplete.observe(viewLifecycleOwner, TermsObserver(this, navController))

        viewModel.publicWebViewEvent.observe(viewLifecycleOwner, TermsObserver(navController, this, 2))
    }
}
