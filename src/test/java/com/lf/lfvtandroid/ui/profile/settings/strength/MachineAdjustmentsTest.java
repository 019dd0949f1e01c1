package com.lf.lfvtandroid.ui.profile.settings.strength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.machines.MachineSettings;
import com.lf.lfvtandroid.data.model.strength.MachineModel;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource;
import com.lf.lfvtandroid.data.repository.AuthRepository;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import lfserver.LocalServer;

/** Machine adjustments: the Insignia machines are listed from the strength stand-in; a machine's seat setting is saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class MachineAdjustmentsTest {

    @Test
    public void listsMachinesAndSavesSeatPerMachine() throws Exception {
        LocalServer.start();
        post(LocalServer.baseUrl() + "/strengthapi/machineModels?apikey=k", "{\"machineModelId\":\"IN7\",\"name\":\"leg_extension\","
                + "\"officialTitle\":\"Insignia Series Leg Extension\",\"workoutName\":[\"Leg Extension\"]}");
        Application app = RuntimeEnvironment.getApplication();
        StrengthMachinesListViewModel list = new StrengthMachinesListViewModel(app);
        List<MachineModel> machines = await(() -> list.getMachines().getValue());
        // Only the Insignia machines are listed.
        assertTrue(machines.stream().anyMatch(m -> m.getOfficialTitle().equals("Insignia Series Leg Extension")));
        assertTrue(machines.stream().noneMatch(m -> m.getOfficialTitle().equals("Leg Press")));

        String userId = signIn();
        Map<String, Object> qrCode = Map.of("machineType", "LEG_EXTENSION", "type", "SINGLE", "activityIds", List.of(7L));
        FirebaseFirestore.getInstance().collection("QrCodes").add(qrCode);

        CalvaViaAdjustmentsViewModel viewModel = new CalvaViaAdjustmentsViewModel(app);
        viewModel.setMachineModel(machine());
        List<CalvaViaAdjustmentItem> items = await(() -> viewModel.getSelectedLive().getValue());
        assertEquals("seatPosition", items.get(0).getName());
        viewModel.getSecondSettings().onItemRange(null, 0, 2);
        viewModel.saveAdjustments(7, "LEG_EXTENSION", CalvaVia.Type.SINGLE, viewModel.getFirst().getValue());
        await(() -> {
            Task<QuerySnapshot> read = StrengthSettingsFirebaseSource.INSTANCE.getSettingsCollection(userId).get();
            QuerySnapshot snapshot = await(() -> read.isComplete() ? read.getResult() : null);
            return snapshot.isEmpty() ? null : snapshot;
        });

        CalvaViaAdjustmentsViewModel again = new CalvaViaAdjustmentsViewModel(app);
        again.setMachineModel(machine());
        List<CalvaViaAdjustmentItem> read = await(() -> again.getSelectedLive().getValue());
        assertEquals("3", read.get(0).getSelectedOption());
    }

    private static CalvaViaModel machine() {
        CalvaViaModel model = new CalvaViaModel();
        model.setActivityIds(List.of(7));
        model.setMachineType("LEG_EXTENSION");
        model.setType("SINGLE");
        model.setMachineSettings(new MachineSettings("1 to 5", "", "", ""));
        return model;
    }

    /** A new account, signed in the way sign-up leaves it; gives its user id. */
    private static String signIn() throws Exception {
        ExerciserRepository.instance = null;
        Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
        String email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        var done = Executors.newSingleThreadExecutor().submit(() -> {
            Map<String, Object> data = AuthRepository.INSTANCE.createHaloIdentityAccount(ExerciserRepository.getInstance().getAccessToken(),
                    email, "Ann", "Lee", "Str0ng!pass", false, "", "", "", null, null, false).body().getData();
            ExerciserFirebaseAuthentication auth = ExerciserRepository.getInstance().authenticateWithFirestore(data);
            return FirebaseDataSource.getInstance().postExerciser(auth.getExerciser().getData());
        });
        await(() -> done.isDone() ? done.get() : null);
        String userId = FirebaseDataSource.getInstance().getUserId();
        assertNotNull(userId);
        return userId;
    }

    private static void post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode() / 100 * 100);
    }

    private static <T> T await(Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
