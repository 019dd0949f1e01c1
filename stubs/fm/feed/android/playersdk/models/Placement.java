// Stand-in for the feed.fm player SDK's Placement model: the placement (set of stations) a
// service answer names.
package fm.feed.android.playersdk.models;

public class Placement {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
