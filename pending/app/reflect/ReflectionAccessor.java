/*
 * Picks one shared accessor when the class loads: the legacy one when JavaVersion.a is below 9,
 * otherwise the Java 9 one.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE = (JavaVersion.a < 9 ? new LegacyReflectionAccessor() : new Java9ReflectionAccessor());

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
