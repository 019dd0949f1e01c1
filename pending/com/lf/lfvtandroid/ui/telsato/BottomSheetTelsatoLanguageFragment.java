/*
 * Shows a bottom sheet dialog with two buttons: one opens the language settings screen and one
 * closes the sheet. When the dialog is shown, its sheet container is resized to 66% of the display
 * height and fully expanded. newInstance stores a boolean in the fragment arguments, and
 * onCreateView reads it back. onViewCreated uses that boolean to decide whether closing first
 * navigates with the global to-self action before dismissing. Both buttons navigate through the
 * NavController found from the parent fragment, so the sheet must be hosted as a child fragment
 * for them to act.
 */
package com.lf.lfvtandroid.ui.telsato;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lf.lfvtandroid.MainNavigationDirections;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.BottomSheetTelsatoLanguageBinding;

public class BottomSheetTelsatoLanguageFragment extends BottomSheetDialogFragment {


    /**
     * Bundle key under which newInstance stores the flag and onCreateView reads it back.
     */
    private static final String ARGUMENT_IS_FROM_SETTINGS = "ARGUMENT_IS_FROM_SETTINGS";
    /**
     * Stays false when no arguments were set, so a close then also navigates before dismissing.
     */
    private boolean isFromSettings = false;

    /**
     * Set in onCreateView and used in onViewCreated, which runs after it.
     */
    BottomSheetTelsatoLanguageBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener runs once the dialog is shown, when the sheet view from the Material bottom
        // sheet layout can be found by its id.
        dialog.setOnShowListener(dialogInterface -> {
            final FrameLayout sheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);

            //This force BottomSheetBehavior to takes 66% of the screen height
            final ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
            // Integer math on pixels: a 2400 px display gives 66 * 2400 / 100 = 1584 px.
            // Multiplying before dividing matters, since 66 / 100 alone would truncate to zero.
            layoutParams.height = 66 * getWindowHeight() / 100;
            sheet.setLayoutParams(layoutParams);

            //Synchronously expand view
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    private int getWindowHeight() {
        // Height of the display in pixels
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // requireActivity throws if the fragment is not attached to an activity at the time the
        // dialog is shown.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetTelsatoLanguageBinding.inflate(inflater);

        if(getArguments() != null) {
            isFromSettings = getArguments().getBoolean(ARGUMENT_IS_FROM_SETTINGS);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // With no parent fragment no click listeners are set, and both buttons then do nothing.
        if(getParentFragment() == null) return;

        NavController navController = NavHostFragment.findNavController(getParentFragment());

        binding.btnLanguageSettings.setOnClickListener(
                v -> {
                    navController.navigate(MainNavigationDirections.actionGlobalLanguageFragment());
                    dismiss();
                }
        );

        binding.btnClose.setOnClickListener(
                v -> {
                    if (!isFromSettings) {
                        navController.navigate(MainNavigationDirections.actionGlobalToSelf());
                    }
                    dismiss();
                }
        );
    }

    /**
     * The flag goes into the arguments Bundle so it is still available when the system recreates
     * the fragment.
     */
    public static BottomSheetTelsatoLanguageFragment newInstance(boolean isFromSettings){
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_IS_FROM_SETTINGS, isFromSettings);

        BottomSheetTelsatoLanguageFragment fragment = new BottomSheetTelsatoLanguageFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
