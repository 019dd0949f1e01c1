/*
 * TelsatoVideosAction without fields; its INSTANCE is shared and compared by identity.
 */
package app.sylatro;

public final class ActionShowEmpty extends app.sylatro.TelsatoVideosAction {
    public static final app.sylatro.ActionShowEmpty INSTANCE = new ActionShowEmpty();

    public ActionShowEmpty() {
        super(null);
    }
}
