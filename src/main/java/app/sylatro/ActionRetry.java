/*
 * Stateless TelsatoVideosAction; compare against INSTANCE, as equality is identity.
 */
package app.sylatro;

public final class ActionRetry extends app.sylatro.TelsatoVideosAction {
    public static final app.sylatro.ActionRetry INSTANCE = new ActionRetry();

    public ActionRetry() {
        super(null);
    }
}
