/*
 * Sends log strings through a single process-wide Handler to the Android log and, when one was
 * given, appends them to an EditText. The Handler binds to the Looper of whichever thread first
 * calls getInstance, and messages are handled on that thread. If that thread has no Looper, the
 * Handler constructor throws and the exception is caught; myHandler then stays null and every
 * logging method does nothing. All four logging methods post the message the same way, and their
 * flags are ignored.
 */
package com.lf.api.controller.usb;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;

public class LogWriter {
	/*
	 * EditText log - just used internally by callback.
	 */
	private EditText log;

	/*
	 * myHandler - Handler stub for thread messaging.
	 */
	private Handler myHandler;
	
	private static  LogWriter instance;
	
	private LogWriter(EditText log) {
		super();
		this.log = log;

			try {
				myHandler = new Handler() {
					public void handleMessage(Message msg) {
						Log.e("lfopenLogs", msg.obj+"");
						// With a null EditText, the message goes only to the Android log.
						if(log!=null)
						log.append(msg.obj + "\n");
					}
				};
			} catch (Exception e) {
				
			}
	}
	
	/**
	 * Only the first call's EditText is kept, so later getInstance(null) calls, such as those in
	 * DeviceDriver, return that same instance.
	 */
	public static LogWriter getInstance(EditText log){
		if(instance==null){
			instance=new LogWriter(log);
		}
		return instance;
	}
	
	public void addToLog(String message) {
		if(myHandler==null)return;
		Message msg = myHandler.obtainMessage();
		msg.obj = message;
		msg.sendToTarget();
	}
	
	public void addToLog(String message,Boolean showLogs) {
		if(myHandler==null)return;
		Message msg = myHandler.obtainMessage();
		msg.obj = message;
		msg.sendToTarget();
	}
	
	public void cleanLog(String message) {
		if(myHandler==null)return;
		Message msg = myHandler.obtainMessage();
		msg.obj = message;
		msg.sendToTarget();
	}

	public void cleanLog(String message,boolean showLogs) {
		if(myHandler==null)return;
		Message msg = myHandler.obtainMessage();
		msg.obj = message;
		msg.sendToTarget();
	}
}
