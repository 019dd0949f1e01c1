/*
 * Abstract base for the pickers here; the constructor ignores its marker argument, and subclasses
 * pass null.
 */
package app.net.loadbalance;

import io.grpc.p0_2;

public abstract class SubchannelPicker extends p0_2 {
    public SubchannelPicker(com.google.android.play.core.integrity.a_2 marker) {
    }

    /**
     * 比较两个SubChannelPicker是否相同
     */
    public abstract boolean isEquivalentTo(SubchannelPicker picker);
}
