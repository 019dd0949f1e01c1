/*
 * Fragment counterpart of the auto-save profile screen, built on MenuFragment. changed() persists
 * a profile-changed flag through ChangesManager and restarts an 8-second timer. When the timer
 * fires, it submits the profile through SubmitUserProfileIntentService and also starts
 * PhoneToWearSendProfile. saveNow() and onPause submit a pending change immediately, without the
 * wear step. Every path that needs the host activity checks it first, so callbacks that arrive
 * after the fragment detaches do nothing.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.services.PhoneToWearSendProfile;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;

public abstract class AutoSaveProfileFragment extends MenuFragment {

    /**
     * The Handler is created with the fragment on the main thread; the delayed save runs there,
     * possibly after the fragment has detached.
     */
    private Handler saveHandler = new Handler();
    private boolean hasChange = false;
    protected SharedPreferences prefs;
    private Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first, so onPause does not submit the same edit again.
            hasChange = false;
            startSaveService();
            if(getActivity()!=null){
                try {
                    // The wear service is started only on this timed path. Any Exception or Error
                    // from starting it is swallowed so that the profile save already started is
                    // unaffected.
                    getActivity().startService(new Intent(getActivity(), PhoneToWearSendProfile.class));
                }catch(Exception | Error e){}
            }
        }
    };

    /**
     * Marks the view tag true or false depending on whether its text, ignoring case, differs from
     * the given starting text, then calls checkForChanges().
     */
    protected class GenericTextWatcher implements TextWatcher {

        private TextView view;
        String orignalText;

        GenericTextWatcher(TextView view, String text) {
            this.view = view;
            this.view.setTag(false);
            // The starting text must not be null. With "Ann", typing "ann" still counts as
            // unchanged.
            this.orignalText = text.toLowerCase();
            this.view.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean changed = !s.toString().toLowerCase().equals(this.orignalText);
            this.view.setTag(changed);
            checkForChanges();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    /**
     * Empty hook run after every edit; subclasses may override it to decide between changed() and
     * nochanges().
     */
    public void checkForChanges() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu id is assigned before the superclass builds the view.
        this.menuId = R.id.menu_profile;
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // prefs is only set once the view is created, so changed() and nochanges() called before
        // onCreateView pass null to ChangesManager.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return v;
    }

    public void toggleHideyBar() {

        // The UI options currently enabled are represented by a bitfield.
        // getSystemUiVisibility() gives us that bitfield.
        int uiOptions = this.getActivity().getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        // The OR leaves uiOptions unchanged only if the sticky flag is already set. The toast
        // reports the state before toggling.
        boolean isImmersiveModeEnabled =
                ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);
        boolean isImmersiveMode = isImmersiveModeEnabled;
        if (isImmersiveMode) {
            Toast.makeText(getActivity(), "enabled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "disabled", Toast.LENGTH_SHORT).show();
        }

        // Navigation, fullscreen and sticky immersive flags are toggled together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Each XOR flips its flag, so two calls on the same API level restore the original
            // bitfield.
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        this.getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    /**
     * Does nothing when detached. When offline, it only shows a toast and the change is not
     * retried here.
     */
    private void startSaveService() {
        if(getActivity()!=null){
            LFVTOAuthActivityUtils utils = new LFVTOAuthActivityUtils(getActivity());
            if (utils.isOnline()) {
                getActivity().startService(new Intent(getActivity(), SubmitUserProfileIntentService.class));
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

    }

    protected void nochanges() {
        ChangesManager.setChanges(this.prefs, "KEY_HAS_CHANGES_PROFILE",false);
        saveHandler.removeCallbacks(this.saveRunnable);
        this.hasChange=false;
    }
    /**
     * Every call restarts the 8000 ms delay. Edits at 0 s and 3 s trigger one save at 11 s.
     */
    protected void changed() {
        this.hasChange = true;
        ChangesManager.setChanges(this.prefs,"KEY_HAS_CHANGES_PROFILE",true);
        saveHandler.removeCallbacks(this.saveRunnable);
        saveHandler.postDelayed(this.saveRunnable, 8000);
    }

    /**
     * Unlike the activity version, this method checks hasChange itself, so calling it with nothing
     * pending only cancels the timer.
     */
    protected void saveNow() {
        saveHandler.removeCallbacks(this.saveRunnable);
        if (this.hasChange) {
            startSaveService();
        }
        hasChange = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasChange)
            saveNow();
    }


}
