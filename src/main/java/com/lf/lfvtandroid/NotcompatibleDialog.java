/*
 * Full-screen translucent, cancelable dialog that steps the user through a ViewFlipper of pages
 * about connecting equipment over USB. Confirming checks whether the platform provides UsbManager,
 * then either advances one page or jumps to child 2. Declining sets ChargingReceiver.isCharging,
 * broadcasts checkUsbAccessoryFilter and dismisses. Underlined got-it links dismiss the dialog,
 * and a see-all link opens ArcInfoPage.
 */
package com.lf.lfvtandroid;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lf.lfvtandroid.receivers.ChargingReceiver;

public class NotcompatibleDialog extends Dialog {
	private Button yesconnected,notConnectedDismiss;
	private ViewFlipper flipper;
	private TextView seelAllEquip,stepstoFollow,gotit1,gotit2;
	/**
	 * Shared by both got-it links.
	 */
	private View.OnClickListener onclickGotit =new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dismiss();
		}
	};
	/**
	 * Starts ArcInfoPage from the dialog's context and leaves the dialog open.
	 */
	private View.OnClickListener onSeeAllEquipments =new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent showList = new Intent(
					getContext(),
					ArcInfoPage.class);
			getContext().startActivity(showList);
			
		}
	};
	
	public NotcompatibleDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);

		setContentView(R.layout.usb_not_compatible_);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		setCancelable(true);
		
		yesconnected = (Button) findViewById(R.id.yesconnected);
		notConnectedDismiss = (Button) findViewById(R.id.notConnectedDismiss);
		gotit1 = (TextView) findViewById(R.id.gotit);
		gotit2 = (TextView) findViewById(R.id.gotit2);
		// The u tags make Html.fromHtml render the text underlined, styled as a link.
		gotit1.setText(Html.fromHtml("<u>"+context.getString(R.string.got_it_)+"</u>"));
		gotit2.setText(Html.fromHtml("<u>"+context.getString(R.string.got_it_)+"</u>"));
		gotit2.setOnClickListener(onclickGotit);
		gotit1.setOnClickListener(onclickGotit);
		seelAllEquip = (TextView) findViewById(R.id.seeallequip);
		seelAllEquip.setText(Html.fromHtml("<u>"+context.getString(R.string.see_compatible_equipments)+"</u>"));
		seelAllEquip.setOnClickListener(onSeeAllEquipments);
		
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		// Every page change fades the old child out and the new one in.
		flipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out_animatoin));
		flipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_animatoin));

		yesconnected.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Check if USB accessory is supported: loading UsbManager
				// throws an Error where the platform lacks it
				boolean foundCompositeDevice = false;
				try {
					@SuppressWarnings("unused")
					UsbManager usbManager = (UsbManager) getContext()
							.getSystemService(Context.USB_SERVICE);
					foundCompositeDevice = true;
				} catch (Error e) {
				}
				
					// showNext moves to the child after the current one, while child 2 is chosen
					// directly when the lookup failed.
					if (foundCompositeDevice)
						flipper.showNext();
					else
						flipper.setDisplayedChild(2);
			}
		});

		notConnectedDismiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The static flag is set before the broadcast goes out and the dialog closes.
				ChargingReceiver.isCharging = true;
				getContext().sendBroadcast(
						new Intent(ChargingReceiver.checkUsbAccessoryFilter));
				dismiss();
			}
		});

	}

	@SuppressWarnings("unused")
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = getContext().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
}
