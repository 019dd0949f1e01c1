/*
 * Runs Facebook sign-in as an activity base. A successful LoginManager callback fetches the user's
 * id and email with a Graph request, stores the JSON in graphUser and starts SignInTask, which
 * logs in through LFVTOAuthFlow, prefetches workout and goal data, then opens MainActivity. When
 * the server has no user for the Facebook id, the task broadcasts FILTER_SIGN_UP_USING_FB; the
 * receiver registered in onCreate catches it and launches ShorterRegistrationFacebookLink.
 * graphUser and lastTastk are shared by the callbacks, the receiver and the task.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.UserNotfound;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFVTAPIMessageHelper;
import com.lf.lfvtandroid.helper.LFVTOAuthFlow;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookInt extends Activity {

    /**
     * Action of the broadcast that links the UserNotfound case in SignInTask to
     * shortRegisterReceiver.
     */
    protected static final String FILTER_SIGN_UP_USING_FB = "com.lf.lfvtandroid.FILTER_SIGN_UP_USING_FB";
    private CallbackManager callbackManager;
    /**
     * Handed to each SignInTask; when null the task creates its own cancelable horizontal progress
     * dialog.
     */
    protected ProgressDialog dialog;
    /**
     * Graph response holding id and, when granted, email; null until the first profile request
     * completes.
     */
    private JSONObject graphUser;

    /**
     * Latest sign-in task, kept so a new sign-in can cancel one that is still running.
     */
    private AsyncTask lastTastk;

    private String[] publish_permissions = {"publish_actions"};
    protected String[] read_permissions = {"public_profile", "email"};

    protected enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    protected PendingAction pendingAction = PendingAction.NONE;

    /**
     * Set by shortRegisterReceiver when a sign-up request arrives before graphUser is loaded.
     */
    protected boolean pendingSendFBRegistration = false;

    protected LoginManager loginManager;

    private boolean hasRequestedForPublish = false;

    int emailRequestCounter = 0;

    /**
     * Initialize Facebook callback manager and login callback
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback manager only receives login results through onActivityResult, which
        // forwards them to it.
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFacebookUserProfile(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Registered here and unregistered in onDestroy; the matching broadcast is sent from
        // SignInTask's background thread.
        registerReceiver(shortRegisterReceiver, new IntentFilter(FILTER_SIGN_UP_USING_FB));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Signin with facebook graph user
     */
    protected void signinWithGraphUser() {
        // Needs both a loaded profile and a current token; without either it only logs.
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        if (graphUser != null && currentAccessToken != null) {
            // A still running task is cancelled first, so lastTastk tracks a single active
            // sign-in.
            if (lastTastk != null && AsyncTask.Status.RUNNING.equals(lastTastk.getStatus())) {
                lastTastk.cancel(true);
            }
            try {
                String email = "";
                if (graphUser.has("email")) {
                    email = graphUser.getString("email");
                }
                // Parameters in order: Facebook id, access token, email (empty when the profile
                // has none) and the id again; doInBackground reads them by these positions.
                lastTastk = new SignInTask(this, PreferenceManager.getDefaultSharedPreferences(this), dialog).execute(graphUser.get("id").toString(), currentAccessToken.getToken(), email, graphUser.get("id").toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("lfconnect", "concurrent fix");
            }
        } else {
            Log.e("FB login", "no open session");
        }
    }

    /**
     * Receives the sign up request and starts the shorter Facebook registration
     */
    private BroadcastReceiver shortRegisterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the profile is not loaded yet the request is only flagged; otherwise the short
            // registration starts at once, and a JSON error is logged.
            if (graphUser != null) {
                try {
                    sendFBRegistration();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                pendingSendFBRegistration = true;
            }
        }
    };

    /**
     * Send FB Registration if the user does not exist yet
     * @throws JSONException
     */
    protected void sendFBRegistration() throws JSONException {
        Intent intentt = new Intent(this, ShorterRegistrationFacebookLink.class);
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        // Without a current token a new read-permission login starts instead; its success loads
        // the profile and signs in again rather than calling this method.
        if (currentAccessToken == null) {
            loginManager.logInWithReadPermissions(this, Arrays.asList(read_permissions));
            return;
        }
        // getString throws JSONException when id is absent, which the receiver logs; name and
        // email are only added when present.
        intentt.putExtra("externalUserId", graphUser.getString("id"));
        intentt.putExtra("externalAccessToken", currentAccessToken.getToken());
        if (graphUser.has("name")) {
            intentt.putExtra("username", graphUser.getString("name"));
        }
        if (graphUser.has("email")) {
            intentt.putExtra("email", graphUser.getString("email"));
        }

        // The request code marks the registration result, though onActivityResult here passes
        // every result on to the callback manager.
        startActivityForResult(intentt, ShorterRegistrationFacebookLink.REQUEST_CODE);
    }

    protected void getFacebookUserProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // The object is stored even when null; signinWithGraphUser then only logs.
                        graphUser = object;
                        signinWithGraphUser();
                    }
                });
        Bundle parameters = new Bundle();
        // Only email and id are requested; sendFBRegistration adds a username only if the response
        // contains name.
        parameters.putString("fields", "email, id");
        request.setParameters(parameters);
        request.executeAsync();

    }


    /**
     * On activity draw
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Logs 'install' and 'app activate' App Events.
        AppEventsLogger.activateApp(getApplication());
    }

    /**
     * On activity pause
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    boolean destroyed = false;

    /**
     * On activity destroy, stop to listen callbacks
     */
    @Override
    protected void onDestroy() {
        // The flag is raised before teardown, and unregistering here pairs with the
        // registerReceiver call in onCreate.
        destroyed = true;
        super.onDestroy();
        unregisterReceiver(shortRegisterReceiver);
    }

    /**
     * On activity result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding delivers Facebook login results to the callback registered in onCreate;
        // without it onSuccess would not fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Signs in on a background thread and drives the progress dialog; a cancel at any point ends
     * in onCancelled, which dismisses the dialog and clears the session tokens from prefs.
     */
    class SignInTask extends AsyncTask<String, Integer, Boolean> {

        Activity activity;
        SharedPreferences prefs;
        ProgressDialog diag;
        LFCalorieGoalController goalController;

        public SignInTask(Activity activity, SharedPreferences prefs, ProgressDialog dialog) {
            super();
            this.prefs = prefs;
            this.activity = activity;
            diag = dialog;
            goalController = new LFCalorieGoalController(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A caller-supplied dialog is used as is; only a self-built one is cancelable, and
            // cancelling it cancels the task and clears tokens.
            if (diag == null) {
                diag = new ProgressDialog(activity);
                diag.setCancelable(true);
                diag.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        SignInTask.this.cancel(true);
                        // Only the session tokens are removed from the passed preferences.
                        SessionManager.clearTokens(prefs);
                    }
                });
                diag.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Max starts at 2 and is lowered to 1 before the final publishProgress(1), so the
                // bar ends full.
                diag.setMax(2);
                diag.setMessage(activity.getString(R.string.activity_login_success_message));
            }
            diag.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            diag.setProgress(values[0]);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Cancellation is checked before the login, after it and before the goals request, so
            // a cancel from the dialog stops work at the next check.
            if (isCancelled()) {
                return false;
            }

            boolean thirdPartyLogin = false;
            try {
                // A false result means the login was rejected and leads to the error toast in
                // onPostExecute; UserNotfound is handled separately below.
                thirdPartyLogin = LFVTOAuthFlow
                        .thirdPartyLogin(FacebookInt.this,
                                params[0], params[1], "facebook",
                                params[2],// params[2] = email
                                prefs, params[3]//params[3] = facebook id
                        );
            } catch (UserNotfound userNotfound) {
                // no user for this Facebook id yet: go to the shorter sign up
                Log.d("lfconnect", "going to shorter signup");
                // The broadcast reaches shortRegisterReceiver, and cancel(true) routes the end of
                // the task to onCancelled, so tokens are cleared and no error toast appears.
                sendBroadcast(new Intent(FILTER_SIGN_UP_USING_FB));
                cancel(true);
                return false;
            }
            if (!thirdPartyLogin) {
                return false;
            }

            if (isCancelled()) {
                return false;
            }

            Calendar endoftheyear = Calendar.getInstance();
            endoftheyear.add(Calendar.DAY_OF_MONTH, 1);
            endoftheyear.set(Calendar.HOUR_OF_DAY, 23);
            endoftheyear.set(Calendar.MINUTE, 59);
            endoftheyear.set(Calendar.SECOND, 59);
            endoftheyear.getTime();
            Calendar yearBehind = Calendar.getInstance();
            yearBehind.add(Calendar.MONTH, -1);
            yearBehind.set(Calendar.HOUR_OF_DAY, 0);
            yearBehind.set(Calendar.MINUTE, 0);
            yearBehind.set(Calendar.SECOND, 0);
            yearBehind.getTime();


            diag.setMax(1);
            // Workout results are fetched before goals; neither fetch decides success except
            // through an AuthException from the goals request.
            LFVTUserWorkoutHelper.queryWorkoutResultsThisYear(activity);
            boolean requestForGoalsSummary = false;
            try {
                if (isCancelled()) {
                    return false;
                }
                requestForGoalsSummary = LFVTUserWorkoutHelper.requestForGoalsSummary(prefs, goalController, activity);
                // A first goals request returning true with a weekly goal ends early; a false
                // result triggers one more request whose value is not used, and both paths
                // succeed.
                if (requestForGoalsSummary) {
                    if (goalController.getThisWeeksGoal() != null) {
                        publishProgress(1);
                        return true;
                    }
                } else {
                    requestForGoalsSummary = LFVTUserWorkoutHelper.requestForGoalsSummary(prefs, goalController, activity);
                }
            } catch (AuthException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                // not important, the data is only prefetched
            } catch (WebserviceException e) {
                // not important, the data is only prefetched
            }
            publishProgress(1);
            return true;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (diag != null && diag.isShowing()) {
                try {
                    diag.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Tokens are cleared on every cancellation, including the UserNotfound path, so the
            // tokens of a half-finished login are dropped.
            SessionManager.clearTokens(prefs);
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // dismiss is wrapped because it can throw when the dialog's window is no longer
            // attached; such failures are only logged.
            if (diag != null && diag.isShowing()) {
                try {
                    diag.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isCancelled()) {
            } else {
                if (result) {
                    // A workout sync still running from an earlier session is stopped before the
                    // new session starts; only an existing instance can be stopped.
                    if (RetrieveUserWorkoutDetailsService.running || RetrieveUserWorkoutDetailsService.getInstance() != null) {
                        if (RetrieveUserWorkoutDetailsService.getInstance() != null) {
                            RetrieveUserWorkoutDetailsService.getInstance().stopSync();
                        }
                    }
                    // start MainActivity by flagging it from login page
                    Intent navIntent = new Intent(activity, MainActivity.class);
                    navIntent.putExtra("fromLogin", true);
                    activity.startActivity(navIntent);
                    // The result is set before finish so the launching activity receives
                    // RESULT_OK, and FILTER_SESSION_STARTED tells listeners that a session began.
                    activity.setResult(RESULT_OK);
                    Intent aunthenticatedIntent = new Intent(SessionManager.FILTER_SESSION_STARTED);
                    sendBroadcast(aunthenticatedIntent);
                    activity.finish();
                } else {
                    final String responseString = prefs.getString("OAUTH_ERROR_MESSAGE", "");
                    C.analyticsSendEvent(FacebookInt.this, "server_event", "signin", "failed");
                    int errorCode = 0;
                    // The error code is the number between spaces just before API. Example: "Error
                    // 401 API failure" gives 401; a message with no match leaves 0 for the helper
                    // to map.
                    Pattern pattern = Pattern.compile(".+\\s([0-9]+)\\sAPI.+");
                    Matcher matcher = pattern.matcher(responseString);
                    if (matcher.find()) {
                        errorCode = Integer.parseInt(matcher.group(1));
                    }
                    String errorMsg = new LFVTAPIMessageHelper().getErrorMessage(errorCode);
                    // The helper's English texts for these two cases are swapped for localized
                    // strings; an empty result falls back to the unknown error string.
                    if (errorMsg.equals("User not found.")) {
                        errorMsg = FacebookInt.this.getString(R.string.user_not_found);
                    }
                    if (errorMsg.equals("Incorrect credentials.")) {
                        errorMsg = FacebookInt.this.getString(R.string.incorrect_credentials);
                    }
                    if (errorMsg == null || errorMsg.isEmpty()) {
                        errorMsg = activity.getString(R.string.activity_login_unknown_error);
                    }
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
