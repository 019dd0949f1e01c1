/*
 * Reuses the two-step sign-up for a linked external account, using its own layout, which has no
 * password field. It sets that layout before the parent's onCreate, so the parent skips the
 * password wiring, and sets isFacebookSignup so a password is generated. The email, access token
 * and user id come from the intent extras, and a supplied email locks the field. Its own watcher
 * validates the email.
 */
package com.lf.lfvtandroid;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lf.lfvtandroid.helper.Analytics;

public class ShorterRegistrationFacebookLink extends ShortRegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which detects an existing layout by finding the terms
        // checkbox.
        setContentView(R.layout.short_register_layout_fb_link);

        // No password is typed here, and the email may be prefilled, so both start valid;
        // an email left empty is marked invalid once the extras are read.
        passwordValid = true;
        emailValid = true;
        super.onCreate(savedInstanceState);

        if (findViewById(R.id.back)!=null)
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle b = getIntent().getExtras();
        if(b != null) {
            // A literal "null" string is treated as no email.
            String emailText = b.getString("email", "");

            if (emailText.equals("null")) {
                emailText = "";
            }

            if (emailText == null || emailText.isEmpty()) {
                emailField.setEnabled(true);
            } else {
                // A supplied email is shown but cannot be edited.
                emailField.setEnabled(false);
                emailField.setText(emailText);
            }

            facebookAccessToken = b.getString("externalAccessToken");
            facebookUserId = b.getString("externalUserId");
        }
        isFacebookSignup = true;
        // An email still empty after the extras are read fails validation.
        if (emailField.getText().length() == 0) {
            emailValid = false;
        }

        // Needed because the parent attaches its email watcher only for its own layout.
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (isValidEmail(emailField.getText())) {
                    emailField.setError(null);
                    emailField.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, checkmarkIcon, null);
                    emailValid = true;
                } else {
                    emailField.setError(getString(R.string.activity_register_email));
                    emailValid = false;
                }


                updateRegisterButtonState();
            }
        });

        // Sets the starting button state from the flags set above.
        updateRegisterButtonState();
    }

    @Override
    public void trackScreenView(){
        Analytics.tracker.trackScreen(this, "Sign Up with Facebook", ShorterRegistrationFacebookLink.class.getName());
    }

}
