/*
 * Stateless preset list event, used through its shared INSTANCE and posted by
 * PresetConfirmListener.
 */
package app.presets2;

public final class ListCleared extends app.presets2.AdapterEvent {
    public static final app.presets2.ListCleared INSTANCE = new app.presets2.ListCleared();
    
    public ListCleared() {
        super(null);
    }
}
