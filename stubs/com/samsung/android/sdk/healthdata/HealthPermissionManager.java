// Stand-in for the Samsung Health SDK's HealthPermissionManager: which data the app may read or
// write. The stand-in host grants what is asked for.
package com.samsung.android.sdk.healthdata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HealthPermissionManager {
    public enum PermissionType { READ, WRITE }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PermissionKey && ((PermissionKey) o).dataType.equals(dataType)
                    && ((PermissionKey) o).permissionType == permissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    public static class PermissionResult extends HealthResultHolder.BaseResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            super(STATUS_SUCCESSFUL, resultMap.size());
            this.resultMap = Collections.unmodifiableMap(resultMap);
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    private void checkConnected() {
        if (store == null || !store.isConnected()) {
            throw new IllegalStateException("The store is not connected");
        }
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        checkConnected();
        Map<PermissionKey, Boolean> out = new HashMap<>();
        synchronized (HealthService.class) {
            for (PermissionKey k : keys) {
                out.put(k, HealthService.GRANTED.contains(k));
            }
        }
        return out;
    }

    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys) {
        checkConnected();
        Map<PermissionKey, Boolean> out = new HashMap<>();
        synchronized (HealthService.class) {
            for (PermissionKey k : keys) {
                // This stub grants each requested key at once, with no prompt. The SDK instead
                // shows Samsung Health's permission screen, where the user may refuse.
                HealthService.GRANTED.add(k);
                out.put(k, true);
            }
        }
        return new HealthResultHolder<>(new PermissionResult(out), null);
    }
}
