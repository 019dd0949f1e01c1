/*
 * Asks the server to send a password recovery email for an address. The submit button checks the
 * address loosely, cancels any running request and starts a ForgotPasswordTask. The task disables
 * the button, shows a busy icon and makes a signed GET in the background. It then maps the outcome
 * to a code, which onPostExecute turns into a confirmation dialog or an error toast before logging
 * an analytics event. pendingTask is the one shared handle: the click handler and onPause both
 * cancel through it, and onCancelled checks it before restoring the form.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import com.lf.lfvtandroid.signin.Login;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

public class ArcForgetPasswordActivity extends Activity {

    /**
     * Extra key whose string value, when present, prefills the email field.
     */
    public static String EMAIL_EXTRA_KEY = "key_data";
    private AsyncTask pendingTask;
    private Button submitButton;
    private EditText emailField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.trackScreen(ArcForgetPasswordActivity.this, "Forget Password", ArcForgetPasswordActivity.class.getName());
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.arc_forget_password);
        ImageView logoImage = (ImageView) findViewById(R.id.logo);
        if(findViewById(R.id.back)!=null)
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
                public void onClick(View v) {
                        ArcForgetPasswordActivity.this.finish();
                }
        });
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();

        emailField = (EditText) findViewById(R.id.forgetPemail);
        if (getIntent().hasExtra(EMAIL_EXTRA_KEY)) {
            emailField.setText(getIntent().getStringExtra(EMAIL_EXTRA_KEY));
        }
        submitButton = (Button) findViewById(R.id.forgetPasswordSubmit);
        submitButton.setOnClickListener(v -> {
            if ((emailField.getText().toString() != null && emailField.getText().toString().length() == 0) ||
                    emailField.getText().toString().indexOf("@") == -1 || emailField.getText().toString().indexOf(".") == -1) {
                emailField.setError(getString(R.string.please_provide_the_email_used_to_register_with_lfconnect_to_retrieve_your_password));
                emailField.requestFocus();
            } else {
                emailField.setError(null);
                // A running request is cancelled and pendingTask cleared before the new task is
                // stored. Its onCancelled later sees a different task and leaves the form disabled
                // for the new request.
                if (pendingTask != null) {
                    if (AsyncTask.Status.RUNNING.equals(pendingTask.getStatus())) {
                        pendingTask.cancel(true);
                        pendingTask = null;
                    }
                }
                // The address is trimmed for the request, but the dialog later shows the field's
                // current, untrimmed text.
                pendingTask = new ForgotPasswordTask().execute(emailField.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen cancels a running request. pendingTask is set to null so that
        // onCancelled restores the button and icon.
        if (pendingTask != null) {
            if (AsyncTask.Status.RUNNING.equals(pendingTask.getStatus())) {
                pendingTask.cancel(true);
                pendingTask = null;
            }
        }
    }

    private class ForgotPasswordTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            submitButton.setEnabled(false);
            emailField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.busy, 0);
        }

        /**
         * Returns 0 when the request completes without an exception, 2 when a WebserviceException
         * message contains not found, and 1 for any other failure.
         */
        @Override
        protected Integer doInBackground(String... args) {

            String id = getString(R.string.appId);

            String path = "/account/forgot_password?email=" + Uri.encode(args[0]);
            if (id != null && id.length() > 0) {
                path += ("&appId=" + id);
            }
            path += "&sendUserId=true";

            try {
                LFVTOAuthActivityUtils.makeRequest("GET", path, null, LFVTOAuthActivityUtils.createSignInHeaderString(), "application/json", ArcForgetPasswordActivity.this, false, null);
                return 0;
            } catch (SSLPeerUnverifiedException e) {
                e.getMessage();
            } catch (AuthException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (WebserviceException e) {
                e.printStackTrace();
                if (e.getMessage().contains("not found")) {
                    return 2;
                }
            }
            return 1;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (pendingTask == null || pendingTask == this) {
                submitButton.setEnabled(true);
                emailField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // Codes 0 and 2 show the same email-sent dialog, so an address the server reports as
            // not found gets the same response as a success. Only code 1 shows the error toast.
            if (result == 0 || result == 2) {
                StringBuilder instructionsBuilder = new StringBuilder(getString(R.string.an_email_has_been_sent_to_specified_email_address));
                instructionsBuilder.append("\n\n");
                String sentToText = emailField.getText().toString();
                instructionsBuilder.append(sentToText);

                SpannableStringBuilder ssb = new SpannableStringBuilder(instructionsBuilder.toString());

                // The email is bolded at its first occurrence in the message text.
                int sentToTextIndex = instructionsBuilder.indexOf(sentToText);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), sentToTextIndex, sentToTextIndex + sentToText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                new AlertDialog.Builder(ArcForgetPasswordActivity.this, R.style.LFDialog).setMessage(ssb)
                        .setPositiveButton(R.string.ok_, (dialog, which) -> {
                            dialog.dismiss();
                            ArcForgetPasswordActivity.this.finish();
                            Intent intent = new Intent(ArcForgetPasswordActivity.this, Login.class);
                            // OK closes this screen and starts Login as the root of a fresh task,
                            // clearing the back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }).show();
            } else {
                Toast.makeText(ArcForgetPasswordActivity.this, R.string.unknown_error, Toast.LENGTH_LONG).show();
            }

            try {
                submitButton.setEnabled(true);
                emailField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } catch (Exception e) {
            }
            Bundle bundle = new Bundle();
            bundle.putString("tvEmail", emailField.getText().toString());
            // Analytics records success only for code 0; a not-found reply logs 0 even though the
            // dialog was shown.
            bundle.putInt("success", result == 0 ? 1 : 0);
            AnalyticsTracker.logEvent(ArcForgetPasswordActivity.this, "forget_password", bundle);
        }
    }
}
