/*
 * Runs a reader thread that pulls protocol commands from a DeviceReaderWriter and posts each one
 * to a callback Handler, while a nested Sender thread with its own Looper writes outgoing
 * commands. run starts the Sender and waits for its handler, then issues any commands that
 * sendCommand queued before that point. It then asks the console for its packet size and reads
 * until EOF, an I/O error, the retries run out or FORCE_DISCONNECT is set. On exit it stops the
 * Sender, posts MESSAGE_DISCONNECTED and a message with what 4 to the callback, and closes the
 * streams. mPending and mSenderReady are shared between the two threads under the mPending lock.
 */
package com.lf.api.controller.usb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lf.api.exceptions.InvalidStartByteException;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DeviceDriver extends Thread {
	public static final String TAG = "DeviceDriver";
	/**
	 * Selects the byte-at-a-time read path in readNextCommand and limits the packet-size probe to
	 * 3 reads instead of 10.
	 */
	public boolean isBluetooth=false;
	public static final int MESSAGE_DATA = 0;
	public static final int MESSAGE_DISCONNECTED = 1;
	private static final int RETRIES = 4;
	/**
	 * Static, so it is shared by every driver; each constructor resets it to false.
	 */
	public static volatile boolean FORCE_DISCONNECT;
	private DeviceReaderWriter mDeviceConns;
	private Handler mCallback;
	private Sender mSender;
	private boolean initComplete = false;
	/**
	 * Holds commands that arrive before the Sender's handler exists; it is guarded by its own lock
	 * together with mSenderReady.
	 */
	private final List<ProtocolCommand> mPending = new ArrayList<ProtocolCommand>();
	private boolean mSenderReady = false;
	


	public DeviceDriver(DeviceReaderWriter deviceConns, Handler callback, boolean isBluetooth) {
		FORCE_DISCONNECT = false;
		mDeviceConns = deviceConns;
		mCallback = callback;
		this.isBluetooth=isBluetooth;
	}

	private void determinePacketSize() throws IOException {
		// command 17 asks the console for its packet size, reply 18 carries it
		ProtocolCommand c = new ProtocolCommand(
				(byte) 17, new int[] {});

		try {
			// A failed write is ignored, and the loop below still tries to read a reply.
			mDeviceConns.writeCommand(c);
		} catch (IOException e) {
		}

		ProtocolCommand response = null;
		// An invalid start byte is logged and uses up one attempt. An IOException propagates, and
		// run swallows it and carries on into the main read loop.
		for (int i = 0; i < (isBluetooth?3:10) && !initComplete; i++) {
			try {
				response = mDeviceConns.readNextCommand(isBluetooth);
			} catch (InvalidStartByteException e) {
				e.printStackTrace();
			} catch ( IOException e) {
				throw e;
			}

			if (response != null) {
				if (response.mProtocolId == 18) {
					initComplete = true;

					// ByteBuffer is big-endian by default, so payload bytes 0x02 and 0x00 give a
					// max packet size of 512.
					ByteBuffer buf = ByteBuffer.allocate(2);
					buf.put((byte) response.mProtocolMessage[0]);
					buf.put((byte) response.mProtocolMessage[1]);
					mDeviceConns.setMaxPacketSize(buf.getShort(0));
					LogWriter.getInstance(null).addToLog(
							"Set max packet size to: " + buf.getShort(0));
				} else {
					LogWriter.getInstance(null).addToLog(
							"Command response incorrect.");
				}
			}
		}
	}

	public void run() {
		mSender = new Sender(mDeviceConns);
		mSender.start();
		// A console whose stream ends at once would otherwise reach the Sender before its handler.
		while (mSender.getHandler() == null) {
			Thread.yield();
		}
		// Flushing and setting mSenderReady under the same lock as sendCommand means each command
		// is either queued before the flush or sent directly, never left behind in mPending.
		synchronized (mPending) {
			for (ProtocolCommand p : mPending) {
				Message pm = mSender.getHandler().obtainMessage();
				pm.what = Sender.ISSUE_COMMAND;
				pm.obj = p;
				pm.sendToTarget();
			}
			mPending.clear();
			mSenderReady = true;
		}
		
			try {
				determinePacketSize();
			} catch (IOException e1) {
			}
		

		boolean iv_e = true;
		ProtocolCommand c;
		LogWriter.getInstance(null).addToLog("Sender started.");
		while (iv_e && !FORCE_DISCONNECT) {
			c = null;
			int retriesLeft;

			// readNextCommand can return null when the bytes read so far end partway through a
			// packet. Each read call takes one retry, and an EOF sets the count to zero.
			for (retriesLeft = RETRIES; c == null && retriesLeft > 0;) {
				if (FORCE_DISCONNECT) {
					LogWriter.getInstance(null).addToLog("force disconeDevicedriver.");
					break;
				}
				// do reading and process commands until disconnected
				try {
					c = mDeviceConns.readNextCommand(isBluetooth);
					retriesLeft--;
				} catch (java.io.EOFException e) {
					LogWriter.getInstance(null).addToLog(
							"EOF." + e.toString());
					iv_e = false;
					retriesLeft = 0;
				} catch (InvalidStartByteException e) {
					// an invalid start byte does not use up a retry
				} catch (IOException e) {
					e.printStackTrace();
					iv_e = false;
					break;
				}catch (java.lang.NullPointerException e) {
					iv_e = false;
					break;
				}
			}

			// Reaching zero ends the outer loop; this happens after four read calls in one pass or
			// after an EOF.
			if (retriesLeft == 0) {
				iv_e = false;
			}

			if (c != null) {
				// pass the command on to the callback handler
				Message msg = mCallback.obtainMessage();
				msg.what = MESSAGE_DATA;
				msg.obj = c;
				msg.sendToTarget();
			}
		}
		// Quits the Sender's looper so its thread ends.
		Message msg = mSender.getHandler().obtainMessage();
		msg.what = Sender.STOP;
		msg.sendToTarget();

		msg = mCallback.obtainMessage();
		msg.what = MESSAGE_DISCONNECTED;
		msg.sendToTarget();
		
		msg = mCallback.obtainMessage();
		msg.what = 4;
		msg.sendToTarget();
		
		try {
			// Any failure while closing is swallowed so that the final log line still runs.
			mDeviceConns.closeStreams();
		} catch (Exception e) {

		}

		LogWriter.getInstance(null).addToLog("Reader loop finished.");
	}

	/**
	 * If the Sender has not created its handler yet, the command is held and issued once it has.
	 */
	public void sendCommand(ProtocolCommand cmd) {
		try {
			LogWriter.getInstance(null).addToLog("Received request to issue command.");
			// Uses the same lock as run's flush so that readiness and queuing are checked
			// together.
			synchronized (mPending) {
				if (!mSenderReady) {
					mPending.add(cmd);
					return;
				}
			}
			// mSenderReady is only set after run has seen a non-null handler. Any exception here
			// is swallowed, so the caller gets no failure signal.
			Message msg = mSender.getHandler().obtainMessage();
			msg.what = Sender.ISSUE_COMMAND;
			msg.obj = cmd;
			msg.sendToTarget();
		} catch (Exception e) {
		}
	}

	/*
	 * Internal Sender class run by a thread.
	 */
	public static class Sender extends Thread {

		public static final int ISSUE_COMMAND = 0;
		public static final int STOP = 1;
		public int maxPacketSize = -1;
		private DeviceReaderWriter mToDevice = null;
		/**
		 * Declared volatile so that the DeviceDriver thread's spin-wait sees the handler assigned
		 * on this thread.
		 */
		private volatile Handler myHandler;

		public Sender(DeviceReaderWriter deviceConns) {
			super();
			mToDevice = deviceConns;
		}

		public Handler getHandler() {
			return myHandler;
		}

		public void run() {
			// Must come before new Handler(), because the no-argument Handler binds to the current
			// thread's Looper.
			Looper.prepare();

			myHandler = new Handler() {
				public void handleMessage(Message msg) {
					ProtocolCommand cmd;
					switch (msg.what) {
					case Sender.STOP:
						try {
							LogWriter.getInstance(null).cleanLog("DeviceDriverSender thread interrupted");
							interrupt();
						} catch (Exception e) {
						}
						// Ends Looper.loop() below, which ends this thread.
						Looper.myLooper().quit();
						break;

					case Sender.ISSUE_COMMAND:
						cmd = (ProtocolCommand) msg.obj;
						try {
							// A failed write is logged and the command is not retried.
							mToDevice.writeCommand(cmd);
						} catch (IOException e) {
							LogWriter.getInstance(null).addToLog(
									"Writing command failed.");
							e.printStackTrace();
						}
						break;
					}
				}
			};

			Looper.loop();
		}

	}
}
