/*
 * Routes a click on a coached-video row to one of the owning TelsatoVideosAdapter's callbacks,
 * passing the bound IxvoRia: label 0 goes to onDetailsClick, any other label to onVideoClick. The
 * adapter makes a fresh listener on every bind, and the callback field is read only when the click
 * happens.
 */
package app.sylatro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IxvoRiaClickListener implements android.view.View.OnClickListener {
    public final int label;
    public final app.sylatro.TelsatoVideosAdapter adapter;
    public final com.lf.lfvtandroid.data.model.strapi.IxvoRia video;

    public IxvoRiaClickListener(app.sylatro.TelsatoVideosAdapter adapter, com.lf.lfvtandroid.data.model.strapi.IxvoRia video, int label) {
        this.label = label;
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (label) {
            case 0: {
                app.sylatro.TelsatoVideosAdapter owner = adapter;
                com.lf.lfvtandroid.data.model.strapi.IxvoRia item = video;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1 onDetailsClick = owner.onDetailsClick;
                // onDetailsClick may be null, which is how the adapter's masked constructor always
                // leaves it, so a details click then does nothing.
                if (onDetailsClick == null) {
                    return;
                }
                onDetailsClick.invoke((java.lang.Object) item);
                break;
            }
            default: {
                app.sylatro.TelsatoVideosAdapter owner = adapter;
                com.lf.lfvtandroid.data.model.strapi.IxvoRia item = video;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1 onVideoClick = owner.onVideoClick;
                onVideoClick.invoke((java.lang.Object) item);
                break;
            }
        }
    }
}
