/*
 * Field-free TelsatoVideosAction singleton; equality is identity, so use the shared INSTANCE.
 */
package app.sylatro;

public final class ActionHideLoading extends app.sylatro.TelsatoVideosAction {
    public static final app.sylatro.ActionHideLoading INSTANCE = new ActionHideLoading();

    public ActionHideLoading() {
        super(null);
    }
}
