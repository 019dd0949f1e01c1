/*
 * Stateless preset list event, used through its shared INSTANCE.
 */
package app.presets2;

public final class ListReset extends app.presets2.AdapterEvent {
    public static final app.presets2.ListReset INSTANCE = new app.presets2.ListReset();
    
    public ListReset() {
        super(null);
    }
}
