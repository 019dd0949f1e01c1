// Stand-in host (not part of the app): the subscription service the app's HaloServiceService
// calls. It holds no purchase record and takes none: every eligibility check answers not
// eligible and every purchase token fails verification (the app stays unpaid). Each call needs
// an apikey; the requests are kept so the host can see what the app asked.
package lfserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class Subscription implements Http.Handler {
    final List<JsonObject> requests = new ArrayList<>();

    @Override
    public synchronized void handle(Http.Call c) throws IOException {
        String key = c.param("apikey");
        if (key == null || key.isEmpty()) {
            Http.json(c.exchange, 401, Http.error("Authorization", "apikey required", "ApiKeyMissing"));
            return;
        }
        JsonObject body = c.json();
        requests.add(body);
        if (c.is("POST", "subscription/google/eligibility")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("eligible", false);
            answer.addProperty("reason", "NoPurchaseRecord");
            Http.json(c.exchange, 200, answer);
        } else if (c.is("POST", "subscription/google/verify")) {
            JsonObject data = new JsonObject();
            data.addProperty("valid", false);
            data.addProperty("status", "UNPAID");
            data.add("purchaseToken", body.get("purchaseToken"));
            Http.json(c.exchange, 200, Http.data(data));
        } else {
            Http.json(c.exchange, 404, Http.error("NotFound", "No such call: " + c.method + " " + c.path, null));
        }
    }
}
