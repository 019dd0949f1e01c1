/*
 * Hands out subchannels from a fixed, non-empty list in turn. One counter is shared across threads
 * through an atomic field updater, so concurrent picks need no lock. Equivalence ignores the order
 * of the list.
 */
package app.net.loadbalance;

import com.google.common.base.l_2;

import com.google.common.base.Preconditions;

import io.grpc.internal.d3_2;
import io.grpc.m0_2;
import io.grpc.o0_2;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends SubchannelPicker {
    // The updater finds the volatile field "b" by name, so that field keeps its name.
    public static final AtomicIntegerFieldUpdater NEXT_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "b");
    public final List<o0_2> subchannels;
    public volatile int b;

    public RoundRobinPicker(List<o0_2> list, int startIndex) {
        super(null);
        boolean flag;
        flag = !list.isEmpty();
        Preconditions.checkArgument(flag, "empty list");
        this.subchannels = list;
        // The counter is stored one below the start so the first increment in a() lands on
        // startIndex itself; startIndex 2 gives b = 1 and a first pick of index 2.
        this.b = startIndex - 1;
    }

    @Override
    public m0_2 a(d3_2 args) {
        List list = this.subchannels;
        int length = list.size();
        int nextIndex = NEXT_INDEX_UPDATER.incrementAndGet(this);
        if (nextIndex >= length) {
            int wrapped = nextIndex % length;
            // The counter is reset only if no other thread moved it in between. If the swap fails,
            // the counter stays past the end and the next caller wraps it again, so every index
            // used stays below length; with length 3, counter 3 becomes 0.
            NEXT_INDEX_UPDATER.compareAndSet(this, nextIndex, wrapped);
            nextIndex = wrapped;
        }
        m0_2 result = m0_2.b((o0_2) list.get(nextIndex));
        return result;
    }

    @Override
    public boolean isEquivalentTo(SubchannelPicker picker) {
        if (picker instanceof RoundRobinPicker) {
            RoundRobinPicker other = (RoundRobinPicker) picker;
            // Order is ignored, so lists [A, B] and [B, A] make equivalent pickers.
            boolean equal = other == this || this.subchannels.size() == other.subchannels.size()
                && (new HashSet(this.subchannels)).containsAll(other.subchannels);
            return equal;
        }
        return false;
    }

    @Override
    public String toString() {
        l_2.a_2 helper = new l_2.a_2(RoundRobinPicker.class.getSimpleName(), null);
        helper.c("list", this.subchannels);
        return helper.toString();
    }
}
