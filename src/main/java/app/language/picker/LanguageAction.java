/*
 * Abstract base for the picker actions; the constructor ignores its marker argument.
 */
package app.language.picker;

public abstract class LanguageAction {
    public LanguageAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
