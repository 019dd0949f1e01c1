// Stand-in for the Samsung Health tracker SDK's TrackerTileManager: posts and removes tiles; the
// stand-in Samsung Health app keeps the posted tiles by tracker and tile id.
package com.samsung.android.sdk.shealth.tracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TrackerTileManager {
    private static final Map<String, TrackerTile> TILES = new HashMap<>();

    public TrackerTileManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    public void post(TrackerTile tile) {
        synchronized (TILES) {
            TILES.put(tile.getTrackerId() + "/" + tile.getTileId(), tile);
        }
    }

    /** The tile the Samsung Health app shows for this tracker and tile id, or null. */
    public static TrackerTile posted(String trackerId, String tileId) {
        synchronized (TILES) {
            return TILES.get(trackerId + "/" + tileId);
        }
    }

    public void remove(String trackerId, String tileId) {
        synchronized (TILES) {
            if (TILES.remove(trackerId + "/" + tileId) == null) {
                throw new IllegalArgumentException("No tile " + tileId + " of tracker " + trackerId);
            }
        }
    }
}
