/*
 * Empty abstract base class; its constructor accepts a Kotlin DefaultConstructorMarker and ignores
 * it.
 */
package app.equipment;

public abstract class ObserverBase {
    public ObserverBase(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
    }
}
