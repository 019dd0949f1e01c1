/*
 * Carries bytes to and from a console over a GATT link. write splits outgoing data into chunks of
 * at most MTU bytes and sends each through send, which waits for the previous write's confirmation
 * on the writable semaphore. Incoming notification packets arrive from BLEAdapter on a dedicated
 * looper thread, NotifyToOutput, which writes them into a pipe whose reading end getInputStream
 * returns. cancel closes the pipe and stops both threads.
 */
package com.lf.api.consoleio;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class ConnectedIOBle extends ConnectedIOBase {
    private PipedOutputStream pos;
    private PipedInputStream pis;


    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic oChar, iChar;
    /**
     * Payload bytes per write; it starts at 20 and is set by BLEAdapter once an MTU is negotiated,
     * and being static it is shared by every instance.
     */
    public volatile static int MTU = 20;
    /**
     * Android's GATT takes one write at a time and refuses another while one is pending: a permit
     * is taken for each chunk and given back by BLEAdapter's onCharacteristicWrite.
     */
    public final Semaphore writable = new Semaphore(1);

    public ConnectedIOBle(BluetoothGatt gatt,BluetoothGattCharacteristic iChar, BluetoothGattCharacteristic oChar) {
        this.gatt = gatt;
        this.iChar = iChar;
        this.oChar = oChar;


        pos = new PipedOutputStream();
        try {
            // Connects the two pipe ends; if this fails, pis stays null.
            pis = new PipedInputStream(pos);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ntop = new NotifyToOutput();
        // The thread starts here, but its handler exists only once run has prepared the looper.
        ntop.start();
    }

    public NotifyToOutput ntop;

    public class NotifyToOutput extends Thread {
        public volatile Handler notificationHandler;

        @Override
        public void run() {

            super.run();

            Looper.prepare();

            // Runs on this thread and writes each packet into the pipe. PipedOutputStream blocks
            // while the reader's buffer is full, so an unread stream holds up later packets, and a
            // write error cancels the whole connection.
            notificationHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.obj != null) {
                        try {
                            pos.write((byte[]) msg.obj);
                            pos.flush();
                        } catch (Exception e) {
                            cancel();
                            e.printStackTrace();
                        }
                    }
                }
            };
            Looper.loop();
        }
    }

    @Override
    public void cancel() {
        try {
            pis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            pos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ntop != null) {
            Handler h = ntop.notificationHandler;
            if (h != null) {
                // Quitting the looper ends Looper.loop so the thread can finish; an interrupt
                // alone would not.
                h.getLooper().quit();
            }
            ntop.interrupt();
        }
        interrupt();
    }

    @Override
    public InputStream getInputStream() {
        return pis;
    }

    @Override
    public OutputStream getOutputStream() {
        return pos;
    }


    /**
     * Writes one chunk once the previous one is answered; a chunk the stack refuses, or a
     * previous write left unanswered, fails the write instead of being dropped.
     */
    private void send(byte[] b) throws IOException {
        try {
            if (!writable.tryAcquire(2, TimeUnit.SECONDS)) {
                throw new IOException("previous BLE write was not answered");
            }
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        iChar.setValue(b);
        if (!gatt.writeCharacteristic(iChar)) {
            writable.release();
            throw new IOException("BLE write refused");
        }
    }

    @Override
    public void write(byte[] out) throws IOException {

        int i = 0;
        int oldi = i;
        // MTU is read once, so a change during the write cannot shift chunk boundaries; with MTU
        // 20 and 45 bytes, two 20-byte chunks go out, then a 5-byte remainder.
        int unitsize = MTU;


        //			send out the data
        for (; i < out.length / unitsize; ) {
            oldi = i;
            i++;
            byte[] b = Arrays.copyOfRange(out, oldi * unitsize, i * unitsize);
            send(b);
            try {
                // The pause grows with chunk size at 4 ms per 20 bytes, so a 20-byte chunk waits 4
                // ms and a 509-byte one 101 ms; an interrupt cuts the pause short but the write
                // goes on.
                int sleeptime = (int) (((double) b.length / (double) 20) * 4d);
                Thread.sleep(sleeptime);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        //			last bit of data
        byte[] b = null;
        // When the length is an exact multiple of MTU, or zero, b stays null and a fixed 6 ms
        // pause follows instead; empty input sends nothing.
        if (out.length % unitsize > 0) {

            b = Arrays.copyOfRange(out, i * unitsize, i * unitsize + out.length % unitsize);
            send(b);
        }
        if (b != null) {
            try {
                int sleeptime = (int) (((double) b.length / (double) 20) * 4d);
                Thread.sleep(sleeptime);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }
        } else {
            try {
                Thread.sleep(6);//default
            } catch (InterruptedException e) {
                e.printStackTrace();

            }
        }
    }
}
