// Stand-in for Google Fit's ConfigClient: disableFit() forgets what this app stored for the account.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    private final GoogleSignInAccount account;

    ConfigClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> disableFit() {
        FitnessStore.clear(account == null ? null : account.getEmail());
        return Tasks.forResult(null);
    }
}
