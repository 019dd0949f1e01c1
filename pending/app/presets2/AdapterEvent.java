package app.presets2;

/**
 * Base of adapter events; the constructor ignores its argument and subclasses pass null.
 */
public abstract class AdapterEvent {
    
    public AdapterEvent(xe.d_2 marker) {
    }
}
