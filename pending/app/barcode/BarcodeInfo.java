package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import barcodedata.StructuredData;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Source of a detected barcode's data.
 */
@KeepForSdk
public interface BarcodeInfo {
    /**
     * Returns the format for the barcode.
     */
    @KeepForSdk
    public int getFormat();

    /**
     * Returns the bounding box of the barcode.
     */
    @KeepForSdk
    public Rect getBoundingBox();

    /**
     * Returns the value of the barcode.
     */
    @KeepForSdk
    public String getRawValue();

    /**
     * Returns the display value of the barcode.
     */
    @KeepForSdk
    public String getDisplayValue();

    /**
     * Returns the type of the barcode.
     */
    @KeepForSdk
    public int getValueType();

    /**
     * Returns the parsed structured data for the barcode.
     */
    @KeepForSdk
    public StructuredData getStructuredData();

    /**
     * Returns the corner points of the barcode.
     */
    @KeepForSdk
    Point[] getCornerPoints();
}
