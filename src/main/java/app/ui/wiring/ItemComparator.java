package app.ui.wiring;

import app.barcode.datamatrix.AppUtils;

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem;

import java.util.Comparator;

/**
 * kind 0 casts both items to TelsatoFilterItemDetail. Any other kind casts them to
 * PreviousPresetSetItem, so pairing a kind with the wrong list throws ClassCastException.
 */
public final class ItemComparator implements Comparator {
    // 0: by filter detail name, otherwise by preset set position
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        if (this.kind == 0) {
            return AppUtils.compareNullable(((TelsatoFilterItemDetail) first).getDetailName(), ((TelsatoFilterItemDetail) second).getDetailName());
        }
        return AppUtils.compareNullable(((PreviousPresetSetItem) first).getPosition(), ((PreviousPresetSetItem) second).getPosition());
    }
}
