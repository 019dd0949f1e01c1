/*
 * Abstract base for change events; subclasses pass null for the constructor parameter, which the
 * empty constructor ignores.
 */
package app.cardio.navigation;

public abstract class ItemChangeEvent {
  public ItemChangeEvent(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
  }
}
