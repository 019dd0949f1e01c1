// Stand-in for the Samsung Health SDK's HealthDataUtil: a value as a JSON blob (UTF-8 bytes).
package com.samsung.android.sdk.healthdata;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public final class HealthDataUtil {
    private HealthDataUtil() {
    }

    public static byte[] getJsonBlob(Object value) {
        return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
    }
}
