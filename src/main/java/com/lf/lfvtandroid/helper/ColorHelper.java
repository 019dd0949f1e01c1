/*
 * Makes a filter that paints each pixel in the given RGB color while keeping its alpha.
 */
package com.lf.lfvtandroid.helper;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorHelper {

    public static ColorFilter getColorFilterByIntColor(int color) {

        int iColor = color;

        int red = ((0xFF0000 & iColor) / 0xFFFF);

        int green = ((0xFF00 & iColor) / 0xFF);

        int blue = iColor & 0xFF;

        // The RGB rows have zero coefficients and the channel as offset, so input color is
        // ignored; only the alpha row passes input alpha through.
        float[] matrix = new float[] { 0, 0, 0, 0, red, 0, 0, 0, 0, green, 0,
                0, 0, 0, blue, 0, 0, 0, 1, 0 };

        ColorMatrix mat = new ColorMatrix();
        mat.setSaturation(0);
        mat.postConcat(new ColorMatrix(matrix));

        ColorFilter colorFilter = new ColorMatrixColorFilter(mat);

        return colorFilter;
    }
}
