/*
 * Abstract base whose only constructor takes a Kotlin DefaultConstructorMarker and ignores it.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppBase {
    public AppBase(DefaultConstructorMarker marker) {}
}
