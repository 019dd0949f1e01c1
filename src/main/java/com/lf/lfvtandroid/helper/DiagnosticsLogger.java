package com.lf.lfvtandroid.helper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

/**
 * Console-session diagnostics: the link's start and stop, console logins and the error codes met
 * on the way, written to the log under one tag (the "send logs" screen uploads the log). The
 * console model of the current session is kept so each line names it.
 */
public class DiagnosticsLogger {

    private static final String TAG = "lfdiagnostics";
    private static final DiagnosticsLogger instance = new DiagnosticsLogger();

    private String consoleModel = "";
    private String consoleModelId = "";

    public static DiagnosticsLogger getInstance() {
        return instance;
    }

    public synchronized void setConsoleModel(String modelName, String modelId) {
        consoleModel = modelName == null ? "" : modelName;
        consoleModelId = modelId == null ? "" : modelId;
        Log.i(TAG, "console model " + consoleModel + " (" + consoleModelId + ")");
    }

    /** A request of the login or sync path failed with this web API error code (0: no code). */
    public void recordError(int errorCode) {
        Log.w(TAG, "request error " + errorCode + console());
    }

    /** The console link failed with this code (1001 connect, 1002 protocol, 1003 device, 1004 timeout). */
    public void logError(int errorCode) {
        Log.e(TAG, "link error " + errorCode + console());
    }

    /** A console link starts over the given route ("cable", "ble"); device is null for a cable. */
    public void logStart(Context context, BluetoothDevice device, String route, String serial) {
        Log.i(TAG, "link start " + route + (device != null ? " " + device.getAddress() : "")
                + (serial != null && !serial.isEmpty() ? " serial " + serial : "") + console());
    }

    public void logStop(String reason, String serial) {
        Log.i(TAG, "link stop" + (reason != null && !reason.isEmpty() ? " " + reason : "")
                + (serial != null && !serial.isEmpty() ? " serial " + serial : "") + console());
    }

    public void logLoginSuccess(String user, String serial) {
        Log.i(TAG, "console login" + (user != null && !user.isEmpty() ? " " + user : "")
                + (serial != null && !serial.isEmpty() ? " serial " + serial : "") + console());
    }

    /** The console refused the login with this response code (601..). */
    public void logLoginFailure(int responseCode) {
        Log.w(TAG, "console login failed " + responseCode + console());
    }

    private synchronized String console() {
        return consoleModel.isEmpty() ? "" : " [" + consoleModel + " " + consoleModelId + "]";
    }
}
