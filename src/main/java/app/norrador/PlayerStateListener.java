/*
 * Maps feed player state changes onto NorraDorManager: it updates the playing flags, records a
 * tag, computes an inactive flag into pausedLiveData, and then publishes the state in playState.
 * Because it calls setValue, LiveData requires it to run on the main thread.
 */
package app.norrador;

import androidx.lifecycle.MutableLiveData;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.manager.NorraDorManager;


import fm.feed.android.playersdk.State;
import fm.feed.android.playersdk.StateListener;

public final class PlayerStateListener implements StateListener {
    public static final PlayerStateListener INSTANCE = new PlayerStateListener();

    @Override
    public final void onStateChanged(State state) {
        CollectionUtilsKt.checkNotNullParameter(state, "state");
        NorraDorManager norraDorManager = NorraDorManager.INSTANCE;
        // The playing flags follow only PAUSED and PLAYING transitions, and only while
        // playState has no active observers. Both flags always change together.
        if (!NorraDorManager.playState.hasActiveObservers()) {
            if (state == State.PAUSED && NorraDorManager.isPlaying) {
                NorraDorManager.isPlaying = false;
                NorraDorManager.isStarted = false;
            }
            if (state == State.PLAYING && !NorraDorManager.isPlaying) {
                NorraDorManager.isPlaying = true;
                NorraDorManager.isStarted = true;
            }
        }
        StringBuilder sb = new StringBuilder("State = ");
        sb.append(state.name());
        norraDorManager.setTag(sb.toString());
        MutableLiveData pausedLiveData = NorraDorManager.pausedLiveData;
        // inactive is true for UNINITIALIZED, STALLED, UNAVAILABLE and WAITING_FOR_ITEM, and for
        // PAUSED only when pausedLiveData already holds true. So after PLAYING sets it false, a
        // later PAUSED keeps it false, while the other four states set it true.
        boolean inactive = true;
        if (state != State.UNINITIALIZED) {
            if (state != State.STALLED) {
                if (state != State.UNAVAILABLE) {
                    if (state != State.WAITING_FOR_ITEM) {
                        if (!(state == State.PAUSED && CollectionUtilsKt.areEqual(pausedLiveData.getValue(), true))) {
                            inactive = false;
                        }
                    }
                }
            }
        }
        // pausedLiveData is written only when its value differs, and always before playState
        // receives the state.
        if (!CollectionUtilsKt.areEqual(pausedLiveData.getValue(), Boolean.valueOf(inactive))) {
            pausedLiveData.setValue(Boolean.valueOf(inactive));
        }
        NorraDorManager.playState.setValue(state);
    }
}
