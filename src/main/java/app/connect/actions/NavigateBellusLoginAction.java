/*
 * A QR code login UI event that carries one BellusEquipment and is compared, hashed and printed by
 * that value alone.
 */
package app.connect.actions;


import com.lf.lfvtandroid.data.model.connect.BellusEquipment;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class NavigateBellusLoginAction extends QrCodeLoginViewModel.UiEvent {
    public final BellusEquipment bellusEquipment;

    public NavigateBellusLoginAction(BellusEquipment bellusEquipment) {
        super(null);
        this.bellusEquipment = bellusEquipment;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two events are equal when both are of this type and their equipment values are equal;
        // areEqual also lets two nulls match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBellusLoginAction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bellusEquipment, ((NavigateBellusLoginAction) obj).bellusEquipment)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes only the equipment, which keeps equal events at equal hashes.
        return this.bellusEquipment.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces NavigateBellusLogin(bellusEquipment=...) with the equipment's own text inside.
        return new StringBuilder("NavigateBellusLogin(bellusEquipment=").append(this.bellusEquipment).append(')').toString();
    }
}
