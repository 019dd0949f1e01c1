/*
 * Holds one Bitmap, stored by the constructor in a public field.
 */
package com.lf.lfvtandroid.events;

import android.graphics.Bitmap;

public class UpdateProfileImage {
	public UpdateProfileImage(Bitmap photo){
		bitmap = photo;
	}
	public Bitmap bitmap;
}
