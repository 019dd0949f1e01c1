package com.lf.lfvtandroid.helper;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.lf.lfvtandroid.R;

import java.util.Locale;

/**
 * Unit conversions and small views shared by the older screens.
 */
public class ViewHelper {

	public static float convertDPtoPixel(Context context, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static float convertSPtoPix(Context context, float sp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}

	/** A one-pixel full-width line that separates rows of a list built by hand. */
	public static View createRuller(Context context) {
		View ruler = new View(context);
		ruler.setBackgroundColor(context.getResources().getColor(android.R.color.darker_gray));
		ruler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
		return ruler;
	}

	public static Locale getCurrentLocale(Context context) {
		return context.getResources().getConfiguration().locale;
	}
}
