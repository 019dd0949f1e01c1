/*
 * Base class for profile-editing screens that saves edits automatically after a short delay.
 * Subclasses call changed() on each edit. That persists a profile-changed flag through
 * ChangesManager and restarts a 9-second timer, which then starts SubmitUserProfileIntentService
 * if the device is online. Leaving through a menu item, the back key or onPause submits a pending
 * change at once, and nochanges() cancels it. GenericTextWatcher marks each watched view as
 * changed or not in its tag and then calls the checkForChanges() hook.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;

abstract class AutoSaveProfileActivity extends ActionBarActivity {


    /**
     * The Handler is created with the activity, on the main thread, so saveRunnable and its toasts
     * run on that thread.
     */
    private Handler saveHandler = new Handler();
    /**
     * Set by changed() and cleared by every save or by nochanges(); the exit paths save only while
     * it is true.
     */
    private boolean hasChange = false;
    protected SharedPreferences prefs;
    private Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before submitting, so a later back press or pause does not
            // submit the same edit again.
            hasChange = false;
            startSaveService();
        }
    };

    /**
     * The watcher registers itself on the view, and the view's tag always holds a Boolean saying
     * whether the text differs from the starting value.
     */
    protected class GenericTextWatcher implements TextWatcher {

        private TextView view;
        String orignalText;

        GenericTextWatcher(TextView view, String text) {
            this.view = view;
            this.view.setTag(false);
            // The comparison ignores case, so with a starting value "Bob", typing "BOB" leaves the
            // tag false. A null starting text would throw here.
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
     * Empty hook called after every text edit; subclasses can override it to read the view tags
     * and call changed() or nochanges().
     */
    public void checkForChanges() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The activity finishes on any menu item, not only Home, after flushing a pending save;
        // the superclass result is still returned.
        boolean handled = super.onOptionsItemSelected(item);
        if (hasChange) {
            saveNow();
        }
        this.finish();
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        super.onKeyUp(keyCode, event);

        // The back key flushes pending edits, closes the screen and consumes the event; other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChange) {
                saveNow();
            }
            this.finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void toggleHideyBar() {

        // The UI options currently enabled are represented by a bitfield.
        // getSystemUiVisibility() gives us that bitfield.
        int uiOptions = this.getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        // ORing in the sticky flag leaves the value unchanged only when that flag is already set.
        // The toast reports the state before the toggle.
        boolean isImmersiveModeEnabled =
                ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);
        boolean isImmersiveMode = isImmersiveModeEnabled;
        if (isImmersiveMode) {
            Toast.makeText(this, "enabled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "disabled", Toast.LENGTH_SHORT).show();
        }

        // Navigation, fullscreen and sticky immersive flags are toggled together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // XOR flips each flag, so calling the method twice restores the original bitfield on a
            // given API level.
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        this.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    /**
     * When offline, only a toast is shown. Because callers have already cleared hasChange, nothing
     * here retries until changed() is called again.
     */
    private void startSaveService() {
        LFVTOAuthActivityUtils utils = new LFVTOAuthActivityUtils(this);
        if (utils.isOnline()) {
            startService(new Intent(this, SubmitUserProfileIntentService.class));
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    protected void nochanges() {
        ChangesManager.setChanges(this.prefs, "KEY_HAS_CHANGES_PROFILE",false);
        saveHandler.removeCallbacks(this.saveRunnable);
        this.hasChange=false;
    }
    /**
     * Each call cancels the pending runnable and posts it again, so a burst of edits produces one
     * save. For example, edits at 0 s and 5 s submit at 14 s.
     */
    protected void changed() {
        this.hasChange = true;
        ChangesManager.setChanges(this.prefs,"KEY_HAS_CHANGES_PROFILE",true);
        saveHandler.removeCallbacks(this.saveRunnable);
        saveHandler.postDelayed(this.saveRunnable, 9000);
    }

    /**
     * Submits whether or not anything changed, so callers check hasChange first. It then cancels
     * the timer so the delayed runnable cannot submit a second time.
     */
    protected void saveNow() {
        hasChange = false;
        startSaveService();
        saveHandler.removeCallbacks(this.saveRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (hasChange){
            saveNow();
        }
    }
}
