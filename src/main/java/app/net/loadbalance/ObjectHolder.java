/*
 * A mutable box for one value, which is public and may be reassigned or null.
 */
package app.net.loadbalance;

public final class ObjectHolder<T> {
        public T value;

        public ObjectHolder(T value) {
            this.value = value;
        }
    }
