// Stand-in for the Samsung Health SDK's HealthDataResolver: inserts records into the (stand-in)
// Samsung Health app; the result arrives on the given handler, or the main thread.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class HealthDataResolver {
    public static class InsertRequest {
        private final String dataType;
        private final List<HealthData> data = new ArrayList<>();

        InsertRequest(String dataType) {
            this.dataType = dataType;
        }

        public void addHealthData(HealthData item) {
            data.add(item);
        }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public InsertRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is set");
                }
                return new InsertRequest(dataType);
            }
        }
    }

    private final HealthDataStore store;
    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
        this.handler = handler;
    }

    public HealthResultHolder<HealthResultHolder.BaseResult> insert(InsertRequest request) {
        if (store == null || !store.isConnected()) {
            throw new IllegalStateException("The store is not connected");
        }
        for (HealthData d : request.data) {
            if (d.getSourceDevice() == null) {
                throw new IllegalArgumentException("Source device is not set");
            }
        }
        // This stub inserts the records through HealthService before it returns, and only the
        // handing of the result to the listener waits for the handler; in the SDK the insert is
        // carried out by the Samsung Health service.
        int count = HealthService.insert(request.dataType, request.data);
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(HealthResultHolder.BaseResult.STATUS_SUCCESSFUL, count), handler);
    }
}
