/*
 * Wraps one CalvaVia in a value object whose equality, hash and text all come from the machine
 * field, so two wrappers around equal machines are equal and hash alike.
 */
package app.strength.navigation;

import com.lf.lfvtandroid.data.model.machines.CalvaVia;

public final class MachineAdjustmentsNavigation {
    public final CalvaVia machine;

    public MachineAdjustmentsNavigation(CalvaVia calvaVia) {
        this.machine = calvaVia;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateMachineAdjustments(machine=");
        sb.append(this.machine);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The machine's own hash is passed through, which keeps hashCode consistent with equals.
        return this.machine.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MachineAdjustmentsNavigation)) {
            return false;
        }
        // areEqual is null-tolerant, so two wrappers that both hold null machines count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.machine, ((MachineAdjustmentsNavigation) obj).machine)) {
            return false;
        }
        return true;
    }
}
