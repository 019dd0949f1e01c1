// Stand-in for the feed.fm player SDK's Station model: a music station, by id and name.
package fm.feed.android.playersdk.models;

import java.util.Objects;

public class Station {
    private final String id;
    private final String name;

    public Station(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Station && Objects.equals(((Station) o).id, id) && Objects.equals(((Station) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
