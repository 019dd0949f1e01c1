package com.lf.lfvtandroid.ui.profile.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Feedback: the feedback button sends the e-mail the screen builds, to the feedback address, with the device details. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackEmailIsSent() {
        Map<String, Object> data = new HashMap<>();
        data.put(Exerciser.Keys.preferredUnit.name(), "Metric");
        ExerciserRepository.getInstance().currentExerciser.setValue(new Exerciser(data));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedbackFragment fragment = new FeedbackFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.feedback_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.feedback_unit) + "Metric"));
    }
}
