/*
 * Runs the email sign-in screen. It wires the username and password fields, enables the login
 * button only when both hold text, and starts a SignInTask with the trimmed credentials, either
 * from the button or from the keyboard's done or go action. SignInTask requests an OAuth token on
 * a background thread and optionally links a Facebook token to the account. It then stores the
 * membership level in the cached profile and loads workouts and this week's goals, before opening
 * MainActivity and broadcasting that a session started. Cancelling the progress dialog or pausing
 * the activity cancels the task, and a cancelled task clears the stored session tokens. Two hidden
 * tap counters open dialogs for a sandbox flag and for the server domain.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.AccessToken;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.helper.LFVTAPIMessageHelper;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.LFVTOAuthFlow;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.services.PullBiometricDataIntentService2;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {

	private static final String FILTER_SIGN_UP_USING_FB = "com.lf.lfvtandroid.FILTER_SIGN_UP_USING_FB";
	LFVTOAuthActivityUtils util = new LFVTOAuthActivityUtils(this);
    
	ProgressDialog dialog;
	
    /**
     * Counts logo taps toward the hidden domain dialog. It is reset to zero on the seventh tap or
     * by magicClickRunnable.
     */
    int magicClick = 0;
	boolean isFromUnsignedIn = false;
    

    private EditText username;
    private EditText password;
    private ImageView logo;
    private Button logInButton;
    private View emaillabel;
    private View passwordLabel;
    private TextView forgetPassword;
    private TextView versionNumber;
    private SharedPreferences prefs;
    /**
     * The most recent sign-in task, kept so onPause can cancel it.
     */
    private AsyncTask lastTask;
    /**
     * Read on the SignInTask background thread, hence volatile. When true, a successful sign-in
     * also posts the Facebook access token to the account, and onResume shows the link notice.
     */
    private volatile boolean toLinkFb = false;
    private TextView fb_link_text;
   
    
    /**
     * True while a reset of magicClick is queued, so repeated taps post only one delayed reset per
     * window.
     */
    private boolean hasRunnable = false;
    /**
     * Clears the logo tap count. It is posted 4000 ms after the first tap of a window, so seven
     * taps must land within about four seconds. Example: six taps in three seconds followed by a
     * pause resets the count to 0, and the next tap starts over.
     */
    private Runnable magicClickRunnable = new Runnable() {
		
		@Override
		public void run() {
			magicClick = 0;
			hasRunnable = false;
		}
	};
	private Handler magicClickHandler = new Handler();

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// The action bar's home item closes the screen; any other item reports that it was not
		// handled.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return false;
	}

	protected void onCreate(Bundle savedInstanceState) {
       

        super.onCreate(savedInstanceState);
		setContentView(R.layout.signin);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		passwordLabel = findViewById(R.id.passwordLabel);
		if(passwordLabel != null ){
			// hidden sandbox-mode toggle, shown after seven taps on the password label
			passwordLabel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Because of the pre-increment, the seventh tap is the first to pass the check
					// (7 > 6). Unlike the logo counter, this one has no timed reset, so the taps
					// may be spread out over any length of time.
					if(++magicclickdevmode > 6){
						magicclickdevmode = 0;
						final ToggleButton toggle = new ToggleButton(LoginActivity.this);
						// The toggle starts from the stored flag, defaulting to off.
						toggle.setChecked(prefs.getBoolean("KEY_SANDBOX_MODE", false));
						AlertDialog.Builder kodeKodeAlert = new AlertDialog.Builder(LoginActivity.this);                
						                
						kodeKodeAlert.setView(toggle);                
						kodeKodeAlert.setMessage("(Sandbox mode) No changes user data is saved to the server while this flag is ON.");                
						kodeKodeAlert.setCancelable(false);                
						kodeKodeAlert.setPositiveButton("ok",                
						       new DialogInterface.OnClickListener() {                
						           public void onClick(DialogInterface dialog, int id) {                    
						        	   SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
						        	   // commit writes synchronously, so the flag is persisted
						        	   // before the dialog closes. Cancel leaves the stored value
						        	   // unchanged.
						        	   pref.edit().putBoolean("KEY_SANDBOX_MODE", toggle.isChecked()).commit(); 
						               dialog.dismiss();                
						           }                
						       });                

						kodeKodeAlert.setNegativeButton("cancel",                
						        new DialogInterface.OnClickListener() {                
						            public void onClick(DialogInterface dialog, int id) {                
						              dialog.dismiss();                
						            }                
						});                

						kodeKodeAlert.show();                
					}
					
				}
			});
		}
		
		fb_link_text = (TextView) findViewById(R.id.fb_link_text);
		// The back view may be absent from the layout, so its listener is attached only when the
		// view exists.
		if(findViewById(R.id.back) != null){
			findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					finish();
                }
            });

		}
		
		 // Add code to print out the key hash
	    try {
	        // Logs a Base64 SHA digest of each signing certificate to debug output. A missing
	        // package or an unavailable digest algorithm is ignored and startup continues.
	        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
	        for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            String KeyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
	            Log.d("KeyHash:", KeyHash);
	        }
	    } catch (PackageManager.NameNotFoundException e) {

	    } catch (NoSuchAlgorithmException e) {

	    }
		logo = findViewById(R.id.logo);
		// The logo's top margin scales with the display height, so it sits at the same fraction of
		// the screen on different devices. Packages whose name contains "midtown" get a margin 90
		// pixels smaller.
		float height = this.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        FrameLayout.LayoutParams layoutParams = 	(FrameLayout.LayoutParams) logo.getLayoutParams();
        if (getPackageName().contains("midtown")) {
            layoutParams.topMargin = (int) (C.logoYpositionHeightMultiplier * height) - 90;
        }else{
            layoutParams.topMargin = (int) (C.logoYpositionHeightMultiplier * height);
        }
        logo.setLayoutParams(layoutParams);
		
       
        emaillabel = findViewById(R.id.emaillabel);
		username = (EditText) findViewById(R.id.txt_login_username);
		
		
		username.addTextChangedListener(textChangeListener);
		username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            	boolean handled = false;
                // The keyboard's next action moves focus from username to password; other actions
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    password.requestFocus();
                    handled = true;
                    
                }
 
                return handled;
            }
        }); 
		
		emaillabel.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Tapping the email label focuses the username field and opens the keyboard.
				// Returning false lets the label still receive the rest of the touch.
				username.requestFocus();
                username.requestFocusFromTouch();
                username.setCursorVisible(true);
                
                InputMethodManager lManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                lManager.showSoftInput(username, InputMethodManager.SHOW_IMPLICIT);
				return false;
			}
		});
		// hidden server domain switch, shown after seven taps on the logo within the reset delay
		logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same seven-tap threshold as the password label, but the first tap of a window
                // posts the reset runnable, so a partial count survives only four seconds.
                if(++magicClick > 6){
                    magicClick = 0;
                    final EditText newUrl = new EditText(LoginActivity.this);
                    // The field starts with the current request URL so it can be edited rather
                    // than retyped.
                    newUrl.setText(CWebConstants.REQUEST_URL);
                    AlertDialog.Builder kodeKodeAlert = new AlertDialog.Builder(LoginActivity.this);

                    kodeKodeAlert.setView(newUrl);
                    kodeKodeAlert.setMessage("new Domain:");
                    kodeKodeAlert.setCancelable(false);
                    kodeKodeAlert.setPositiveButton("change",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
                                    // The domain is saved synchronously before C.restartApp is
                                    // called, so the new value is already in the prefs.
                                    pref.edit().putString("com.lf.lfvtandroid.KEY_DOMAIN_KEY", newUrl.getText().toString()).commit();
                                    C.restartApp(LoginActivity.this);

                                    dialog.dismiss();
                                }
                            });

                    kodeKodeAlert.setNegativeButton("cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                    kodeKodeAlert.show();
                }else if(!hasRunnable){
                    hasRunnable = true;
                    magicClickHandler.postDelayed(magicClickRunnable, 4000);
                }
            }
        });
        C.analyticsSendScreenView(this, "/signin",	"Sign-in Using Email");

        versionNumber = (TextView) findViewById(R.id.versionNumber);
        try {
			// Shows the version name followed by Q when the request URL contains "qa", otherwise
			// P. For example, version 3.1 against a qa URL reads "v:3.1 Q".
			versionNumber.setText("v:"
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName+" "+(CWebConstants.REQUEST_URL.contains("qa")?"Q":"P"));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		



		logInButton = (Button) findViewById(R.id.btn_login_login);
        // Starts disabled; only textChangeListener enables it, once both fields have text.
        logInButton.setEnabled(false);
		password = (EditText) findViewById(R.id.txt_login_password);
		password.addTextChangedListener(textChangeListener);
		InputMethodManager lManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Asks for the keyboard immediately; the simulated tap 150 ms later focuses the username
		// field as a real touch would.
		lManager.showSoftInput(username, 0);
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// A synthetic down/up pair at (0,0) makes the username field react as to a real
				// tap. Each event is recycled after dispatch because obtain hands out pooled
				// objects.
				MotionEvent m = MotionEvent.obtain(SystemClock.uptimeMillis(), 
						SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
				username.dispatchTouchEvent(m);
				m.recycle();
				
				m = MotionEvent.obtain(SystemClock.uptimeMillis(), 
						SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0);
				username.dispatchTouchEvent(m);
				m.recycle();
				
				
			}
		}, 150);
		password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            	boolean handled = false;
                // Both done and go submit the form, so the form submits whichever of these two
                // actions the keyboard shows.
                if (EditorInfo.IME_ACTION_DONE == actionId ) {
                 	login();
                    handled = true;
                }else if(EditorInfo.IME_ACTION_GO == actionId){
                	login();
                    handled = true;
                }
 
                return handled;
            }
        }); 

		
		forgetPassword = (TextView) findViewById(R.id.signin_forget_password);
		// Underlines the localised forgot-password text by wrapping it in u tags and rendering it
		// through Html.fromHtml.
		forgetPassword.setText(Html.fromHtml("<u>"
				+ getString(R.string.forgot_password) + "</u>"));
		forgetPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 C.ga(LoginActivity.this, "ui_event", "click", "signin_forget_password", null );
					Intent i = new Intent(LoginActivity.this,
							ArcForgetPasswordActivity.class);
					startActivity(i);
			}
		});

		logInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

	}
	/**
	 * Shared by both fields. After any edit it enables login only when username and password are
	 * both non-empty. Whitespace alone counts as content here, although login trims it away before
	 * sending.
	 */
	private TextWatcher textChangeListener = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			logInButton.setEnabled(password.length() > 0 && username.length() > 0);
		}
	};
	/**
	 * Tap counter for the hidden sandbox dialog; it has no timed reset.
	 */
	private int magicclickdevmode = 0;

	@Override
	protected void onResume() {
		super.onResume();
		// This only ever makes the Facebook notice visible; it is not hidden here when toLinkFb is
		// false.
		if (toLinkFb) {
			fb_link_text.setVisibility(View.VISIBLE);
		}
	}

    /**
     * Background sign-in. onPreExecute shows progress, doInBackground returns true for success,
     * and onPostExecute either navigates or shows an error, unless the task was cancelled.
     */
    class SignInTask extends AsyncTask<String, Integer, Boolean>{

        /**
         * The prefs that tokens and profile data are written to; login passes the default shared
         * preferences.
         */
        SharedPreferences prefs ;
        Activity activity;
        ProgressDialog diag;
        LFCalorieGoalController goalController;
        public SignInTask(Activity pActivity,SharedPreferences prefs,ProgressDialog pDiag) {
            this.prefs = prefs;
            this.activity = pActivity;
            this.diag = pDiag;
            // If the goal controller cannot be built, the database is created when it was not yet
            // created or has no writable handle. goalController then stays null, so doInBackground
            // skips the goal fetch and still reports success.
            try{
                this.goalController =  new LFCalorieGoalController(pActivity);
            } catch(Exception e){
				if (!LFSqliteHelper.getInstnace(activity).databaseCreated|| (LFSqliteHelper.getInstnace(activity).getWritableDatabase()==null)) {
                    LFSqliteHelper.getInstnace(activity).onCreate(LFSqliteHelper
                            .getInstnace(activity).getWritableDatabase());
                }
            }
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A dialog built here can be cancelled. Cancelling it cancels the task and clears
            // the session tokens in the prefs it was given.
            if (diag == null) {
                diag = new ProgressDialog(activity);
                diag.setCancelable(true);
                diag.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        cancel(true);
                        SessionManager.clearTokens(prefs);
                    }});
                diag.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // The maximum is 2 and only step 1 is ever published, so the bar reaches half
                // before the dialog is dismissed.
                diag.setMax(2);
                diag.setMessage(
                        activity.getString(R.string.activity_login_success_message));
            }
            diag.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Only the first value passed to publishProgress is used.
            diag.setProgress(progress[0]);
        }

        @Override
        protected Boolean doInBackground(String... credentials) {
            // Checked before the network call, so a task cancelled before it starts does no work.
            if(isCancelled()){
                return false;
            }
            // Expects username then password, in the order login passes them.
            String username = credentials[0];
            String password = credentials[1];

            // On failure, onPostExecute reads OAUTH_ERROR_MESSAGE from these same prefs to choose
            // the error shown.
            boolean issucess = LFVTOAuthFlow.LFVTOAuthRequestToken(username, password, prefs, LoginActivity.this);
            boolean hasProfilePicture = toLinkFb;
            if (issucess && toLinkFb) {
                JSONObject job;
                job = SessionManager.getJsonProfile(prefs);
                try {
                    // Adds the current Facebook access token to the cached profile before that
                    // profile is posted to /account.
                    job.put("fbAccessToken",AccessToken.getCurrentAccessToken().getToken());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                try {
                    // The profile-changes flag is raised before the POST and lowered only after it
                    // returns. If the request throws, the flag stays set and sign-in still
                    // continues.
                    ChangesManager.setChanges(prefs, "KEY_HAS_CHANGES_PROFILE", true);
                    LFVTOAuthActivityUtils.makeRequest("POST", "/account", job,
                            LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", LoginActivity.this,false,null);
                    ChangesManager.setChanges(prefs, "KEY_HAS_CHANGES_PROFILE", false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            if (issucess) {
                // A missing membership level is stored as -1 in the profile JSON, which is written
                // back as PREFS_PROFILE_INFO with apply.
                int membershipLevel = prefs.getInt(
                        "PREFS_PLANETFITNESS_MEMBERSHIP_LEVEL", -1);

                try {
                    JSONObject jsonProfile = SessionManager.getJsonProfile(prefs);
                    jsonProfile = jsonProfile.put("membershipLevel", membershipLevel);

                    prefs
                            .edit()
                            .putString("PREFS_PROFILE_INFO",
                                    jsonProfile.toString())
                            .apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Checked again after the token request, so a cancellation at that point stops the
                // workout and goal requests.
                if(isCancelled()){
                    return false;
                }

                LFVTUserWorkoutHelper.queryWorkoutResultsThisYear(activity);


                // Success with a current week's goal returns at once. A failed load is retried
                // once, and the retry's result is not checked. Every path that reaches the end
                // still reports success, including IOException and WebserviceException, while
                // AuthException makes the whole sign-in fail.
                try {

                    if (isCancelled())
                        return false;
                    if (goalController == null) {
                        publishProgress(1);
                        return true;
                    }
                    boolean loadSuccess = LFVTUserWorkoutHelper
                            .requestForGoalsSummary(prefs, goalController,activity);

                    if (loadSuccess) {
                        if (this.goalController.getThisWeeksGoal() != null) {
                            publishProgress(1);
                            return true;
                        }
                    } else {
                        loadSuccess = LFVTUserWorkoutHelper
                                .requestForGoalsSummary(prefs, goalController,activity);
                    }

                } catch (AuthException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {

                } catch (WebserviceException e) {

                }
                publishProgress(1);
                return true;

            } else {
                return false;
            }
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
            SessionManager.clearTokens(prefs);
        }
        @Override
        protected void onPostExecute(final Boolean result) {
            if (diag != null && diag.isShowing()) {
                try {
                    diag.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Covers a cancellation that arrives after doInBackground has already returned.
            if (!isCancelled()) {
                if (result) {
                    // Stops a workout-details sync before the signed-in screens open; the call is
                    // made only when an instance exists.
                    if((RetrieveUserWorkoutDetailsService.running || RetrieveUserWorkoutDetailsService.getInstance()!=null)&& RetrieveUserWorkoutDetailsService.getInstance()!=null){
                        RetrieveUserWorkoutDetailsService.getInstance().stopSync();
                    }
                    C.ga(LoginActivity.this, "server_event", "signin", "success", null );
                    // Success path: opens MainActivity with fromLogin set to true, starts the
                    // biometric pull service, sets RESULT_OK for a caller, broadcasts
                    // FILTER_SESSION_STARTED and closes this screen.
                    Intent navIntent = new Intent(activity, MainActivity.class);
                    navIntent.putExtra("fromLogin",true);
                    LoginActivity.this.startService(new Intent(activity, PullBiometricDataIntentService2.class));
                    activity.startActivity(navIntent);

                    activity.setResult(RESULT_OK);

                    Intent aunthenticatedIntent = new Intent(SessionManager.FILTER_SESSION_STARTED);
                    LoginActivity.this.sendBroadcast(aunthenticatedIntent);
                    activity.finish();
                } else {
                    String responseString = prefs.getString("OAUTH_ERROR_MESSAGE", "");

                    C.ga(LoginActivity.this, "server_event", "signin", "failed", null );
                    int errorCode = 0;
                    // Extracts the number that stands between whitespace and "API". For example,
                    // "Request failed 1002 API error" gives 1002, while an empty or non-matching
                    // message leaves the code at 0.
                    Pattern p = Pattern.compile(".+\\s([0-9]+)\\sAPI.+");
                    Matcher m = p.matcher(responseString);
                    if (m.find()) {
                            errorCode = Integer.parseInt(m.group(1));
                    }

                    // The helper's two known English messages are swapped for localised strings. A
                    // null or empty message falls back to the generic unknown-error text.
                    String errorMsg = new LFVTAPIMessageHelper().getErrorMessage(errorCode);
                    if (errorMsg != null && errorMsg.equals("User not found.")) {
                        errorMsg = getString(R.string.user_not_found);
                    }
                    if (errorMsg != null && errorMsg.equals("Incorrect credentials.")) {
                        errorMsg = getString(R.string.incorrect_credentials);
                    }
                    if (errorMsg == null || errorMsg.isEmpty()) {
                        errorMsg = activity.getString(R.string.activity_login_unknown_error);
                    }
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
	/**
	 * Each call starts a new task with the trimmed credentials. An earlier task is not cancelled
	 * here; lastTask is simply replaced.
	 */
	private void login() {
		C.ga(LoginActivity.this, "ui_event", "click", "signin_signin", null );

        // dialog is passed through; when it is null, the task builds its own cancellable progress
        // dialog.
        lastTask = new SignInTask(this,PreferenceManager.getDefaultSharedPreferences(this),dialog)
                .execute(username.getText().toString().trim(),
                        password.getText().toString().trim());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a RUNNING task is cancelled. cancel(true) may interrupt the background thread, and
        // onCancelled then clears the session tokens.
        if(lastTask!=null && lastTask.getStatus().equals(AsyncTask.Status.RUNNING)){
            lastTask.cancel(true);
        }
    }
}
