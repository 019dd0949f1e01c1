/*
 * Full-screen translucent dialog that offers three ways out of an outdoor GPS recording: save and
 * send, continue recording, or discard after a confirmation. Each choice sends a broadcast and
 * then dismisses the dialog. The Facebook checkbox mirrors the profile's "hasFbSharing" flag.
 * While that flag is off, touching the checkbox opens FacebookIntegration, and
 * onWindowFocusChanged re-reads the flag on return. The pager button flips between map and stats
 * pages and broadcasts each flip. Save is enabled only when the running GPSService reports enough
 * calories, distance and elapsed time.
 */
package com.lf.lfvtandroid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.lf.lfvtandroid.helper.SessionManager;

/**
 * Click Dialog
 *
 */
public class GPSDialog  extends Dialog  {


	public static String FILTER_SHOW_DIAG="com.lf.lfvtandroid.GPSDialog.FILTER_SHOW_DIAG";
	/**
	 * Action broadcast on every pager flip so that receivers can swap between the map and stats
	 * views.
	 */
	public static String FILTER_TOGGLE_VIEW_TYPE="com.lf.lfvtandroid.GPSDialog.FITLER_TOGGLE_VIEW_TYPE";


	private CheckBox shareOnFacebook;
	/**
	 * Copy of the profile flag "hasFbSharing"; it is set here and refreshed on every window focus
	 * change.
	 */
	private boolean isShareOnFacebook=false;
	/**
	 * True while the stats page is shown and false for the map; the pager button inverts it.
	 */
	private boolean isStatView=false;
	

	private Button saveAndSend;
	private ImageButton btnContinue;
	private ImageButton discard;
	private ImageButton pagerButton;
	private View diagSlider;
	
	
	public GPSDialog(final Context context, boolean isStatView) {
		// The translucent no-title theme, together with the MATCH_PARENT window layout below,
		// makes the dialog cover the whole window.
		super(context,android.R.style.Theme_Translucent_NoTitleBar);
		setContentView(R.layout.gps_diag_options);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


		shareOnFacebook = (CheckBox) findViewById(R.id.shareOnFacebook);
		pagerButton = (ImageButton) findViewById(R.id.pagerButton);
		diagSlider=findViewById(R.id.diagSlider);
		
		// Only the exact string "true" enables sharing; a missing key or any other value leaves it
		// false.
		isShareOnFacebook="true".equals(SessionManager.getProfileInfoByKey(getContext(),"hasFbSharing"));
		

		/*
		 * If we aren't integrated, then integrate if we click the facebbok
		 */

		if(!isShareOnFacebook){
			// Consuming ACTION_DOWN keeps the checkbox from toggling and opens the integration
			// screen instead; the listener is removed in onWindowFocusChanged once the flag reads
			// true.
			shareOnFacebook.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					boolean consumed=false;
					if(event.getAction()==MotionEvent.ACTION_DOWN){
						getContext().startActivity(new Intent(getContext(),FacebookIntegration.class));
						consumed=true;
					}
					return consumed;
				}
			});
			
	

		}
		
		this.isStatView=isStatView;
		
		pagerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// The flag is flipped before the drawable is animated, so the branch below tests
            	// the new page: true runs the reverse transition, false the forward one.
            	GPSDialog.this.isStatView=!GPSDialog.this.isStatView;
            	TransitionDrawable drawable=(TransitionDrawable) pagerButton.getDrawable();
            	if(GPSDialog.this.isStatView){
            		//Going from map to stats
            		drawable.reverseTransition(300);
            		
            	}else{
            		//Going from stats to map
            		drawable.startTransition(300);
            	}
            	// Uses the constructor's context, not getContext(), as do the other broadcasts
            	// below.
            	context.sendBroadcast(new Intent(FILTER_TOGGLE_VIEW_TYPE));
            }
        });
		((TransitionDrawable)pagerButton.getDrawable()).setLevel(isStatView?0:1);
		
		saveAndSend = (Button) findViewById(R.id.saveAndSend);
		saveAndSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	C.analyticsSendEvent(getContext(), "ui_event", "click", "outdoor_save");
          	    
            	// The "fbShare" extra carries the checkbox state at the moment of the click.
            	Intent gpsSend= new Intent(new Intent("com.lf.lfvtandroid.OutdoorMainFragment.GPS_SEND"));
            	gpsSend.putExtra("fbShare", shareOnFacebook.isChecked());
            	context.sendBroadcast(gpsSend);
            	
				// After the save request, the dashboard is shown and this dialog closes.
				Intent showDashboard=new Intent("com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD");
				context.sendBroadcast(showDashboard);
				
				GPSDialog.this.dismiss();
            }
        });

		btnContinue = (ImageButton) findViewById(R.id.btnContinue);
		btnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	C.analyticsSendEvent(getContext(), "ui_event", "click", "outdoor_continue");
            	  // Resumes recording and closes the dialog without saving or discarding anything.
            	  context.sendBroadcast(new Intent("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START"));
                  GPSDialog.this.dismiss();	
            }
        });

		discard= (ImageButton) findViewById(R.id.btnDiscard);
		discard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
	    		// The confirmation's "yes" stops recording, shows the dashboard and closes both
	    		// dialogs; "no" also closes both, returning past this dialog without stopping.
	    		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
				builder.setMessage(R.string.are_you_sure_do_you_want_to_discard_your_workout_);
				builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						C.analyticsSendEvent(getContext(), "ui_event", "click", "outdoor_discard");
		            	context.sendBroadcast(new Intent("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_STOP"));
							Intent showDashboard=new Intent("com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD");
							context.sendBroadcast(showDashboard);
						    dialog.dismiss();	
						    GPSDialog.this.dismiss();
					}
				});
				builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
		            	dialog.dismiss();
		                  GPSDialog.this.dismiss();	
					}
				});
				builder.show();
				                	   
            	
            	
            }
        });
		

		
		// Save needs all three: calories above 1, distance above 17 and nonzero elapsed time; e.g.
		// calories 2, distance 17 stays disabled, distance 18 enables. With no service instance
		// the layout's default state is kept.
		if (GPSService.getInstance() != null && saveAndSend!=null) {
			boolean caloriesOn = GPSService.getInstance().calories > 1;
			boolean meterOn = GPSService.getInstance().distance > 17;
			boolean durationOn = GPSService.getInstance().getElapsed() > 0;
			boolean enabled = caloriesOn && meterOn && durationOn;
		
			saveAndSend.setEnabled(enabled);
		}
		
		
		


	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, such as returning from FacebookIntegration, so a newly
		// granted integration takes effect at once.
		isShareOnFacebook="true".equals(SessionManager.getProfileInfoByKey(getContext(),"hasFbSharing"));

		if(isShareOnFacebook){
			// Without the intercepting listener, the checkbox toggles normally.
			shareOnFacebook.setOnTouchListener(null);
		}

		// Forces the checkbox to match the flag on each focus change, which overrides any manual
		// change the user made earlier.
		shareOnFacebook.setChecked(isShareOnFacebook);
		
	}
	
	
	




}
