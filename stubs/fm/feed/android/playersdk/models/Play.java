// Stand-in for the feed.fm player SDK's Play model: one song played on a station.
package fm.feed.android.playersdk.models;

public class Play {
    private final Station station;
    private final AudioFile audioFile;

    public Play(Station station, AudioFile audioFile) {
        this.station = station;
        this.audioFile = audioFile;
    }

    public Station getStation() {
        return station;
    }

    public AudioFile getAudioFile() {
        return audioFile;
    }
}
