/*
 * Compares two telsato categories by getLfod_videos through AppUtils.compareNullable.
 */
package app.account;

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;

import app.barcode.datamatrix.AppUtils;

import java.util.Comparator;

/**
 * Orders telsato categories by their videos, highest first.
 */
public final class TelsatoCategoryComparator implements Comparator<Object> {

    @Override
    public int compare(Object first, Object second) {
        // Passing second before first reverses the natural order; both arguments are cast, so
        // other element types throw ClassCastException.
        return AppUtils
                .compareNullable(((TelsatoCategory) second).getLfod_videos(), ((TelsatoCategory) first).getLfod_videos());
    }
}
