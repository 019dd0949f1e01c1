/*
 * Runs a two-step sign-up screen: a ViewSwitcher first shows email, password and a terms checkbox,
 * then a biometric page with a WeightHeightAgePicker and a consent checkbox. Text watchers and
 * checkbox listeners keep emailValid and passwordValid current and enable the continue button
 * through updateRegisterButtonState or updateConsentButtonState, depending on which page is
 * showing. On the second page, onContinueClicked builds a JSON payload with
 * buildRegistrationPayload and passes it, with the email and plain password, to RegisterTask. That
 * task posts the payload, requests a sign-in token and opens MainActivity on success. A subclass
 * may set its own layout before calling onCreate and may override trackScreenView.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.components.WeightHeightAgePicker;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.LFVTAPIMessageHelper;
import com.lf.lfvtandroid.helper.LFVTOAuthFlow;
import com.lf.lfvtandroid.helper.PasswordRules;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.receivers.ChargingReceiver;
import com.lf.lfvtandroid.signin.Login;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortRegisterActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 0xaaa2;
    private TextView passwordField;
    private Button continueButton;
    protected Drawable checkmarkIcon;
    private CheckBox acceptCheckBox;
    /**
     * Kept so onPause can cancel a registration that is still running.
     */
    private AsyncTask submitTask;
    protected String facebookUserId;
    protected String facebookAccessToken;
    /**
     * Payload built for the last submission; a null result from buildRegistrationPayload stops the
     * submission.
     */
    private JSONObject registrationPayload;
    private CheckBox consentCheckBox;
    private TextView disclaimerView;
    private ImageView logoView;
    private WeightHeightAgePicker agePicker;
    private ViewSwitcher switcher;
    private TextView emailLabel, passwordLabel;
    protected TextView emailField;
    /**
     * Both flags start false, so the first page's button stays disabled until the watchers pass; a
     * subclass can preset them before calling super.onCreate.
     */
    protected boolean emailValid = false;
    protected boolean passwordValid = false;
    /**
     * When true, buildRegistrationPayload generates a password instead of reading the password
     * field, and RegisterTask reports the login method as facebook.
     */
    protected boolean isFacebookSignup = false;
    /**
     * Re-evaluates the second page's button each time the picker reports a change.
     */
    protected WeightHeightAgePicker.ValueChangeListener pickerListener = new WeightHeightAgePicker.ValueChangeListener() {
        @Override
        public void onValueChanged() {
            updateConsentButtonState();
        }
    };

    /**
     * Looser check used by the keyboard next actions to submit straight away: terms checked, email
     * containing '.' and '@', password of 9 to 14 characters, and no error on the password field.
     * For example, a 10-character password with no error passes. Callers make sure passwordField
     * is non-null first.
     */
    private boolean isFormValid() {
        return acceptCheckBox != null
                && acceptCheckBox.isChecked()
                && emailField.getText().toString().contains(".")
                && emailField.getText().toString().contains("@")
                && passwordField.getText().toString().length() > 8
                && passwordField.getText().length() < 15
                && passwordField.getError() == null;
    }

    /**
     * Validates the one field it is attached to after every edit. It sets that field's error text,
     * updates emailValid or passwordValid, and re-evaluates the first page's button.
     */
    private class ValidationWatcher implements TextWatcher {
        private View watchedView;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The watched view is identified by id, so the email and password fields must have
            // different ids.
            if (watchedView.getId() == emailField.getId()) {

                if (isValidEmail(emailField.getText())) {
                    emailField.setError(null);
                    // Puts checkmarkIcon at the end of the field as the valid marker.
                    emailField.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, checkmarkIcon, null);
                    emailValid = true;
                } else {
                    emailField.setError(getString(R.string.activity_register_email));
                    emailValid = false;
                }

            } else if (watchedView.getId() == passwordField.getId()) {
                // Every rule is checked, so each failing rule adds its own line. For example, a
                // 5-character password that also fails the number rule gets two lines joined by a
                // newline.
                StringBuilder error = new StringBuilder();
                // Assumed valid until one of the rules below fails.
                passwordValid = true;

                if (passwordField.getText().toString().length() < 8) {
                    error.append(getString(R.string.activity_register_password));
                    passwordValid = false;
                }

                if (!passwordField.getText().toString()
                        .matches(PasswordRules.SPECIAL_CHARACTER_PATTERN)) {
                    error.append(error.length() > 0 ? "\n" : "").append(getString(R.string.at_least_1_special_character));
                    passwordValid = false;
                }

                if (!passwordField.getText().toString()
                        .matches(PasswordRules.UPPER_LOWER_PATTERN)) {
                    error.append(error.length() > 0 ? "\n" : "").append(getString(R.string.at_least_1_uppercase_or_lowercase_letter));
                    passwordValid = false;
                }

                if (!passwordField.getText().toString().matches(PasswordRules.NUMBER_PATTERN)) {
                    error.append(error.length() > 0 ? "\n" : "").append(getString(R.string.at_least_1_number));
                    passwordValid = false;
                }

                // An empty builder clears the error; isFormValid reads this error through
                // getError.
                passwordField.setError(error.length() > 0 ?
                        error.toString() : null);

            }
            // Runs for both fields, so the button follows the latest state of either one.
            updateRegisterButtonState();
        }

        /**
         * Binds the watcher to the field it validates.
         */
        private ValidationWatcher(View view, String initialText) {
            this.watchedView = view;

        }
    }

    /**
     * Matches the whole text against the platform EMAIL_ADDRESS pattern. A null target makes
     * matcher throw, and that exception is turned into false.
     */
    public static final boolean isValidEmail(CharSequence target) {
        try {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        } catch (NullPointerException e) {
            return false;
        }
    }

    private void setupContinueButton() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContinueClicked();
            }
        });
    }

    /**
     * Advances or submits depending on the page the switcher is showing. On page 0 it checks
     * minimum lengths and the terms box, shows page 1, reverses the slide animations for the way
     * back and relabels the button. On page 1 it needs a date of birth, height, weight and consent
     * before it builds and submits the payload. An analytics event is sent on every call, with an
     * empty name when nothing happened.
     */
    private void onContinueClicked() {

        String event = "";
        if (switcher.getDisplayedChild() == 0) {
            // An email under 3 characters, a password under 4, or an unchecked terms box only
            // refreshes the button. The password length is skipped when the layout has no password
            // field.
            if (emailField.length() < 3 || (passwordField != null && passwordField.length() < 4)
                    || !acceptCheckBox.isChecked()) {
                updateRegisterButtonState();
            } else {
                // The button switches to the second page's rule before that page is shown.
                updateConsentButtonState();
                switcher.showNext();

                Analytics.tracker.trackScreen(this, "Sign Up Add Biometric", ShortRegisterActivity.class.getName());

                switcher.setInAnimation(this, R.anim.slide_from_right_to_left_in_rev);
                switcher.setOutAnimation(this, R.anim.slide_from_right_to_left_out_rev);
                continueButton.setText(R.string.activity_register_btn_txt);
                // The event name depends on whether the running activity is the subclass.
                event = (this instanceof ShorterRegistrationFacebookLink)?"signup_email_confirm":"signup_email_entered";
            }
        } else {

            // Missing biometrics or consent leave the page unchanged.
            if (agePicker.getUserDob() == null
                    || agePicker.getUserHeight() == null
                    || agePicker.getUserWeight() == null || !consentCheckBox.isChecked()) {
            } else {

                registrationPayload = buildRegistrationPayload();
                if (registrationPayload == null) {
                    // A JSON failure returns before any task starts and before the analytics
                    // event.
                    return;
                }
                // The password field is set as a side effect of buildRegistrationPayload, so the
                // payload has to be built first.
                submitTask = new RegisterTask(this, emailField.getText().toString(), password, isFacebookSignup).execute(registrationPayload);

                event = "signup_biometric_submit";
            }
        }
        com.lf.lfvtandroid.helper.Analytics.tracker.trackEvent(this, event, new Bundle());
    }

    /**
     * First page's rule: both watchers passed and the terms box is checked.
     */
    protected void updateRegisterButtonState() {
        continueButton.setEnabled(passwordValid && emailValid &&
                acceptCheckBox.isChecked());
    }

    /**
     * Second page's rule: consent is checked and the picker has all three values.
     */
    protected void updateConsentButtonState() {
        continueButton.setEnabled(consentCheckBox.isChecked() && agePicker.getUserDob() != null
                && agePicker.getUserHeight() != null
                && agePicker.getUserWeight() != null);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays 0 when this class sets the layout and becomes 1 when a subclass set it first. Only
        // layout 0 wires up the password field.
        int layout = 0;
        // Before setContentView these lookups return null unless a subclass has already set
        // content, and that is how the two cases are told apart.
        acceptCheckBox = findViewById(R.id.iaccept);
        consentCheckBox = findViewById(R.id.iconsent);
        // A subclass may already have set its own layout before calling super.onCreate
        if (acceptCheckBox == null) {
            setContentView(R.layout.short_register_layout);
            acceptCheckBox = findViewById(R.id.iaccept);
        } else {
            acceptCheckBox = findViewById(R.id.iaccept);
            acceptCheckBox.setFocusable(true);
            layout = 1;
        }

        consentCheckBox = findViewById(R.id.iconsent);
        agePicker = findViewById(R.id.weightHeightAgePicker);
        agePicker.setValueChangeListener(pickerListener);
        switcher = findViewById(R.id.switcher);
        switcher.setInAnimation(this, R.anim.slide_from_right_to_left_in);
        switcher.setOutAnimation(this, R.anim.slide_from_right_to_left_out);
        logoView = findViewById(R.id.logo);

        if (findViewById(R.id.back)!=null)
            findViewById(R.id.back).setOnClickListener((view) -> finish());

        // The logo's top margin scales with screen height and is reduced by 90 pixels for package
        // names containing midtown. For example, if the multiplier were 0.1, a 1920-pixel screen
        // would give 192, or 102.
        float screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // This cast needs the logo's parent to be a FrameLayout, or a ClassCastException is
        // thrown.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) logoView.getLayoutParams();

        if (getPackageName().contains("midtown")){
            lp.topMargin = (int) (C.logoYpositionHeightMultiplier * screenHeight) - 90;
        }else {
            lp.topMargin = (int) (C.logoYpositionHeightMultiplier * screenHeight);
        }

        logoView.setLayoutParams(lp);

        disclaimerView = findViewById(R.id.disclaimer_clickable);
        disclaimerView.setOnClickListener(v -> startActivity(new Intent(this, DisclaimerActivity.class)));
        String iconsentOrg = getString(R.string.iaccceptconfidentiality);
        // The '#' in the resource string is replaced with the underlined disclaimer text, then
        // Html.fromHtml renders the u tag.
        String iaccceptconfidentiality = iconsentOrg.replace("#", " <u>" + getString(R.string.disclaimer) + "</u>");
        disclaimerView.setText(Html.fromHtml(iaccceptconfidentiality));
        consentCheckBox.setOnCheckedChangeListener((compoundButton, b) -> updateConsentButtonState());

        acceptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    acceptCheckBox.setError(null);
                }

                updateRegisterButtonState();
            }
        });

        trackScreenView();

        // A null receiver registers nothing and only returns the last sticky battery broadcast.
        Intent intentBat = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        Bundle extras = intentBat.getExtras();
        // Only USB power sets the shared ChargingReceiver.isCharging flag; nothing here clears it.
        if (extras.containsKey(BatteryManager.EXTRA_PLUGGED) && extras.getInt(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB) {

            ChargingReceiver.isCharging = true;
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        int width = getWindowManager().getDefaultDisplay().getWidth();

        String deviceLanguage = Locale.getDefault().getDisplayLanguage();

        emailField = (TextView) findViewById(R.id.txt_registration_email);
        // The keyboard next action on the email field submits when isFormValid passes and
        // otherwise moves focus to the password field. Without a password field, the action goes
        // to the default handling.
        emailField.setOnEditorActionListener((textView, actionCode, keyEvent) -> {
            if (actionCode == EditorInfo.IME_ACTION_NEXT && passwordField != null) {
                if (isFormValid()) {
                    onContinueClicked();
                } else {
                    passwordField.requestFocus();
                }
                return true;
            } else {
                return false;
            }
        });

        continueButton = findViewById(R.id.btn_registration_continue);

        // Only this class's own layout has a password field. With a subclass layout, passwordField
        // stays null and no email watcher is attached here; the subclass shown attaches its own.
        if (layout == 0) {
            passwordField = findViewById(R.id.txt_registration_password1);
            passwordField.addTextChangedListener(new ValidationWatcher(passwordField, passwordField.getText().toString()));
            emailField.addTextChangedListener(new ValidationWatcher(emailField, emailField.getText().toString()));

            // The keyboard next action on the password field submits when the form is valid and
            // otherwise moves focus to the terms checkbox.
            passwordField.setOnEditorActionListener((textView, actionCode, keyEvent) -> {
                if (actionCode == EditorInfo.IME_ACTION_NEXT) {
                    if (isFormValid()) {
                        onContinueClicked();

                    } else {
                        acceptCheckBox.requestFocus();
                    }
                    return true;
                } else {
                    return false;
                }
            });
        }

        setupContinueButton();

        emailLabel = findViewById(R.id.emaillabel);
        if (emailLabel != null) {
            // Touching the label focuses the email field and asks for the soft keyboard; returning
            // true consumes the touch.
            emailLabel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    emailField.requestFocus();
                    emailField.requestFocusFromTouch();
                    emailField.setCursorVisible(true);
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(emailField, InputMethodManager.SHOW_IMPLICIT);
                    return true;
                }
            });
        }
        passwordLabel = findViewById(R.id.passwordLabel);
        if (passwordLabel != null) {
            // Does the same for the password field, so this needs passwordField to be set.
            passwordLabel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    passwordField.requestFocus();
                    passwordField.requestFocusFromTouch();
                    passwordField.setCursorVisible(true);
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(passwordField, InputMethodManager.SHOW_IMPLICIT);
                    return true;
                }
            });
        }
    }

    /**
     * Back on the second page returns to the first page, re-enables the button without
     * re-validating, and restores the forward animations. On the first page it closes the
     * activity. The key is consumed in both cases.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (switcher.getDisplayedChild() > 0) {
                switcher.showPrevious();
                continueButton.setEnabled(true);
                continueButton.setText(R.string.next);
                switcher.setInAnimation(this, R.anim.slide_from_right_to_left_in);
                switcher.setOutAnimation(this, R.anim.slide_from_right_to_left_out);
                return true;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Only the action-bar home item is handled; any other item returns false whatever the
     * superclass did.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
                
    /**
     * Cancels a running submission when leaving the screen; RegisterTask.onCancelled then
     * dismisses its dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (submitTask != null && submitTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            submitTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Called once from onCreate; the subclass overrides it to report its own screen name.
     */
    public void trackScreenView(){
        Analytics.tracker.trackScreen(this, "Sign Up with Email", ShortRegisterActivity.class.getName());
    }

    /**
     * Build the JSONObject that will be posted on creating an account.
     *
     * @return JSONObject with login information, has a possibility to be null.
     */
    public JSONObject buildRegistrationPayload() {
        JSONObject payload = new JSONObject();

        try {

            // Falls back to en_US unless the device's language code equals an entry of LANGS. For
            // example, a device set to de sends de if that code is listed, and en_US otherwise.
            String locale = "en_US";
            String deviceLocale = Locale.getDefault().getLanguage();

            for (String language : C.LANGS) {
                if (language.equals(deviceLocale)) {
                    locale = language;
                }
            }

            payload.put("preferredLanguageCode", locale);
            payload.put("receiveMessages", "");
            payload.put("emailNotificationAgreement", false);
            payload.put("shareName", true);
            payload.put("shareProfile", true);
            payload.put("shareProgram", true);
            payload.put("shareProgress", true);


            String pref;
            if (agePicker.getUserWeight().isImperial) {
                pref = "I";
            } else {
                pref = "M";
            }


            payload.put("height", agePicker.getUserHeight().height);
            payload.put("heightUnit", pref);
            payload.put("weight", agePicker.getUserWeight().weight);
            payload.put("weightUnit", pref);
            payload.put("preferredUnit", pref);
            payload.put("dob", agePicker.getUserDob());

            payload.put("shareProgress", true);
            payload.put("termsAndPolicyAgreement", true);
            // True only when an access token was supplied.
            payload.put("hasFbSharing", facebookAccessToken != null);


            payload.put("emailAddress", emailField.getText().toString());

            // Sets the activity's password field, which onContinueClicked reads right afterwards.
            // A facebook signup has no typed password, so one is generated.
            if(isFacebookSignup){
                password = PasswordRules.generate();
            }
            else
                password = passwordField.getText().toString();

            // The plain password is kept for the sign-in after registering
            payload.put("password", LFVTOAuthActivityUtils.encodeBase64String(password));


            // The user id and token are sent only together with a token.
            if (facebookAccessToken != null) {
                payload.put("fbUserId", facebookUserId);
                payload.put("fbAccessToken", facebookAccessToken);
            }


        } catch (JSONException e) {
            // Any JSONException returns null, which onContinueClicked treats as a reason not to
            // submit.
            e.printStackTrace();
            return null;
        }


        return payload;
    }

    /**
     * Plain password from the last payload that was built, handed to RegisterTask for the sign-in;
     * it starts empty.
     */
    String password = "";

    /**
     * Posts the registration payload and then signs the new account in.
     */
    static class RegisterTask extends AsyncTask<JSONObject, Integer, String> {
        /**
         * Set in doInBackground and read in onPostExecute to choose between finishing and showing
         * the returned message.
         */
        private boolean registrationSucceeded = false;
        private ProgressDialog progressDialog;
        /**
         * Either facebook or email; attached to every analytics event.
         */
        private final String loginMethod;
        private String email;
        private String plainPassword;
        private Activity activity;


        /**
         * Keeps the plain email and password for the token request that follows the registration
         * post.
         */
        public RegisterTask(Activity activity, String email, String password, boolean isFacebook) {
            this.activity = activity;
            this.email = email;
            this.plainPassword = password;
            loginMethod = isFacebook ? "facebook" : "email";
        }

        /**
         * Adds appId, posts the payload to /account/register, then requests a token with the plain
         * credentials, with one retry. It returns the response body, or a user-facing message on
         * an exception after logging signup_failed with a code. Only the token result sets
         * registrationSucceeded, and an exception from the post skips the token request.
         */
        @Override
        protected String doInBackground(JSONObject... payloads) {
            JSONObject payload = payloads[0];

            registrationSucceeded = false;

            // The dialog was created in onPreExecute, which runs first. Max 1 matches the single
            // publishProgress(1).
            progressDialog.setMax(1);
            String appId = activity.getString(R.string.appId);
            // An empty appId resource leaves appId out of the payload.
            if (appId != null && appId.length() > 0) {
                try {
                    payload.put("appId", appId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Bundle b = new Bundle();
            b.putString("method", loginMethod);

            try {
                String responseData = LFVTOAuthActivityUtils.makeRequest("POST", "/account/register", payload, LFVTOAuthActivityUtils.createSignInHeaderString(), "application/json", activity, false);
                registrationSucceeded = LFVTOAuthFlow.LFVTOAuthRequestToken(email, plainPassword,
                        PreferenceManager.getDefaultSharedPreferences(activity), activity);

                // The token is requested a second time if the first request fails.
                if (!registrationSucceeded)
                    registrationSucceeded = LFVTOAuthFlow.LFVTOAuthRequestToken(email, plainPassword,
                            PreferenceManager.getDefaultSharedPreferences(activity), activity);

                publishProgress(1);
                // When both token requests fail, the UI thread shows a toast, opens Login, closes
                // this screen and cancels the task, so onPostExecute does nothing.
                if (!registrationSucceeded) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(activity, "Please register with another email", Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                            activity.startActivity(new Intent(activity, Login.class));
                            activity.finish();
                            cancel(true);
                        }
                    });
                }

                return responseData;
            } catch (AuthException e) {
                // An auth failure is logged as 401 and shown as the generic unknown-error message.
                b.putInt("errorCode", 401);
                Analytics.tracker.trackEvent(activity, "signup_failed", b);
                return LFVTAPIMessageHelper.errorMsgs.get(LFVTAPIMessageHelper.ERR_UNKNOWN_ERROR);
            } catch (IOException e) {
                // Any IO failure is logged as 404 and shown as no internet connection.
                b.putInt("errorCode",404);
                Analytics.tracker.trackEvent(activity, "signup_failed", b);
                return activity.getString(R.string.no_internet_connection);
            } catch (WebserviceException e) {
                b.putInt("errorCode",e.getErrorCode());
                Analytics.tracker.trackEvent(activity, "signup_failed", b);
                String errorMessage = e.getMessage();

                // Two duplicate-account messages are mapped; any other server message is returned
                // unchanged.
                if (errorMessage.contains("User with supplied email already exists."))
                    return activity.getString(R.string.this_email_address_already_exists);
                else if(errorMessage.contains("User with supplied User Id already exists."))
                    return "User with supplied User Id already exists.";

                return errorMessage;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Cancelled runs, such as the failed-token branch, stop here.
            if (isCancelled()) return;

            if (registrationSucceeded) {

                Bundle b = new Bundle();
                b.putString("method", loginMethod);
                Analytics.tracker.trackEvent(activity, "signup_ok", b);
                progressDialog.dismiss();
                Intent intent = new Intent(activity, MainActivity.class);

                // commit writes synchronously, so the tutorial flag is stored before MainActivity
                // starts.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("KEY_TUTORIAL_SHOW", true).commit();

                activity.startActivity(intent);
                // RESULT_OK tells a caller that started this screen for a result that the account
                // was created.
                activity.setResult(RESULT_OK);
                activity.finish();
            } else {
                // On failure, s is the message from doInBackground and the screen stays open for
                // another try.
                Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);
            // Dismisses the dialog after onPause or the failed-token branch cancels the task.
            progressDialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }

        /**
         * Creates and shows the horizontal progress dialog on the UI thread before the background
         * work, which relies on it existing.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage(activity.getString(R.string.activity_register_message));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }
    }
}
