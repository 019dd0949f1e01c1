/*
 * Checks DeviceReaderWriter's framing against an adapter whose connected thread reads from a fixed
 * byte array and writes into a buffer. The first test sends command 17 and reads one reply. The
 * second feeds a badly started packet before a good one and expects the good one to arrive on the
 * next read.
 */
package com.lf.api.controller.usb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lf.api.consoleio.BaseIOAdapter;
import com.lf.api.consoleio.ConnectedIOBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceReaderWriterTest {

    @Test
    public void packetSizeRequestIsFramedAndTheReplyRead() throws Exception {
        final ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The reply must parse as command 0x12, which is 18, carrying the two data bytes 1 and 0
        // that its length byte of 2 announces.
        final ByteArrayInputStream console = new ByteArrayInputStream(
                new byte[]{(byte) 0xF1, 0x00, 0x02, 0x12, 0x01, 0x00});
        // The adapter's write and the connected thread's write both land in written, so the
        // assertion sees the bytes whichever path DeviceReaderWriter takes.
        BaseIOAdapter adapter = new BaseIOAdapter(null, null) {
            @Override
            public boolean write(byte[] bytes) {
                written.write(bytes, 0, bytes.length);
                return true;
            }
        };
        adapter.connectedThread = new ConnectedIOBase() {
            @Override
            public void cancel() {
            }

            @Override
            public InputStream getInputStream() {
                return console;
            }

            @Override
            public OutputStream getOutputStream() {
                return written;
            }

            @Override
            public void write(byte[] out) {
                written.write(out, 0, out.length);
            }
        };
        DeviceReaderWriter readerWriter = new DeviceReaderWriter(adapter);

        // command 17 asks the console for its packet size; the last byte is the checksum
        readerWriter.writeCommand(new ProtocolCommand((byte) 17, new int[]{}));
        ProtocolCommand reply = readerWriter.readNextCommand(true);

        // The expected checksum 0xEF fits the bytes before it: 0x00 + 0x00 + 0x11 + 0xEF = 0x100,
        // which is 0 modulo 256.
        assertArrayEquals(new byte[]{(byte) 0xF1, 0x00, 0x00, 0x11, (byte) 0xEF}, written.toByteArray());
        assertEquals(18, reply.mProtocolId);
        assertArrayEquals(new int[]{1, 0}, reply.mProtocolMessage);
    }

    @Test
    public void packetAfterAWronglyStartedOneIsStillRead() throws Exception {
        // a packet starting with 0xF0 instead of 0xF1, then command 18 with data [1, 0]
        final ByteArrayInputStream console = new ByteArrayInputStream(new byte[]{
                (byte) 0xF0, 0x00, 0x00, 0x11,
                (byte) 0xF1, 0x00, 0x02, 0x12, 0x01, 0x00});
        BaseIOAdapter adapter = new BaseIOAdapter(null, null) {
            @Override
            public boolean write(byte[] bytes) {
                // Nothing is written in this test, so write only reports success.
                return true;
            }
        };
        adapter.connectedThread = new ConnectedIOBase() {
            @Override
            public void cancel() {
            }

            @Override
            public InputStream getInputStream() {
                return console;
            }

            @Override
            public OutputStream getOutputStream() {
                return new ByteArrayOutputStream();
            }

            @Override
            public void write(byte[] out) {
            }
        };
        DeviceReaderWriter readerWriter = new DeviceReaderWriter(adapter);

        // This read's result is not checked; the test only requires that it leaves the 0xF1 packet
        // for the next read.
        readerWriter.readNextCommand(true);
        ProtocolCommand reply = readerWriter.readNextCommand(true);

        // These are the same command and data as in the first test's reply, showing that the bad
        // start did not shift the parse.
        assertEquals(18, reply.mProtocolId);
        assertArrayEquals(new int[]{1, 0}, reply.mProtocolMessage);
    }
}
