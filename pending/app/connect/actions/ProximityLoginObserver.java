/*
 * Acts on two Boolean signals for the proximity login fragment, picked by kind. Kind 0 asks for
 * Bluetooth LE permissions. Kind 1 calls r() on the navigation controller and then passes FALSE to
 * the view model's isConnecting through k. In both, a false value does nothing and a null value
 * throws at the Kotlin null check.
 */
package app.connect.actions;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;

public final class ProximityLoginObserver implements Observer {
    public final int kind;
    public final ProximityLoginFragment fragment;
    public ProximityLoginObserver(ProximityLoginFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj)
    {
        switch(this.kind)
        {
            case 0:
            {
                ProximityLoginFragment proximityLoginFragment = this.fragment;
                Boolean value = (Boolean) obj;
                int fragmentValue = ProximityLoginFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) proximityLoginFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) value, "it");
                // Only a true value requests permissions, and each true value that arrives
                // requests them again.
                if (value.booleanValue()) {
                    proximityLoginFragment.requestBlePermissions();
                    return;
                }
                return;
            }
            default:
            {
                ProximityLoginFragment proximityLoginFragment = this.fragment;
                Boolean value = (Boolean) obj;
                int fragmentValue = ProximityLoginFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) proximityLoginFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) value, "it");
                if (value.booleanValue()) {
                    // The navigation controller call runs first, and only then is the connecting
                    // state given FALSE.
                    proximityLoginFragment.getNavController().r();
                    Boolean notConnecting = Boolean.FALSE;
                    proximityLoginFragment.getViewModel().isConnecting.k((Object) notConnecting);
                    return;
                }
            }
        }
    }
}
