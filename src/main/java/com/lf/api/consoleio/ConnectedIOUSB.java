/*
 * Talks to a console attached as a USB accessory. The constructor opens the accessory and wraps
 * its single file descriptor in an input stream and an output stream. write goes straight to the
 * output, and cancel closes the descriptor and interrupts the thread.
 */
package com.lf.api.consoleio;

import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import com.lf.api.controller.usb.LogWriter;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConnectedIOUSB extends ConnectedIOBase {
    private InputStream is;
    private OutputStream os;

    private ParcelFileDescriptor descriptor;
    public ConnectedIOUSB(UsbManager mUSBManager, UsbAccessory accessory) {
        descriptor = mUSBManager.openAccessory(
                accessory);
        initByParcel(descriptor);
    }

    private void initByParcel(ParcelFileDescriptor descriptor) {
        // Both streams share one descriptor, so closing it in cancel ends reading and writing
        // alike.
        FileDescriptor fd = descriptor.getFileDescriptor();
        is = new FileInputStream(fd);
        os = new FileOutputStream(fd);
        LogWriter.getInstance(null).addToLog("init usb pacel");
    }


    @Override
    public void cancel() {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        descriptor = null;
        LogWriter.getInstance(null).cleanLog("ConnectedIO to interrupt");
        // The interrupt only sets the thread's flag; it does not end a blocking stream read by
        // itself.
        interrupt();
    }

    @Override
    public InputStream getInputStream() {
        return is;
    }

    @Override
    public OutputStream getOutputStream() {
        return os;
    }


    @Override
    public void write(byte[] out) throws IOException {
        os.write(out);
    }
}
