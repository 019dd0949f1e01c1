/*
 * Wraps a non-null Status as a picker whose every pick reports that status, with an OK status
 * mapped to m0_2.e rather than passed to m0_2.a. Pickers that hold equal statuses, or two OK ones,
 * count as equivalent.
 */
package app.net.loadbalance;

import com.google.common.base.l_2;

import analytics.Equality;

import com.google.common.base.Preconditions;

import io.grpc.Status;
import io.grpc.internal.d3_2;
import io.grpc.m0_2;

public final class ErrorPicker extends SubchannelPicker {
    public final Status status;

    public ErrorPicker(Status status) {
        super(null);
        Preconditions.checkNotNull(status, "status");
        this.status = status;
    }

    @Override
    public m0_2 a(d3_2 args) {
        return this.status.isOk() ?
            m0_2.e : m0_2.a(this.status);
    }

    @Override
    public boolean isEquivalentTo(SubchannelPicker subchannelPicker) {
        // Two OK statuses that differ, for example in description, still match through the second
        // clause, where Equality.equal alone would reject them.
        return subchannelPicker instanceof ErrorPicker &&
            (Equality.equal(this.status, ((ErrorPicker)subchannelPicker).status) ||
                this.status.isOk() && ((ErrorPicker)subchannelPicker).status.isOk());
    }

    @Override
    public String toString() {
        l_2.a_2 helper = new l_2.a_2(ErrorPicker.class.getSimpleName(), null);
        helper.c("status", this.status);
        return helper.toString();
    }
}
