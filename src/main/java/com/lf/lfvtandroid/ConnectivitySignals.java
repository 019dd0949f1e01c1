/*
 * A full-screen translucent dialog that shows the connectivity signal legend layout and closes
 * through its back button, through cancel, or when it stops. The constructor sets the content,
 * passes the screen path and title to C.ga, and wires the back button. onStop first closes any
 * progress dialog still showing, then dismisses this one.
 */
package com.lf.lfvtandroid;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class ConnectivitySignals extends Dialog {
	private TextView gotit1;
	private ProgressDialog mProgressDialog;
	private Button btnDisconnect;
    public ConnectivitySignals(Context context) {
    	super(context,android.R.style.Theme_Translucent_NoTitleBar);
    	setContentView(R.layout.connectivity_signal_legend);
    	
    	C.ga(context, "/home/connectivity","Connectivity Signals Guide");
    	getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    	findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) { dismiss(); }
    	});
        setCancelable(true);
        btnDisconnect = (Button) findViewById(R.id.btn_disconnect);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the progress dialog first so it does not outlive this dialog's window.
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        dismiss();
    }
    private ViewFlipper flipper;
    
    /**
     * Reports whether a package with the given name is installed: getPackageInfo throws
     * NameNotFoundException when it is not, which leaves the result false.
     */
    private boolean appInstalledOrNot(String uri) {
        final PackageManager packageManager = getContext().getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private View.OnClickListener onclickGotit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
	private Button notConnectedDismiss;
    private View.OnClickListener onSeeAllEquipments = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent showList = new Intent(getContext(), ArcInfoPage.class );
            getContext().startActivity(showList);
        }
    };
	private Button yesconnected;
	private TextView stepstoFollow;
	private TextView gotit2;
	private TextView seelAllEquip;

}
