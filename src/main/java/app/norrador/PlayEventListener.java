/*
 * Relays player play events into NorraDorManager's LiveData. When a play starts, the play goes to
 * the track and error streams and its station to the progress stream. Progress updates refresh the
 * track and post the station again only when it has changed.
 */
package app.norrador;

import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.manager.NorraDorManager;

import fm.feed.android.playersdk.PlayListener;
import fm.feed.android.playersdk.models.Play;
import fm.feed.android.playersdk.models.Station;

public final class PlayEventListener implements PlayListener {
    @Override
    public void onSkipStatusChanged(boolean skippable) {
    }

    @Override
    public void onPlayStarted(Play play) {
        NorraDorManager.INSTANCE.setTag("PlayStarted");
        // postValue hands values to the main thread, so this callback may run on any thread.
        NorraDorManager.trackLiveData.postValue(play);
        NorraDorManager.errorLiveData.postValue(play);
        // A null play clears the station by posting null.
        NorraDorManager.progressLiveData.postValue(play != null ? play.getStation() : null);
    }

    @Override
    public void onProgressUpdate(Play play, float elapsed, float duration) {
        CollectionUtilsKt.checkNotNullParameter(play, "play");
        NorraDorManager.INSTANCE.setTag("ProgressUpdate");
        NorraDorManager.trackLiveData.postValue(play);
        Station station = play.getStation();
        // Comparing with the current value avoids posting the station again on every progress
        // tick.
        if (!CollectionUtilsKt.areEqual(station, NorraDorManager.progressLiveData.getValue())) {
            NorraDorManager.progressLiveData.postValue(play.getStation());
        }
    }
}
