// Stand-in for the feed.fm player SDK's Release model: the album a song is on.
package fm.feed.android.playersdk.models;

public class Release {
    private final String title;

    public Release(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
