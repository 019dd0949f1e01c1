package app.ixvoria.internal;

import analytics.y1_2;

import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;

import java.util.List;

/**
 * Kind 0 loads a list into the fragment's adapter. Every other kind turns an Integer level into
 * player volume.
 */
public final class PlayerObserver implements androidx.lifecycle.w_2 {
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
                sd.b_2.j(ixvoRiaPlayFragment, "this$0");
                sd.b_2.i(list, "it");
                // An empty list leaves the adapter's current contents in place instead of clearing
                // them.
                if (!list.isEmpty()) {
                    ixvoRiaPlayFragment.getAdapter().n(kotlin.collections.o_2.m0(list));
                    ixvoRiaPlayFragment.getAdapter().a.b();
                }
                return;
            default:
                IxvoRiaPlayFragment ixvoRiaPlayFragment2 = this.fragment;
                Integer num = (Integer) obj;
                sd.b_2.j(ixvoRiaPlayFragment2, "this$0");
                sd.b_2.i(num, "it");
                // Levels below 50 scale linearly and 50 or more gives full volume: 25 gives 0.5f,
                // and 80 gives 1.0f.
                if (num.intValue() < 50) {
                    float intValue = ((float) num.intValue()) / 50.0f;
                    y1_2 player = ixvoRiaPlayFragment2.player;
                    if (player != null) {
                        player.setVolume(intValue);
                        return;
                    } else {
                        sd.b_2.H("player");
                        throw null;
                    }
                } else {
                    y1_2 player = ixvoRiaPlayFragment2.player;
                    if (player != null) {
                        player.setVolume(1.0f);
                        return;
                    } else {
                        sd.b_2.H("player");
                        throw null;
                    }
                }
        }
    }
}
