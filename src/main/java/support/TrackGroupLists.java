/*
 * Holds two mutable lists, items and pendingItems, each created empty with every instance.
 */
package support;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroupLists {
    public final List items = new ArrayList<>();
    public final List pendingItems = new ArrayList<>();
}
