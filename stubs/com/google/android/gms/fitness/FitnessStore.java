// Part of the Google Fit stand-in: the sessions written to Fit on this machine, per account.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FitnessStore {
    private static final Map<String, List<SessionInsertRequest>> SESSIONS = new HashMap<>();

    private FitnessStore() {
    }

    static synchronized void insert(String account, SessionInsertRequest request) {
        List<SessionInsertRequest> list = SESSIONS.get(account);
        if (list == null) {
            list = new ArrayList<>();
            SESSIONS.put(account, list);
        }
        list.add(request);
    }

    static synchronized void clear(String account) {
        SESSIONS.remove(account);
    }
}
