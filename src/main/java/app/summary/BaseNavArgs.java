/*
 * Abstract base whose only constructor ignores its Kotlin constructor marker.
 */
package app.summary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseNavArgs {
    public BaseNavArgs(DefaultConstructorMarker $constructor_marker){
    }
}
