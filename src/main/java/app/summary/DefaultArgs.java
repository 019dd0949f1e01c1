/*
 * Shared instance with no arguments; the constructor passes a null marker.
 */
package app.summary;

public final class DefaultArgs extends BaseNavArgs {

    public final static DefaultArgs INSTANCE = new DefaultArgs();

    public DefaultArgs() {
        super(null);
    }
}
