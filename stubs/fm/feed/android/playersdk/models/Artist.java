// Stand-in for the feed.fm player SDK's Artist model: the artist of a song.
package fm.feed.android.playersdk.models;

public class Artist {
    private final String name;

    public Artist(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
