/*
 * Shared base for console links. It holds the active ConnectedIOBase, exposes its input stream,
 * and reports connection states to stateHandler as messages whose what is one of the STATE
 * constants. Subclasses supply write, and stopAll cancels the link and posts STATE_DISCONNECTED.
 */
package com.lf.api.consoleio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lf.api.controller.usb.LogWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public abstract class BaseIOAdapter {
    /**
     * Constant that indicates the current connection state
     */
    public static final int STATE_NONE = 0; // we're doing nothing
    public static final int STATE_CONNECTING = 1; // now initiating an outgoing connection
    public static final int STATE_CONNECTED = 2; // now connected to a remote device
    public static final int STATE_CANT_ESTABLISH_STREAM = 3;
    public static final int STATE_DISCONNECTED = 4;
    public static final int STATE_BLUETOOTH_CONNECTED = 5;

    public static final String PAIRING_REQUEST = "android.bluetooth.device.action.PAIRING_REQUEST";

    public ConnectedIOBase connectedThread;


    public PipedInputStream pis = null;
    public PipedOutputStream pos = null;
    public Context context;
    public Handler stateHandler;

    private int state = STATE_NONE;

    public BaseIOAdapter(Context ct, Handler stateHandler) {
        this.context = ct;
        this.stateHandler = stateHandler;
    }

    /**
     * Returns null until a connection object with a stream exists.
     */
    public InputStream getInputStream() {
        if (connectedThread != null) {
            if (connectedThread.getInputStream() != null) {
                return connectedThread.getInputStream();
            }
        }
        return null;
    }

    public abstract boolean write(byte[] bytes) throws IOException;


    /**
     * Cancels the current connection if there is one, then reports STATE_DISCONNECTED; this base
     * version always returns false.
     */
    public boolean stopAll() {
        LogWriter.getInstance(null).cleanLog("BaseIOAdapter connectedThread:"+connectedThread);
        if (connectedThread != null) {

            connectedThread.cancel();
        }
        LogWriter.getInstance(null).cleanLog("BaseIOAdapter stopall");
        writeSendTohandler(STATE_DISCONNECTED);
        return false;
    }


    /**
     * Synchronized so the stored state matches the last message posted. The state is recorded only
     * when a handler is present, and obj carries the same fixed text for every state.
     */
    public synchronized void writeSendTohandler(int state) {
        if (stateHandler != null) {
            this.state = state;
            Message sms = stateHandler.obtainMessage(state);
            sms.obj = "BaseIOAdapter:stopall";
            sms.sendToTarget();
        }
    }
}
