package com.lf.lfvtandroid.ui.auth.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lf.lfvtandroid.databinding.FragmentWeightBinding
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.MaxValueTextWatcher
import app.filters.OnboardingViewModel
import app.filters.WeightDialogClickListener
import app.observers.LiveDataObserver2
import com.lf.lfvtandroid.ui.MainViewModel
import java.util.LinkedHashMap

class WeightFragment : Fragment() {
    lateinit var binding: FragmentWeightBinding
    lateinit var viewModel: OnboardingViewModel
    lateinit var mainViewModel: MainViewModel
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models come from requireActivity(), so this must run after the fragment is
        // attached.
        viewModel = ViewModelProvider(requireActivity()).get(OnboardingViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        AnalyticsHelper.logScreen("Biometric Weight")
        binding = FragmentWeightBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // Kilograms and pounds share the same cap of 999.
        binding.etKilograms.addTextChangedListener(MaxValueTextWatcher(999, null))

        binding.etPounds.addTextChangedListener(MaxValueTextWatcher(999, null))

        // Without a lifecycle owner, LiveData-bound fields in the layout never update.
        binding.setLifecycleOwner(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = Navigation.findNavController(view)

        // Observed with viewLifecycleOwner so a recreated view doesn't stack a second observer.
        viewModel.weightEvent.observe(viewLifecycleOwner, LiveDataObserver2(controller, this))
    }

    /**
     * message is a string resource id. shouldNavigate and controller only reach the OK button
     * listener, and controller may be null.
     */
    fun showErrorDialog(
        message: Int,
        shouldNavigate: Boolean,
        controller: NavController?
    ) {
        // The title is always the generic error string; only the body varies.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.error_oops))
            .setMessage(getString(message))
            .setPositiveButton(
                getString(R.string.action_ok),
                WeightDialogClickListener(shouldNavigate, this, controller)
            )
            .show()
    }
}
