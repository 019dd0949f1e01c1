/*
 * AppBase subclass built with a null marker; instance is a shared copy, though the constructor
 * stays public.
 */
package app.core;

public final class NullBase extends AppBase {

    public static final NullBase instance = new NullBase();

    public NullBase() {
        super(null);
    }
}
