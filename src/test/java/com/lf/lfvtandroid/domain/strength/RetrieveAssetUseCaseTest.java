/*
 * Checks the strength use cases against the local server, which is started once for the class. A
 * QR code URL or a bare asset id resolves to the asset and its machine model. An unknown code
 * surfaces the server's error as an IOException, and a model id yields that model's details.
 */
package com.lf.lfvtandroid.domain.strength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lf.lfvtandroid.data.model.strength.RetrieveAssetResponse;
import com.lf.lfvtandroid.data.model.strength.RetrieveMachineModelIdResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import lfserver.LocalServer;

/** A scanned strength machine's QR code names its asset and machine model (whose details the service gives); an unknown code is refused with the service's error. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveAssetUseCaseTest {

    @BeforeClass
    public static void startServer() {
        // The use cases answer from this server, so it must be running before any test calls them.
        LocalServer.start();
    }

    @Test
    public void scannedCodeGivesTheMachine() throws Exception {
        RetrieveAssetResponse asset = RetrieveAssetUseCase.INSTANCE.execute("YOUR_API_KEY", "https://qr.example/q?t=s&u=A200", null);

        assertEquals("A200", asset.getAssetId());
        assertEquals("LP1", asset.getMachineModelId());
    }

    @Test
    public void assetIdWithoutCodeGivesTheMachine() throws Exception {
        // With a null code the asset id alone is looked up, and it gives the same A200 and LP1
        // pair as the scanned code above.
        RetrieveAssetResponse asset = RetrieveAssetUseCase.INSTANCE.execute("YOUR_API_KEY", null, "A200");

        assertEquals("A200", asset.getAssetId());
        assertEquals("LP1", asset.getMachineModelId());
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        try {
            RetrieveAssetUseCase.INSTANCE.execute("YOUR_API_KEY", "https://qr.example/q?t=s&u=NOPE", null);
            // Reached only if execute returns instead of throwing.
            fail("an unknown code gave an asset");
        } catch (IOException expected) {
            // the service's error, passed on by the repository
            assertTrue(expected.getMessage(), expected.getMessage().contains("errorCode=NotFound"));
        }
    }

    @Test
    public void machineModelGivesItsDetails() throws Exception {
        RetrieveMachineModelIdResponse model = RetrieveMachineModelDetailsUseCase.INSTANCE.execute("YOUR_API_KEY", "CP1");

        assertEquals("Chest Press", model.getOfficialTitle());
    }
}
