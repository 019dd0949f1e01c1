/*
 * Minimal queue contract covering offer, poll, clear and an emptiness check.
 */
package queue;

public interface SimpleQueue {
   boolean offer(Object value);

   Object poll() throws Throwable;

   void clear();

   boolean isEmpty();
}
