/*
 * Runs the auth navigation graph from the launcher the way a user would, against the local server.
 * Each test starts signed out, with an account made off screen when it needs one. The tests launch
 * the app, click views found by their shown text, and fill the bound form of the current
 * destination. They wait with polling until the navigation controller reaches the expected
 * destination or a dialog with a message shows. The welcome, sign-in, sign-up, reset, onboarding
 * and terms screens are captured as pictures along the way. Saved profile data is then read back
 * from the exerciser store on a worker thread and compared.
 */
package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.ui.base.BaseFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.LoginFormBinding;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.domain.auth.LoginUseCase;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.FragmentResetPasswordBinding;
import com.lf.lfvtandroid.databinding.FragmentBirthdayBinding;
import com.lf.lfvtandroid.databinding.FragmentGenderBinding;
import com.lf.lfvtandroid.databinding.FragmentHeightBinding;
import com.lf.lfvtandroid.databinding.FragmentSignupBinding;
import com.lf.lfvtandroid.databinding.FragmentWeightBinding;
import com.lf.lfvtandroid.databinding.FragmentTermsBinding;
import java.util.HashMap;
import java.util.Map;

import lfserver.LocalServer;

/** The auth graph's jobs run from the launcher through the screens, as the user goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthScreensTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void signedOut() {
        // Signing out before each test makes the launcher open on the welcome screen rather than a
        // screen for a user left signed in by an earlier test.
        ExerciserRepository.getInstance().signOut();
    }

    @Test
    public void welcomeButtonsLeadToSignInAndSignUp() throws Exception {
        Activity activity = StartApp.launch();
        StartApp.picture(activity.getWindow().getDecorView(), "welcome");

        click(activity, activity.getString(R.string.welcome_btn_login));
        assertEquals(R.id.loginFragment, nav(activity).getCurrentDestination().getId());
        StartApp.picture(activity.getWindow().getDecorView(), "sign-in");
        ((View) ((LoginFormBinding) screen(activity).getBinding()).signUpButton.getParent().getParent()).scrollTo(0, 10_000);
        StartApp.picture(activity.getWindow().getDecorView(), "sign-in-end");
        // Returns to welcome. The idle after it lets the fragment change finish, so the next click
        // searches the welcome screen's shown views.
        nav(activity).popBackStack();
        idle();
        click(activity, activity.getString(R.string.welcome_btn_get_started));
        assertEquals(R.id.signUpFragment, nav(activity).getCurrentDestination().getId());
        StartApp.picture(activity.getWindow().getDecorView(), "sign-up");
        ((FragmentSignupBinding) screen(activity).getBinding()).etEmail.requestFocus();
        idle();
        StartApp.picture(activity.getWindow().getDecorView(), "sign-up-form");
        ((View) ((FragmentSignupBinding) screen(activity).getBinding()).btnFacebook.getParent().getParent()).scrollTo(0, 10_000);
        StartApp.picture(activity.getWindow().getDecorView(), "sign-up-end");
    }

    @Test
    public void signInReachesHomeAndAWrongPasswordShowsTheErrorPopUp() throws Exception {
        String email = AuthFlows.signedUpAccount();
        Activity activity = StartApp.launch();
        click(activity, activity.getString(R.string.welcome_btn_login));
        LoginFormBinding form = (LoginFormBinding) screen(activity).getBinding();

        form.emailInput.setText(email);
        form.passwordInput.setText("Wr0ng!pass");
        form.signInButton.performClick();
        // Polls until the latest dialog is showing and has a message view. A wrong password must
        // produce that dialog rather than a navigation.
        Dialog error = AuthFlows.await(() -> errorDialog());
        assertEquals(activity.getString(R.string.login_error),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.dismiss();

        form.passwordInput.setText(AuthFlows.PASSWORD);
        form.signInButton.performClick();
        // await waits for a non-null value, so the lambda returns true on home and null otherwise.
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.navigation_home ? true : null);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signUpShowsAnEmailInUseThenCreatesTheAccountAndGoesOnToOnboarding() throws Exception {
        // The existing account supplies an e-mail that is already registered for the first
        // attempt. The same form is then reused with a fresh e-mail.
        String used = AuthFlows.signedUpAccount();
        Activity activity = StartApp.launch();
        FragmentSignupBinding form = signUpForm(activity);

        form.etEmail.setText(used);
        form.btnCreateAccount.performClick();
        Dialog error = AuthFlows.await(() -> errorDialog());
        assertEquals(activity.getString(R.string.signup_error_email_in_use),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.dismiss();
        String email = AuthFlows.newEmail();
        form.etEmail.setText(email);
        form.btnCreateAccount.performClick();
        // Reaching the gender screen shows sign-up succeeded and moved on to onboarding.
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.genderFragment ? true : null);

        // Signing in with the new e-mail and the shared password on a worker thread shows the
        // account really exists on the server.
        assertEquals(AuthStatus.LFC3_LOGIN_SUCCESS,
                AuthFlows.offMain(() -> LoginUseCase.INSTANCE.execute(email, AuthFlows.PASSWORD)).data);
    }

    @Test
    public void onboardingSavesGenderBirthdayHeightAndWeightThenShowsHome() throws Exception {
        Activity activity = StartApp.launch();
        FragmentSignupBinding form = signUpForm(activity);
        form.etEmail.setText(AuthFlows.newEmail());
        form.btnCreateAccount.performClick();
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.genderFragment ? true : null);

        // The binding is read from the destination's root view, so a data-bound layout is all that
        // is needed.
        FragmentGenderBinding gender = DataBindingUtil.getBinding(current(activity).requireView());
        StartApp.picture(activity.getWindow().getDecorView(), "gender");
        gender.ivInfo.performClick();
        idle();
        Dialog info = ShadowDialog.getLatestDialog();
        StartApp.picture(info.getWindow().getDecorView(), "sex-assigned-info");
        // The info dialog must be closed through its button before the gender choice can be
        // clicked on the screen beneath.
        info.findViewById(R.id.btn_understand).performClick();
        idle();
        gender.cbFemale.performClick();
        gender.btnNext.performClick();
        idle();
        FragmentBirthdayBinding birthday = DataBindingUtil.getBinding(current(activity).requireView());
        StartApp.picture(activity.getWindow().getDecorView(), "birthday");
        // DatePicker months count from zero, so month 4 is May and the stored birthday is expected
        // to be 1990-05-21.
        birthday.dpBirthdate.updateDate(1990, 4, 21);
        birthday.btnNext.performClick();
        idle();
        FragmentHeightBinding height = DataBindingUtil.getBinding(current(activity).requireView());
        StartApp.picture(activity.getWindow().getDecorView(), "height");
        // Five feet seven inches is 67 inches, and 67 × 2.54 = 170.18 cm, the height checked at
        // the end.
        height.etFeet.setText("5");
        height.etInches.setText("7");
        height.btnNext.performClick();
        idle();
        FragmentWeightBinding weight = DataBindingUtil.getBinding(current(activity).requireView());
        StartApp.picture(activity.getWindow().getDecorView(), "weight");
        // 140 lb × 0.4536 kg/lb ≈ 63.50 kg, the weight checked at the end within 0.01.
        weight.etPounds.setText("140");
        weight.btnUpdate.performClick();
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.navigation_home ? true : null);

        // Reads the exerciser document straight from the store on a worker thread, so the checks
        // see what the server saved rather than screen state.
        Exerciser saved = new Exerciser(AuthFlows.offMain(() -> FirebaseDataSource.getInstance().fetchExerciser(false)));
        assertEquals(Exerciser.Gender.FEMALE, saved.getGenderEnum());
        assertEquals("1990-05-21", saved.getDateOfBirth());
        assertEquals(170.18, saved.getHeight(), 0.01);
        assertEquals(63.5, saved.getWeight(), 0.01);
    }

    /** Welcome's get-started button, then the sign-up form filled in but for the e-mail. */
    private static FragmentSignupBinding signUpForm(Activity activity) {
        // Leaves the e-mail empty, so each test can choose a used or a new address.
        click(activity, activity.getString(R.string.welcome_btn_get_started));
        FragmentSignupBinding form = (FragmentSignupBinding) screen(activity).getBinding();
        form.etFirstname.setText("Ann");
        form.etLastname.setText("Lee");
        form.etPassword.setText(AuthFlows.PASSWORD);
        form.cbTerms.setChecked(true);
        return form;
    }

    @Test
    public void resetPasswordOfAKnownEmailShowsTheEmailSentMessage() throws Exception {
        // A known e-mail is needed, because the reset must reach the e-mail-sent message.
        String email = AuthFlows.signedUpAccount();
        Activity activity = StartApp.launch();
        click(activity, activity.getString(R.string.welcome_btn_login));
        ((LoginFormBinding) screen(activity).getBinding()).resetButton.performClick();
        idle();
        FragmentResetPasswordBinding form = (FragmentResetPasswordBinding) screen(activity).getBinding();
        StartApp.picture(activity.getWindow().getDecorView(), "reset-password");

        form.etEmail.setText(email);
        form.btnReset.performClick();

        // errorDialog matches any showing dialog with a message view, so the same helper picks up
        // this success message.
        Dialog sent = AuthFlows.await(() -> errorDialog());
        assertEquals(activity.getString(R.string.email_sent_dialog_desc),
                ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void termsShownOnHomeDeclineSignsOutAndAgreeingStoresAcceptTnc() throws Exception {
        String email = AuthFlows.signedInAccount();
        Map<String, Object> notAccepted = new HashMap<>();
        notAccepted.put(Exerciser.Keys.acceptTnc.name(), false);
        // Marks the terms as not accepted on the stored exerciser, so launching with this
        // signed-in user routes to the terms screen.
        AuthFlows.offMain(() -> FirebaseDataSource.getInstance().updateExerciser(notAccepted));
        Activity activity = StartApp.launch();
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.termsFragment ? true : null);

        // Declining must sign out of Firebase and clear the repository's current exerciser, and
        // then land on welcome.
        terms(activity).btnLoginOut.performClick();
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.welcomeFragment ? true : null);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(ExerciserRepository.getInstance().currentExerciser.getValue());

        click(activity, activity.getString(R.string.welcome_btn_login));
        LoginFormBinding form = (LoginFormBinding) screen(activity).getBinding();
        form.emailInput.setText(email);
        form.passwordInput.setText(AuthFlows.PASSWORD);
        form.signInButton.performClick();
        // Signing in again with terms still not accepted must lead back to the terms screen.
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.termsFragment ? true : null);
        terms(activity).btnAgree.performClick();
        AuthFlows.await(() -> nav(activity).getCurrentDestination().getId() == R.id.navigation_home ? true : null);

        // Agreeing must store acceptTnc as true on the server, not only reach home.
        assertTrue(new Exerciser(AuthFlows.offMain(() -> FirebaseDataSource.getInstance().fetchExerciser(false))).getAcceptTnc());
    }

    private static FragmentTermsBinding terms(Activity activity) {
        return DataBindingUtil.getBinding(current(activity).requireView());
    }

    /**
     * Returns the latest dialog only while it is showing and has the standard message view.
     * Otherwise it returns null, so await keeps polling.
     */
    static Dialog errorDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(android.R.id.message) != null ? dialog : null;
    }

    static NavController nav(Activity activity) {
        // Looks up the controller from the nav host view, so the current destination id reflects
        // the last navigation.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    static BaseFragment<?> screen(Activity activity) {
        // The cast holds only for destinations built on BaseFragment. The tests call this on the
        // login, sign-up and reset screens.
        return (BaseFragment<?>) current(activity);
    }

    static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination now shown. Fragments
        // popped or hidden behind it are not returned.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        // Runs every task queued on the main looper, including fragment transactions and live data
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view whose text is the given one. */
    static void click(Activity activity, String text) {
        // Searches from the decor view, so a match anywhere in the window counts, dialogs
        // excepted.
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        // Idling after the click lets any navigation it triggers finish before the caller reads
        // the current screen.
        idle();
    }

    /**
     * Depth-first search in child order that skips hidden subtrees entirely. It returns the first
     * TextView, which includes buttons, whose text matches by content. It returns null if none
     * matches.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
