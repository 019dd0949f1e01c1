/*
 * Combines several Boolean LiveData inputs into one MediatorLiveData result. Whenever any source
 * fires, d rebuilds the whole result from the current values of all inputs, not from the value
 * that was emitted. The same result, input list and mode are held for the life of the observer.
 */
package app.ixvoria.internal;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.List;

/**
 * Modes 1 and 2 post true when every input is TRUE (or there are no inputs);
 * mode 0 and any other mode post true when at least one input is TRUE.
 */
public final class CombinedBooleanObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final androidx.lifecycle.MediatorLiveData result;
    /**
     * Read afresh on every callback, so the list must hold the same LiveData sources this observer
     * is registered on.
     */
    public final List inputs;

    public CombinedBooleanObserver(androidx.lifecycle.MediatorLiveData result, List inputs, int mode) {
        this.mode = mode;
        this.result = result;
        this.inputs = inputs;
    }

    @Override
    public final void d(Object obj) {
        androidx.lifecycle.MutableLiveData result = this.result;
        List list = this.inputs;
        // The emitted value is not used; only the inputs' current values count.
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "$result");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$inputs");
        boolean z = true;
        switch (this.mode) {
            case 1:
            case 2:
                // With no inputs z stays at its initial true, so an AND over an empty list posts
                // true.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // Null counts the same as FALSE, so an input that has never been set
                            // fails the AND. Example: inputs holding TRUE and null give false, and
                            // the loop stops at the null.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(((LiveData) it.next()).d(), Boolean.TRUE)) {
                                z = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                break;
            default:
                // In OR mode z starts false and the loop stops at the first TRUE. Example: inputs
                // holding null and TRUE give true; an empty list gives false.
                if (!list.isEmpty()) {
                    z = false;
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((LiveData) it.next()).d(), Boolean.TRUE)) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                break;
        }
        // The result gets a value on every callback through k, even when the combined value is the
        // same as before.
        result.k(Boolean.valueOf(z));
    }
}
