// Stand-in for the feed.fm player SDK's AudioFile model: one song with its track, artist,
// release and length.
package fm.feed.android.playersdk.models;

public class AudioFile {
    private final Track track;
    private final Artist artist;
    private final Release release;
    private final float durationInSeconds;

    public AudioFile(Track track, Artist artist, Release release, float durationInSeconds) {
        this.track = track;
        this.artist = artist;
        this.release = release;
        this.durationInSeconds = durationInSeconds;
    }

    public Track getTrack() {
        return track;
    }

    public Artist getArtist() {
        return artist;
    }

    public Release getRelease() {
        return release;
    }

    public float getDurationInSeconds() {
        return durationInSeconds;
    }
}
