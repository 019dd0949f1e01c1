// Stand-in for the feed.fm player SDK's FeedAudioPlayer (the SDK is not on Maven Central). There
// is no music service on this machine, so the player has no stations and no songs: play() waits
// for an item and reports that the station is out of music; pause/stop/volume and the listener
// lists work as the app uses them.
package fm.feed.android.playersdk;

import fm.feed.android.playersdk.models.NotificationStyle;
import fm.feed.android.playersdk.models.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedAudioPlayer {
    private final List<Station> stations = new ArrayList<>();
    private final List<PlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<UnhandledErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<MusicQueuedListener> queuedListeners = new CopyOnWriteArrayList<>();
    private final List<OutOfMusicListener> outOfMusicListeners = new CopyOnWriteArrayList<>();
    private State state = State.READY_TO_PLAY;
    private Station activeStation;
    private float volume = 1f;
    private NotificationStyle notificationStyle;

    FeedAudioPlayer() {
    }

    public List<Station> getStationList() {
        return Collections.unmodifiableList(stations);
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public NotificationStyle getNotificationStyle() {
        return notificationStyle;
    }

    public void setNotificationStyle(NotificationStyle style) {
        this.notificationStyle = style;
    }

    public void play(Station station) {
        activeStation = station;
        play();
    }

    /** Starts the active station; with no songs to stream it waits and reports out of music. */
    public void play() {
        setState(State.WAITING_FOR_ITEM);
        for (OutOfMusicListener l : outOfMusicListeners) {
            l.onOutOfMusic();
        }
    }

    public void pause() {
        if (state == State.PLAYING || state == State.WAITING_FOR_ITEM) {
            setState(State.PAUSED);
        }
    }

    public void stop() {
        setState(State.READY_TO_PLAY);
    }

    private void setState(State next) {
        if (next == state) return;
        state = next;
        for (StateListener l : stateListeners) {
            l.onStateChanged(next);
        }
    }

    public void addPlayListener(PlayListener l) {
        playListeners.add(l);
    }

    public void addStateListener(StateListener l) {
        stateListeners.add(l);
    }

    public void addUnhandledErrorListener(UnhandledErrorListener l) {
        errorListeners.add(l);
    }

    public void addMusicQueuedListener(MusicQueuedListener l) {
        queuedListeners.add(l);
    }

    public void addOutOfMusicListener(OutOfMusicListener l) {
        outOfMusicListeners.add(l);
    }
}
