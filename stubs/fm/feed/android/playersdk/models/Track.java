// Stand-in for the feed.fm player SDK's Track model: the title of a song.
package fm.feed.android.playersdk.models;

public class Track {
    private final String title;

    public Track(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
