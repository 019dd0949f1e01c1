/*
 * A translucent, untitled dialog showing the seat position layout, closed by its close button or
 * by back, since it is cancelable.
 */
package com.lf.lfvtandroid;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class SeatPositionDialog extends Dialog {

	private ImageView popupButtonClose;
	
	public SeatPositionDialog(Context context) {
		
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	    setContentView(R.layout.seat_position_layout);
	    setCancelable(true);
	    
	    // Looked up after setContentView, which must come first or findViewById finds nothing.
	    popupButtonClose = (ImageView)findViewById(R.id.popup_close_button);
	    popupButtonClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
	    });
	}
	 
}
