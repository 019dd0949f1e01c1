// Stand-in for Google Fit's SessionsClient: sessions inserted for the signed-in Google account are
// kept on this machine (FitnessStore), as a Fit account would keep them.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {
    private final GoogleSignInAccount account;

    SessionsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        FitnessStore.insert(account == null ? null : account.getEmail(), request);
        return Tasks.forResult(null);
    }
}
