// Stand-in for the feed.fm player SDK's FeedAudioPlayer (the SDK is not on Maven Central). This
// machine has no speaker: no audio is rendered. The stations, and the songs each one plays, come
// from the local server (stubs/lfserver, service /feedfm/, found through the "lfserver.url"
// setting). A song plays on the main looper's clock: play() waits for the station's songs
// (WAITING_FOR_ITEM; their arrival is reported as queued music), then PLAYING reports each song's
// start and its progress every second to the play listeners and moves on to the next when it
// ends; after the last one the station is out of music. pause() and stop() stop the clock
// (PAUSED, READY_TO_PLAY).
package fm.feed.android.playersdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fm.feed.android.playersdk.models.Artist;
import fm.feed.android.playersdk.models.AudioFile;
import fm.feed.android.playersdk.models.NotificationStyle;
import fm.feed.android.playersdk.models.Play;
import fm.feed.android.playersdk.models.Release;
import fm.feed.android.playersdk.models.Station;
import fm.feed.android.playersdk.models.Track;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedAudioPlayer {
    private final List<Station> stations = new CopyOnWriteArrayList<>();
    private final List<PlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<UnhandledErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<MusicQueuedListener> queuedListeners = new CopyOnWriteArrayList<>();
    private final List<OutOfMusicListener> outOfMusicListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private State state = State.READY_TO_PLAY;
    private Station activeStation;
    /** The active station's songs, null until they are read. */
    private List<Play> plays;
    private int index;
    private float elapsed;
    private float volume = 1f;
    private NotificationStyle notificationStyle;

    FeedAudioPlayer() {
    }

    /** Reads the station list from the server (off the main thread). */
    void loadStations() throws IOException {
        List<Station> list = new ArrayList<>();
        for (JsonElement e : get("stations").getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            list.add(new Station(s.get("id").getAsString(), s.get("name").getAsString()));
        }
        stations.clear();
        stations.addAll(list);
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

    /** Tunes to the station (its songs are read anew) and plays it. */
    public void play(Station station) {
        if (!station.equals(activeStation)) {
            handler.removeCallbacks(tick);
            activeStation = station;
            plays = null;
            if (state == State.PLAYING || state == State.WAITING_FOR_ITEM) {
                state = State.READY_TO_PLAY;
            }
        }
        play();
    }

    /** Plays the active station (the first one when none is): resumes its song, or reads its songs first. */
    public void play() {
        if (state == State.PLAYING || state == State.WAITING_FOR_ITEM) {
            return;
        }
        if (activeStation == null && !stations.isEmpty()) {
            activeStation = stations.get(0);
        }
        if (plays != null && index < plays.size()) {
            setState(State.PLAYING);
            handler.postDelayed(tick, 1000);
            return;
        }
        setState(State.WAITING_FOR_ITEM);
        final Station station = activeStation;
        new Thread(() -> {
            List<Play> songs = new ArrayList<>();
            try {
                for (JsonElement e : station == null ? new com.google.gson.JsonArray() : get("stations/" + station.getId() + "/plays").getAsJsonArray("plays")) {
                    JsonObject p = e.getAsJsonObject();
                    songs.add(new Play(station, new AudioFile(new Track(p.get("title").getAsString()),
                            new Artist(p.get("artist").getAsString()), new Release(p.get("release").getAsString()),
                            p.get("duration").getAsFloat())));
                }
            } catch (Exception e) {
                handler.post(() -> {
                    for (UnhandledErrorListener l : errorListeners) {
                        l.onUnhandledError(new FeedException(e.toString()));
                    }
                });
            }
            handler.post(() -> {
                if (station == activeStation && state == State.WAITING_FOR_ITEM) {
                    plays = songs;
                    index = 0;
                    for (MusicQueuedListener l : queuedListeners) {
                        l.onMusicQueued();
                    }
                    start();
                }
            });
        }).start();
    }

    public void pause() {
        if (state == State.PLAYING || state == State.WAITING_FOR_ITEM) {
            handler.removeCallbacks(tick);
            setState(State.PAUSED);
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        plays = null;
        setState(State.READY_TO_PLAY);
    }

    /** Starts the song at index, or, past the last one, reports the station out of music. */
    private void start() {
        elapsed = 0;
        if (index >= plays.size()) {
            setState(State.WAITING_FOR_ITEM);
            for (OutOfMusicListener l : outOfMusicListeners) {
                l.onOutOfMusic();
            }
            return;
        }
        setState(State.PLAYING);
        for (PlayListener l : playListeners) {
            l.onPlayStarted(plays.get(index));
        }
        handler.postDelayed(tick, 1000);
    }

    private void tick() {
        Play play = plays.get(index);
        elapsed++;
        if (elapsed >= play.getAudioFile().getDurationInSeconds()) {
            index++;
            start();
            return;
        }
        for (PlayListener l : playListeners) {
            l.onProgressUpdate(play, elapsed, play.getAudioFile().getDurationInSeconds());
        }
        handler.postDelayed(tick, 1000);
    }

    private void setState(State next) {
        if (next == state) return;
        state = next;
        for (StateListener l : stateListeners) {
            l.onStateChanged(next);
        }
    }

    private static JsonObject get(String path) throws IOException {
        String server = System.getProperty("lfserver.url");
        if (server == null || server.isEmpty()) {
            throw new IOException("no music server");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/feedfm/" + path).openConnection();
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } finally {
            connection.disconnect();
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
