/*
 * Observes two values for the proximity login screen, chosen by kind. Kind 0 takes a map of found
 * devices, sends its values sorted by signal strength to the fragment's list adapter, and switches
 * between the device list and a message text. Kind 1 takes a Boolean; when it is true, it marks
 * the proximity flow active, navigates on, and writes FALSE back to navigateToLogin. Both kinds
 * read fields of the fragment, so the fragment's adapter and binding must exist when a value
 * arrives.
 */
package app.connect.actions;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.databinding.ProximityLoginBinding;
import app.navigation.NavActions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;

import java.util.Collection;
import java.util.HashMap;

import kotlin.collections.EmptyList;

public final class ProximityLoginDevicesObserver implements Observer {
    public final int kind;

    public final ProximityLoginFragment fragment;

    public ProximityLoginDevicesObserver(ProximityLoginFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj)
    {
        switch (this.kind)
        {
            case 0:

                ProximityLoginFragment proximityLoginFragment = this.fragment;
                HashMap hashMap = (HashMap) obj;
                int fragmentValue = ProximityLoginFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) proximityLoginFragment, "this$0");
                // Device updates are applied only when scanEnabled.d() does not return TRUE. A
                // null or FALSE result lets them through; while it is TRUE, the list stays as it
                // is.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) proximityLoginFragment.getViewModel().scanEnabled.d(), (Object) Boolean.TRUE)) {
                    if (hashMap != null) {
                        androidx.recyclerview.widget.ListAdapter adapter = proximityLoginFragment.adapter;
                        if (adapter != null) {
                            Collection values = hashMap.values();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) values, "devices.values");
                            // Copies the map's values into a list and sorts it with
                            // DeviceSortComparator kind 0, strongest RSSI first. For example,
                            // devices at -40 and -70 are listed -40 then -70.
                            adapter.submitList(kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.toList(values), new DeviceSortComparator(0)));
                            // An empty map still submits the empty sorted list. It then shows the
                            // message (0 is View.VISIBLE) and removes the device list (8 is
                            // View.GONE).
                            if (hashMap.isEmpty()) {
                                ViewDataBinding viewDataBinding = proximityLoginFragment.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(viewDataBinding);
                                ((ProximityLoginBinding) viewDataBinding).messageText.setVisibility(0);
                                ViewDataBinding listBinding = proximityLoginFragment.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(listBinding);
                                ((ProximityLoginBinding) listBinding).deviceList.setVisibility(8);
                                return;
                            }
                            // With at least one device, the message is hidden and the device list
                            // is shown.
                            ViewDataBinding messageBinding = proximityLoginFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(messageBinding);
                            ((ProximityLoginBinding) messageBinding).messageText.setVisibility(8);
                            ViewDataBinding deviceListBinding = proximityLoginFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(deviceListBinding);
                            ((ProximityLoginBinding) deviceListBinding).deviceList.setVisibility(0);
                            return;
                        }
                        // When the adapter was never set, the Kotlin runtime throws
                        // UninitializedPropertyAccessException here.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A null map submits the immutable empty list and shows the message. Unlike
                    // the empty-map case, it leaves the device list's visibility unchanged.
                    androidx.recyclerview.widget.ListAdapter emptyAdapter = proximityLoginFragment.adapter;
                    if (emptyAdapter != null) {
                        emptyAdapter.submitList(EmptyList.INSTANCE);
                        ViewDataBinding emptyBinding = proximityLoginFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(emptyBinding);
                        ((ProximityLoginBinding) emptyBinding).messageText.setVisibility(0);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;

            default:

                ProximityLoginFragment loginFragment = this.fragment;
                Boolean value = (Boolean) obj;
                int loginFragmentValue = ProximityLoginFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) loginFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) value, "it");
                // A false value does nothing.
                if (value.booleanValue())
                {
                    // Sets the flow flag on the main view model and navigates to the
                    // NavActions.welraVex destination. It then writes FALSE to navigateToLogin; a
                    // false value reaching this branch does nothing.
                    loginFragment.getMainViewModel().setProximityFlowActive(true);
                    loginFragment.navigate(NavActions.welraVex());
                    loginFragment.getViewModel().navigateToLogin.setValue(Boolean.FALSE);
                    return;
                }
        }
    }
}
