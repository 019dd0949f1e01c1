/*
 * Shows the sign-up choice screen, offering Facebook or email registration over a blurred
 * background. onCreate wires both buttons and logs the screen and each choice to analytics. It
 * also places the logo and buttons by top margins computed as fractions of the display height. A
 * broadcast receiver registered in onCreate closes the screen once a session-started broadcast
 * arrives, and onDestroy unregisters it, so the two calls must stay paired.
 */
package com.lf.lfvtandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;

import java.util.Arrays;

public class SignupSelector extends FacebookInt{
    private TextView facebookButton;
    private TextView emailButton;
    private ImageView logoView;
    private int screenHeight;
    /**
     * These fractions of screen height become top margins, and the email button's smaller fraction
     * puts it above the Facebook button. On tablets onCreate lowers the Facebook fraction to 0.49.
     */
    private float facebookTopFraction = 0.57F;
    private float emailTopFraction = 0.40F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.landing);

        AnalyticsTracker.logScreen(SignupSelector.this,
                "Sign Up Selection"
                ,SignupSelector.class.getName());
        
        if(getResources().getBoolean(R.bool.isTablet)) {
            facebookTopFraction = 0.49F;
        }

        facebookButton = findViewById(R.id.facebook);
        facebookButton.setText(R.string.sign_up_with_facebook);

        // The back view may be absent from this layout, so its listener is attached only when the
        // view exists.
        if (findViewById(R.id.back) != null) {
            findViewById(R.id.back).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
        findViewById(R.id.clear).setVisibility(View.GONE);
        findViewById(R.id.blur).setVisibility(View.VISIBLE);
        registerReceiver(finishReceiver 
                , new IntentFilter(SessionManager.FILTER_SESSION_STARTED));
        facebookButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // disable button to avoid double taping
                        facebookButton.setEnabled(false);
                        AnalyticsTracker.logEvent(SignupSelector.this,"signup_via_facebook",new Bundle());

                        // enable button after 2 seconds
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    facebookButton.setEnabled(true);
                                } catch(Exception e) {
                                }
                            }
                        }, 2000);

                        // An existing Facebook access token skips the login dialog and goes
                        // straight to fetching the profile. Otherwise the login manager asks for
                        // the read permissions; both the manager and the permissions come from the
                        // parent class.
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        if (accessToken != null) {
                            getFacebookUserProfile(accessToken);
                        } else {
                            loginManager.logInWithReadPermissions(SignupSelector.this,
                                    Arrays.asList(read_permissions));
                        }
                    }
                });

        emailButton = findViewById(R.id.signin);
        emailButton.setText(R.string.sign_up_with_email);
        emailButton.setVisibility(View.VISIBLE);
        emailButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Email registration opens ShortRegisterActivity under request code 546,
                        // so any result comes back tagged with that code.
                        startActivityForResult(
                              new Intent(SignupSelector.this,ShortRegisterActivity.class),
                              546
                        );
                        AnalyticsTracker.logEvent(SignupSelector.this,"signup_via_email",new Bundle());
                    }
                });

        facebookButton.setVisibility(View.VISIBLE);
        logoView = findViewById(R.id.logo);
        logoView.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams params;

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // This is the default display's height in pixels, and every top margin below scales from
        // it. For example, 1920 px gives the Facebook button 1094 (0.57 × 1920 = 1094.4, truncated
        // by the int cast), or 940 on a tablet, and the email button 768.
        screenHeight = display.getHeight();
        // Display size

        // logo position
        params = (FrameLayout.LayoutParams) logoView .getLayoutParams();
        params.topMargin = (int)(screenHeight * C.logoYpositionHeightMultiplier);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        logoView .setLayoutParams(params);

        params = (FrameLayout.LayoutParams) facebookButton.getLayoutParams();
        params.topMargin = (int)(screenHeight * facebookTopFraction);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        facebookButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) emailButton.getLayoutParams();
        params.topMargin = (int)(screenHeight * emailTopFraction);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        emailButton.setLayoutParams(params);

    }


    /**
     * Closes this chooser when the session-started broadcast arrives, so a completed sign-up or
     * login does not leave it behind on the back stack.
     */
    BroadcastReceiver finishReceiver=new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent){
            finish();
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; a receiver left registered would outlive the
        // destroyed activity.
        unregisterReceiver(finishReceiver);
    }
}
