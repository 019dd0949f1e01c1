package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey.SmartGuideStatus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.benchmark.BenchmarkResultReset;
import app.strength2.ReLoginEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import lfserver.LocalServer;

/**
 * SmartGuide on a strength machine's recommendation screen (in this package for the sign-in
 * helpers): either choice is stored on the exerciser and logs in to the machine again with the
 * scanned code.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartGuideChoiceTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // the host starts the process: the manifest's providers (the Facebook SDK ...) are created
        StartApp.createProviders();
        AuthFlows.signedInAccount();
    }

    @Test
    public void theChoiceIsStoredAndTheMachineIsLoggedInAgain() throws Exception {
        StrengthRecommendationViewModel viewModel = new StrengthRecommendationViewModel(RuntimeEnvironment.getApplication());
        viewModel.setQrCode("S-1234");

        viewModel.onClickStartRecommendationExercise();
        ReLoginEvent login = (ReLoginEvent) AuthFlows.awaitEvent(viewModel.messageState, e -> e instanceof ReLoginEvent);
        assertEquals("S-1234", login.qrCodeUrl);
        AuthFlows.await(() -> status() == SmartGuideStatus.ENABLED ? true : null);

        viewModel.onClickProceedWithoutRecommendation();
        AuthFlows.await(() -> status() == SmartGuideStatus.DISABLED ? true : null);
    }

    /** After a benchmark set: an easy rating (under 7) only shows the rating again; a hard one is stored as the baseline. */
    @Test
    public void onlyAHardBenchmarkIsStoredAsTheBaseline() throws Exception {
        BenchmarkResultViewModel viewModel = new BenchmarkResultViewModel(RuntimeEnvironment.getApplication());
        viewModel.getVisibleState().observeForever(visible -> { });

        viewModel.setEffortLevel(1);
        viewModel.seeNewRecommendations();
        assertEquals(Boolean.TRUE, viewModel.getVisibleState().getValue());
        assertFalse(baseline().exists());

        viewModel.setEffortLevel(3);
        viewModel.seeNewRecommendations();
        assertEquals(Boolean.FALSE, viewModel.getVisibleState().getValue());
        AuthFlows.awaitEvent(viewModel.messageState, e -> e == BenchmarkResultReset.INSTANCE);
        DocumentSnapshot stored = baseline();
        assertEquals(9L, ((Number) stored.get("rating")).longValue());
        assertEquals(Boolean.TRUE, stored.get("isCompleted"));
    }

    /** No machine is set, so the baseline is kept under the empty type and activity 1. */
    private static DocumentSnapshot baseline() throws Exception {
        return AuthFlows.offMain(() -> Tasks.await(FirebaseFirestore.getInstance().collection("Exerciser")
                .document(FirebaseDataSource.getInstance().getUserId()).collection("baseLines").document("-1").get()));
    }

    private static SmartGuideStatus status() throws Exception {
        return AuthFlows.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SmartGuideFirebaseSource.INSTANCE.fetchIsSmartGuideEnabled(continuation)));
    }
}
