/*
 * Abstract base of the preset list events; it holds no state.
 */
package app.presets2;

public abstract class AdapterEvent {
    
    public AdapterEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
