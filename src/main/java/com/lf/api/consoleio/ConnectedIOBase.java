package com.lf.api.consoleio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The open byte streams of one console connection (Bluetooth or USB).
 */
public abstract class ConnectedIOBase extends Thread {

    public abstract void cancel();

    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();

    public abstract void write(byte[] out) throws IOException;
}
