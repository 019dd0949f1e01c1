package app.tasks;

import java.lang.reflect.Method;

/** Shared static state for a reflectively looked-up method. */
public abstract class ReflectionCache {

    /**
     * These are mutable statics with no synchronization of their own.
     */
    public static boolean refreshScheduled;
    public static Method refreshMethod;
    public static final Object lock = new Object();

}
