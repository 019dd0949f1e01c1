/*
 * Plays a staged intro on the landing screen, then offers sign-in, sign-up and Facebook login.
 * onCreate waits for the logo to be measured and holds it at a computed offset, then after 1500 ms
 * fadeInViews starts a chain where each animation's end starts the next: shader fade-in, moveLogo,
 * fadeOutShader, and finally the animateButtons runnable. When the last button slide ends,
 * animationEnded is set and either the redesign dialog is shown at once or upgradeReceiver is
 * registered to wait for an "upgrade_app" broadcast. onPause and onResume take that receiver down
 * and put it back, and finishReceiver closes the screen when a session starts.
 */
package com.lf.lfvtandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.facebook.AccessToken;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;

import java.util.Arrays;
import java.util.UUID;

public class Landing extends FacebookInt implements OnClickListener {
    private SharedPreferences prefs;
    private View shaderView;
    private ImageView clearView;
    private ImageView logoView;
    private TextView   signinView;
    private TextView   signupView;
    private TextView facebookView;
    private int screenHeight;
    private float logoX;
    private float logoY;
    private int screenWidth;
    private int logoHeight;
    private int logoWidth;
    /**
     * Set to true in onCreate; static so other classes can read it without a reference to this
     * activity.
     */
    public static boolean active = false;

    /**
     * Registered only once the intro has ended and no forced upgrade is pending; each
     * "upgrade_app" broadcast then shows the redesign dialog over this screen.
     */
    BroadcastReceiver upgradeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Lfconnect.showRedesignDialog(Landing.this);
        }
    };
    /**
     * Registered in onCreate and removed in onDestroy, so for the whole life of the activity a
     * session-started broadcast closes the landing screen.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    ImageView blurView;
    /**
     * Stays false until the sign-up slide ends, so onResume skips the upgrade check while the
     * intro is still playing.
     */
    boolean animationEnded = false;

    /**
     * With the 500 ms offset and 1000 ms duration, the shader fade ends 1500 ms after this call,
     * and that end starts moveLogo; the logo fade is given 2000 ms.
     */
    private void fadeInViews() {
        AlphaAnimation shaderFade = new AlphaAnimation(0.0f, 1.0f);
        shaderFade.setDuration(1000);
        shaderFade.setInterpolator(new LinearInterpolator());
        shaderFade.setStartOffset(500);
        // Fill-after keeps the shader at full alpha once the fade ends instead of snapping back.
        shaderFade.setFillAfter(true);
        shaderFade.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                moveLogo();
            }
        });
        shaderView.startAnimation(shaderFade);
        shaderView.setVisibility(View.VISIBLE);

        AlphaAnimation logoFade = new AlphaAnimation(0.0f, 1.0f);
        logoFade.setDuration(2000);
        logoFade.setInterpolator(new LinearInterpolator());
        logoFade.setFillAfter(true);
        logoView.setVisibility(View.VISIBLE);
        logoView.startAnimation(logoFade);
    }

    private void fadeOutShader() {
        AlphaAnimation shaderFade = new AlphaAnimation(1f, 0.0f);
        shaderFade.setDuration(1100);
        shaderFade.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                shaderView.setVisibility(View.GONE);
            }
        });
        shaderFade.setInterpolator(new LinearInterpolator());
        shaderView.startAnimation(shaderFade);

        // The blur image is shown at once beneath the clear image and shader, so it is revealed as
        // they fade out.
        blurView.setVisibility(View.VISIBLE);

        AlphaAnimation clearFade = new AlphaAnimation(1.0f, 0.0f);
        clearFade.setDuration(1000);
        clearFade.setInterpolator(new LinearInterpolator());
        clearFade.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                clearView.setVisibility(View.GONE);
                // Posting runs animateButtons on a later pass of the main message loop, after this
                // callback has returned.
                new Handler().post(animateButtons);
            }
        });
        clearView.startAnimation(clearFade);
    }

    /**
     * Initially positions the logo on the screen
     */
    private void positionLogo() {
        // Integer division, e.g. a 1080-wide screen and 301-wide logo give 540 - 150 = 390; the
        // float field gets the truncated int.
        logoX = screenWidth/2 - logoWidth/2;
        logoY = screenHeight/2 - logoHeight/2;
        getPackageName();

        // Start and end deltas are equal, so this only holds the logo at (logoX, logoY) relative
        // to its layout position, and fill-after keeps it there.
        final TranslateAnimation logoAnimation = new TranslateAnimation(
                logoX, // From xDelta
                logoX, // To xDelta
                logoY, // From yDelta
                logoY); // To yDelta
        logoAnimation.setFillAfter(true);
        logoView.startAnimation(logoAnimation);
    }

    /**
     * Starts from the same (logoX, logoY) that positionLogo holds, so the logo moves down or up
     * without a jump.
     */
    private void moveLogo() {
        // Second step. X stays the same while y moves from logoY to C.logoYpositionHeightMultiplier of the
        // screen height over 1000 ms. Its end starts fadeOutShader.
        final TranslateAnimation anim = new TranslateAnimation(logoX, logoX, logoY, C.logoYpositionHeightMultiplier * screenHeight);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        anim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {

                fadeOutShader();
            }
        });

        logoView.startAnimation(anim);
    }
    /**
     * Fractions of screen height used as top margins for the three buttons; onCreate lowers
     * facebookRatio to 0.49 on tablets before any of them are read.
     */
    private float signinRatio = 0.4f;
    private float facebookRatio = 0.57f;
    private float signupRatio = 0.83f;
    /**
     * Animates in the buttons
     */
    Runnable animateButtons = new Runnable() {
        @Override
        public void run() {

            // On a 1920-high phone: sign-in 768, Facebook 1094.4, sign-up 1593.6; on a tablet of
            // that height Facebook would be 940.8.
            float signinY = screenHeight * signinRatio;
            float signupY = screenHeight * signupRatio;
            float facebookY = screenHeight * facebookRatio;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) signinView.getLayoutParams();
            // The int cast truncates, so 1094.4 becomes 1094.
            params.topMargin = (int) signinY;
            signinView.setLayoutParams(params);

            // Each button starts one screen width to the right and slides to x 0; durations of
            // 500, 800 and 1000 ms make them arrive one after another.
            TranslateAnimation signinAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
            signinAnimation.setDuration(500);

            signinView.startAnimation(signinAnimation);
            signinView.setVisibility(View.VISIBLE);



            TranslateAnimation facebookAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
            FrameLayout.LayoutParams fbparams = (FrameLayout.LayoutParams) facebookView.getLayoutParams();
            fbparams.topMargin = (int) facebookY;

            facebookView.setLayoutParams(fbparams);

            facebookAnimation.setDuration(800);
            facebookView.startAnimation(facebookAnimation);
            facebookView.setVisibility(View.VISIBLE);


            FrameLayout.LayoutParams sparams = (FrameLayout.LayoutParams) signupView.getLayoutParams();
            sparams.topMargin = (int) signupY;
            signupView.setLayoutParams(sparams);

            TranslateAnimation signupAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
            signupAnimation.setDuration(1000);
            signupView.startAnimation(signupAnimation);

            // Only sign-up, the longest slide, has an end listener, so its end means all three
            // buttons are in place.
            signupAnimation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    animationEnded = true;

                    // A pending forced upgrade shows the dialog straight away; otherwise the
                    // screen waits for an "upgrade_app" broadcast.
                    if (prefs.getBoolean("force_upgrade", false)) {
                        Lfconnect.showRedesignDialog(Landing.this);
                    } else {
                        registerReceiver(upgradeReceiver, new IntentFilter("upgrade_app"));
                    }
                }
            });
            signupView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the superclass; the login request code 123 gets no handling
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.signup:
            Intent intent = new Intent(this, SignupSelector.class);
            startActivity(intent);
            break;
        case R.id.signin:
            // Request code 123 comes back to onActivityResult.
            startActivityForResult(new Intent(this,LoginActivity.class), 123);
            AnalyticsTracker.logEvent(this, "login_via_email", new Bundle());
            break;
        case R.id.facebook:
            AnalyticsTracker.logEvent(this, "login_via_facebook", new Bundle());
            // Clearing any cached token makes the Facebook login start afresh instead of reusing
            // an earlier session.
            if (AccessToken.getCurrentAccessToken() != null) {
                AccessToken.setCurrentAccessToken(null);
            }
            // loginManager and read_permissions are not declared here and come from FacebookInt.
            loginManager.logInWithReadPermissions(Landing.this, Arrays.asList(read_permissions));
            break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before animateButtons reads the ratio.
        if (getResources().getBoolean(R.bool.isTablet)) {
            facebookRatio = 0.49f;
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        active = true;
        setContentView(R.layout.landing);
        AnalyticsTracker.logScreen(this,"Landing", Landing.class.getName());
        shaderView = findViewById(R.id.shader);
        clearView = (ImageView) findViewById(R.id.clear);
        logoView = (ImageView) findViewById(R.id.logo);
        signinView = (TextView) findViewById(R.id.signin);
        FrameLayout layout = (FrameLayout) findViewById(R.id.frame);
        signinView.setOnClickListener(this);
        signupView = (TextView) findViewById(R.id.signup);
        signupView.setOnClickListener(this);
        facebookView = (TextView) findViewById(R.id.facebook);
        // commit() writes synchronously, so the flag is stored before this method goes on.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("newLogin",true).commit();
        facebookView.setOnClickListener(this);
        blurView = (ImageView) findViewById(R.id.blur);

        // The back view may be absent from this layout, so it is hidden only when found.
        if (findViewById(R.id.back) != null) {
            findViewById(R.id.back).setVisibility(View.GONE);
        }


        registerReceiver(finishReceiver, new IntentFilter(SessionManager.FILTER_SESSION_STARTED));

        // Raw display size in pixels; every logo and button position is computed from these two
        // values.
        screenWidth = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.getWindow().getWindowManager().getDefaultDisplay().getHeight();

                // Position the logo once its size is known
                logoView.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Measured sizes are 0 until the first layout pass; returning true lets
                        // each frame draw, and removing the listener after positioning makes it
                        // run once.
                        logoWidth = logoView.getMeasuredWidth();
                        logoHeight = logoView.getMeasuredHeight();
                        if (logoWidth > 0) {
                            positionLogo();
                            logoView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        return true;
                    }
                });

       // The intro chain starts 1500 ms after creation.
       new Handler().postDelayed(() -> {

            fadeInViews();
        },1500);
        // A new random id is generated each time onCreate runs, so the analytics user id differs
        // across launches.
        UUID id = UUID.randomUUID();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.setUserId(id.toString());


    }

    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();

        // Unconditional because onCreate always registers this receiver.
        unregisterReceiver(finishReceiver);


        try {
            // The upgrade receiver is registered only after the intro, and unregistering a
            // receiver that is not registered throws IllegalArgumentException.
            unregisterReceiver(upgradeReceiver);
        } catch (Exception e) {
            // the receiver may not have been registered
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers the upgrade receiver again after the intro has ended.
        try {
            unregisterReceiver(upgradeReceiver);
        } catch (Exception e) {
            // the receiver may not have been registered
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(getApplication());

        // Before the intro ends, the sign-up animation's end listener does this same check
        // instead.
        if (animationEnded){
            if (prefs.getBoolean("force_upgrade", false)) {
                Lfconnect.showRedesignDialog(Landing.this);
            } else {
                registerReceiver(upgradeReceiver, new IntentFilter("upgrade_app"));
            }
        }
    }


}
