// Part of the Samsung Health stand-in (the Samsung Health SDK is not on Maven Central and its host
// app is not on this machine): plays the Samsung Health app. It accepts connections, grants the
// permissions the app asks for (its user says yes), registers source devices and keeps the
// inserted records in memory.
package com.samsung.android.sdk.healthdata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class HealthService {
    static final Set<HealthPermissionManager.PermissionKey> GRANTED = new HashSet<>();
    static final Map<String, HealthDevice> DEVICES = new HashMap<>();
    static final Map<String, List<HealthData>> RECORDS = new HashMap<>();
    static final HealthDevice LOCAL = new HealthDevice(UUID.nameUUIDFromBytes("local".getBytes()).toString(), "local", 0, null, null);

    private HealthService() {
    }

    static synchronized String register(HealthDevice device) {
        String uuid = UUID.nameUUIDFromBytes(("seed:" + device.getSeed()).getBytes()).toString();
        DEVICES.put(uuid, new HealthDevice(uuid, device.getSeed(), device.getGroup(), device.getModel(), device.getManufacturer()));
        return uuid;
    }

    static synchronized int insert(String dataType, List<HealthData> data) {
        List<HealthData> list = RECORDS.get(dataType);
        if (list == null) {
            list = new ArrayList<>();
            RECORDS.put(dataType, list);
        }
        list.addAll(data);
        return data.size();
    }
}
