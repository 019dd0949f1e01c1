/*
 * Handles a back press by dismissing the onboarding bottom sheet passed in; the enabled flag goes
 * to the base callback.
 */
package app.gps;

public class BackPressDismissCallback extends androidx.activity.OnBackPressedCallback {
    public final OnboardingBottomSheet onboardingBottomSheet;
    public BackPressDismissCallback(OnboardingBottomSheet fragment, boolean enabled) {
        super(enabled);
        onboardingBottomSheet = fragment;
    }

    @Override
    public void a() {
        onboardingBottomSheet.dismiss();
    }

}
