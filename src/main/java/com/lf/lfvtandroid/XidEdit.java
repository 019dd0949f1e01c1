/*
 * Lets the user set an XID and PIN and accept the terms of use. It writes both into the profile
 * JSON stored under "PREFS_PROFILE_INFO" only when three conditions hold: the PIN has at least 4
 * characters, the server reports the XID as free, and the checkbox is ticked. onResume loads any
 * stored values, treats them as valid, and only then attaches the InputWatchers. PIN edits are
 * checked locally. XID edits are debounced for 1300 ms and then run xidCheckRunnable, which starts
 * an AsyncTask against /account/check_xid_exists. A save can come from any of three paths: the
 * checkbox listener, the PIN watcher, or the delayed runnable after a successful check. Back and
 * action-bar navigation pass through validateInput first.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import org.json.JSONException;
import org.json.JSONObject;

public class XidEdit extends AutoSaveProfileActivity {
	private CheckBox acceptCheckBox;
	private String email;	

	private TextView termsLink;

	private EditText pinInput;

	private EditText xidInput;

	/**
	 * Set by the PIN watcher from length alone, or by onResume when a stored PIN exists.
	 */
	private boolean pinValid=false;

	/**
	 * Becomes true only after a successful server check or when an XID is loaded from the profile.
	 * Any XID edit resets it.
	 */
	private boolean xidValid=false;

	/**
	 * Holds the most recent availability check; each run of xidCheckRunnable replaces it.
	 */
	private AsyncTask xidCheckTask;

	InputWatcher pinWatcher;
	InputWatcher xidWatcher;
	private Handler handler = new Handler();
	private Runnable xidCheckRunnable =new Runnable() {
		public void run() {

			// A check that is still pending or running is cancelled, so the result for an outdated
			// XID runs onCancelled instead of onPostExecute.
			if (xidCheckTask!=null && (xidCheckTask.getStatus().equals(AsyncTask.Status.RUNNING)|| xidCheckTask.getStatus().equals(AsyncTask.Status.PENDING))) {
				xidCheckTask.cancel(true);
				xidCheckTask=null;
			}
			try {
				// Shows the busy icon at once; any failure while loading the drawable is ignored.
				xidInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_busy_hourglass), null);
			}catch(Exception e){
			}

			xidCheckTask = new AsyncTask<String, String, Boolean>() {

				// Captured when the task is created, so the delayed save stores the XID that was
				// actually checked even if the field changes afterwards.
				private final String checkedXid = XidEdit.this.xidInput.getText().toString();

				@Override
				protected Boolean doInBackground(String... params) {

					JSONObject payload = new JSONObject();

					// An XID shorter than 4 characters is reported as unavailable without making a
					// request, and gets the X icon.
					if (params[0].length()<4) {
						return false;
					}
					try {
						payload.put("xid",params[0]);
						payload.put("email",params[1]);

					} catch (JSONException e) {
						e.printStackTrace();
					}
					try{
						// Sends the candidate XID and the profile's email with the app's regular
						// headers.
						String strResponse = LFVTOAuthActivityUtils.makeRequest("GET", "/account/check_xid_exists",payload, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), null,XidEdit.this, false);
						// The server answers "false" when the XID does not exist yet, which means
						// it is free. The comparison ignores case, so "FALSE" also yields true.
						if (strResponse.toLowerCase().equals("false")) {
							return true;
						} else {
							return false;
						}

					}catch (Exception e) {
						// null means the request failed. onPostExecute then shows the server-down
						// toast and leaves xidValid unchanged.
						return null;
					}


				}

				protected void onPostExecute(Boolean result) {
					super.onPostExecute(result);

					try {
						if (result != null) {
							xidValid = result;
							xidInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, result ? R.drawable.ic_check : R.drawable.ic_x_icon, 0);
							if (result) {

								// After one second, the PIN and XID are saved if the PIN is valid
								// and the terms are ticked, and the status icon is then cleared.
								xidInput.postDelayed(new Runnable() {

									@Override
									public void run() {
										if (pinValid && acceptCheckBox.isChecked()) {

											// The stored profile is read fresh so that its other
											// keys are kept and only xid and pin are overwritten.
											JSONObject payload = SessionManager.getJsonProfile(prefs);
											try {
												payload.put("xid", checkedXid);
												payload.put("pin", pinInput.getText().toString());
												prefs.edit().putString("PREFS_PROFILE_INFO", payload.toString()).apply();
												changed();
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}

										xidInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
									}
								}, 1000);

							}
						} else {
							Toast.makeText(XidEdit.this, R.string.server_down_please_try_again_later_, Toast.LENGTH_SHORT).show();
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}


                // Clears the busy icon left by a check that was cancelled.
                protected void onCancelled() {
                    xidInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                protected void onPreExecute() {
					try {
						xidInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_busy_hourglass), null);
					}catch (Exception e){
					}
				}

			}.execute(XidEdit.this.xidInput.getText().toString(),XidEdit.this.email);

		}
	};

	/**
	 * Leaving is allowed when no XID is stored yet, or when pin, xid and
	 * terms acceptance are all valid. Otherwise marks the invalid inputs.
	 * @return true if the screen may be left
	 */
	private boolean validateInput() {
		// getString throws when "xid" is absent. With no XID stored yet, leaving is allowed even
		// if the inputs are invalid.
		JSONObject payload = SessionManager.getJsonProfile(prefs);
		try {
			payload.getString("xid");
		} catch (JSONException e) {
			//if xid isnt set already, then just go back.
			return true;
		}

		if (pinValid && xidValid && this.acceptCheckBox.isChecked()) {
			return true;
		} else {
			if (!pinValid) {
				pinInput.setError(getString(R.string._4_chars));
				
			}
			if (!xidValid) {
				// A blank message shows the field's error icon without any text.
				xidInput.setError(" ");
			}
			
			if (!this.acceptCheckBox.isChecked()) {
				acceptCheckBox.setError(" ");
			}
		}
		//assume invalid.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		this.setContentView(R.layout.xid_2_3);

		// This email goes with every XID check as the second task parameter.
		this.email =  (String) SessionManager.getProfileInfoByKey(this, "emailAddress");

		this.acceptCheckBox = (CheckBox) findViewById(R.id.netpulse_accept);
		this.acceptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The error marker is shown whenever the terms are unticked.
				acceptCheckBox.setError(isChecked ? null : " ");

				// Ticking the box saves the current field values, but only if the PIN and XID are
				// already valid.
				if (pinValid && isChecked && xidValid) {

					JSONObject payload = SessionManager.getJsonProfile(prefs);
					try {
						payload.put("xid", xidInput.getText().toString());
						payload.put("pin", pinInput.getText().toString());
						prefs.edit().putString("PREFS_PROFILE_INFO", payload.toString()).apply();
						changed();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});

		this.pinInput = (EditText) findViewById(R.id.txt_pinpass);
		this.xidInput = (EditText) findViewById(R.id.netpulse_xid);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		setSupportProgressBarIndeterminateVisibility(false);

		getSupportActionBar().setHomeButtonEnabled(true);

		termsLink = (TextView) this.findViewById(R.id.netpulseTerms);
		termsLink.setText(Html.fromHtml("<u>"+ getString(R.string.netpulse_terms_of_use_and_privacy) +"</u>")) ;
		termsLink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setSupportProgressBarIndeterminateVisibility(true);


				// The progress indicator is shown first and the terms screen opens 100 ms later;
				// onPause hides the indicator again.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						Intent hi = new Intent(XidEdit.this, NetpulseTnc.class);


						XidEdit.this.startActivity(hi);

					}
				}, 100);
			}
		});
	}
	/**
	 * fieldId selects which field's rules afterTextChanged applies; the other two callbacks do
	 * nothing.
	 */
	private class InputWatcher implements TextWatcher{
		int fieldId;
		public InputWatcher(int id){
			this.fieldId=id;
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
	
		

		@Override
		public void afterTextChanged(Editable s) {
		

			if (fieldId==R.id.txt_pinpass) {
				// For example, "123" is invalid and shows the 4-character error, while "1234" is
				// valid.
				if (pinInput.length()<4) {
					pinValid=false;
					pinInput.setError(getString(R.string._4_chars));
				} else {
					pinValid=true;

					if (xidValid && acceptCheckBox.isChecked()) {

						try {
							JSONObject payload = SessionManager.getJsonProfile(prefs);
							// Only the PIN key is updated on this path; the stored xid is left as
							// it is.
							payload.put("pin", pinInput.getText().toString());
							prefs.edit().putString("PREFS_PROFILE_INFO", payload.toString()).apply();
							changed();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}

			if (fieldId==R.id.netpulse_xid) {

				// Any non-empty edit invalidates the XID until a new check succeeds. Typing "abcd"
				// quickly schedules just one check, 1300 ms after the last keystroke.
				if (xidInput.getText().length()>0) {
					xidValid=false;
					xidInput.setError(null);
					// debounce the server-side availability check
					handler.removeCallbacks(xidCheckRunnable);
					handler.postDelayed(xidCheckRunnable, 1300);
				} else {
					xidValid=false;
				}
			}
		}
				
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		//our back button logic.
		if (keyCode==KeyEvent.KEYCODE_BACK) {

			// Back is always consumed here; the default back handling runs only when validation
			// passes.
			if (validateInput()) {
				 super.onKeyUp(keyCode, event);
			}

			return true;
		} else {
			super.onKeyUp(keyCode, event);	
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// While validation fails, every action-bar item, including home, is swallowed.
		if(validateInput()) {
			super.onOptionsItemSelected(item);
		} else {
			return true;
		}
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Removing the watchers here and adding them back after setText in onResume keeps the
		// loaded values from starting validation or a server check.
		pinInput.removeTextChangedListener(pinWatcher);
		xidInput.removeTextChangedListener(xidWatcher);
		setSupportProgressBarIndeterminateVisibility(false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Values loaded from the profile count as valid without a server check; a missing key
		// leaves its flag false.
		xidValid=false;

		JSONObject payload = SessionManager.getJsonProfile(prefs);
		try {
			xidInput.setText(payload.getString("xid"));
			xidValid=true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			this.pinInput.setText(payload.getString("pin"));
			pinValid=true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		pinWatcher = this.new InputWatcher(R.id.txt_pinpass);
		pinInput.addTextChangedListener(pinWatcher);
		xidWatcher= this.new InputWatcher(R.id.netpulse_xid);
		xidInput.addTextChangedListener(xidWatcher);


		// Once an XID is stored, the terms count as accepted and the checkbox is locked.
		if (payload.has("xid")) {
			acceptCheckBox.setChecked(true);
			acceptCheckBox.setEnabled(false);
		}

	}
}
