/*
 * Combines the indexed queue operations with Releasable in one interface.
 */
package queue;

import resources.Releasable;

public interface ExtendedQueue extends IndexedQueue, Releasable {
}
