/*
 * Gives ACRA a new AcraSender each time it asks for a report sender and logs the call. Whether the
 * sender is enabled is left to the interface's default check.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.util.Log;

import org.acra.config.CoreConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class AcraSenderFactory implements ReportSenderFactory {

	public static String KEY_ON_CRASH = "KEY_ON_CRASH";

	@Override
	public ReportSender create(Context context, CoreConfiguration config) {
        Log.e("lfconnectlogs","initializing acra");
		return new AcraSender();
	}

	@Override
	public boolean enabled(CoreConfiguration config) {
		return ReportSenderFactory.super.enabled(config);
	}
}
