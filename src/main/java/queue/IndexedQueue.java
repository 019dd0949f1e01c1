/*
 * Adds an int lookup by index to the SimpleQueue operations.
 */
package queue;

public interface IndexedQueue extends SimpleQueue {
   int indexAt(int index);
}
