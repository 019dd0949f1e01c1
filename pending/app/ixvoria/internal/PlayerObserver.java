/*
 * Observer for the play fragment with two roles chosen by kind. Kind 0 receives a list and loads
 * it into the fragment's adapter. Any other kind receives an integer level and sets the player
 * volume from it, between 0 and 1.
 */
package app.ixvoria.internal;

import analytics.y1_2;

import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;

import java.util.List;

public final class PlayerObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final IxvoRiaPlayFragment fragment;

    public PlayerObserver(IxvoRiaPlayFragment ixvoRiaPlayFragment, int i) {
        this.kind = i;
        this.fragment = ixvoRiaPlayFragment;
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            case 0:
                IxvoRiaPlayFragment ixvoRiaPlayFragment = this.fragment;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixvoRiaPlayFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list leaves the adapter as it is, so the earlier items stay in place.
                if (!list.isEmpty()) {
                    // toMutableList builds a new list, so the adapter never holds the observed
                    // list object itself.
                    ixvoRiaPlayFragment.getAdapter().n(kotlin.collections.CollectionsKt.toMutableList(list));
                    ixvoRiaPlayFragment.getAdapter().a.b();
                }
                return;
            default:
                IxvoRiaPlayFragment ixvoRiaPlayFragment2 = this.fragment;
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixvoRiaPlayFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                // Levels below 50 scale linearly and 50 or more give full volume. Example: 25
                // becomes 25/50 = 0.5, 0 becomes 0.0, and 80 becomes 1.0.
                if (num.intValue() < 50) {
                    float intValue = ((float) num.intValue()) / 50.0f;
                    // An unset player throws UninitializedPropertyAccessException instead of
                    // skipping the volume change.
                    y1_2 player = ixvoRiaPlayFragment2.player;
                    if (player != null) {
                        player.setVolume(intValue);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                } else {
                    y1_2 player = ixvoRiaPlayFragment2.player;
                    if (player != null) {
                        player.setVolume(1.0f);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
        }
    }
}
