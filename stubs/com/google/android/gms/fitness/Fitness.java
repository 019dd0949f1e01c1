// Stand-in for Google Fit's Fitness entry point (play-services-fitness is not on Maven Central):
// the clients the app uses, writing to sessions kept on this machine.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.concurrent.TimeUnit;

public final class Fitness {
    public static final SessionsApi SessionsApi = new SessionsApi() {
        @Override
        public PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request) {
            FitnessStore.insert(null, request);
            return new PendingResult<Status>() {
                @Override
                public Status await() {
                    return Status.RESULT_SUCCESS;
                }

                @Override
                public Status await(long time, TimeUnit unit) {
                    return Status.RESULT_SUCCESS;
                }

                @Override
                public void cancel() {
                }

                @Override
                public boolean isCanceled() {
                    return false;
                }

                @Override
                public void setResultCallback(ResultCallback<? super Status> callback) {
                    callback.onResult(Status.RESULT_SUCCESS);
                }

                @Override
                public void setResultCallback(ResultCallback<? super Status> callback, long time, TimeUnit unit) {
                    callback.onResult(Status.RESULT_SUCCESS);
                }
            };
        }
    };

    private Fitness() {
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }
}
