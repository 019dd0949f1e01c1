// Stand-in for the feed.fm player SDK's AudioFile model: one song with its track, artist and
// release.
package fm.feed.android.playersdk.models;

public class AudioFile {
    private final Track track;
    private final Artist artist;
    private final Release release;

    public AudioFile(Track track, Artist artist, Release release) {
        this.track = track;
        this.artist = artist;
        this.release = release;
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
}
