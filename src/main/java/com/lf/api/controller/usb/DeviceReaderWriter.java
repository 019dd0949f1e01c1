package com.lf.api.controller.usb;

import android.util.Log;

import com.lf.api.consoleio.BaseIOAdapter;
import com.lf.api.exceptions.InvalidStartByteException;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * A packet is 0xF1, a 2-byte big-endian length N, a command byte, then N data bytes, 4 + N in all.
 * For example, F1 00 02 12 01 00 is command 18 with data [1, 0].
 */
public class DeviceReaderWriter {

	private static final char COMMENT_CHAR = '#';

	/*
	 * adapter - I/O adapter used to read from and write to the console.
	 */
	public BaseIOAdapter adapter;

	/*
	 * mMaxPacketSize - Max size of incoming commands. Updated with the received
	 * max packet size.
	 */
	private int mMaxPacketSize = 10240;

	/*
	 * readBuffer - readBuffer is a buffer that we read data into first, fullPktBuf - this is where we collect the entire packet
	 * before creating a ProtocolCommand object. bufferNdx - the index where we are currently reading in the readBuffer bufferLen -
	 * the length of the data in the readBuffer fullPktNdx - the index where we are currently reading in the fullPktBuf fullPktLen -
	 * the length of the data in the fullPktBuf
	 */
	private byte[] readBuffer = new byte[32768];
	private byte[] fullPktBuf = new byte[10240];
	/**
	 * These indexes persist between calls, so a packet split across reads resumes on the next
	 * call.
	 */
	private int bufferNdx = 0, bufferLen = 0, fullPktNdx = 0, fullPktLen = 0;

	public DeviceReaderWriter(BaseIOAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	/**
	 * Two hex digits per byte, so "0AFF" gives {0x0A, (byte) 0xFF}. An odd length throws
	 * StringIndexOutOfBoundsException.
	 */
	public static byte[] hexStringToByteArray(String s) {
		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character
					.digit(s.charAt(i + 1), 16));
		}
		return data;
	}

	/**
	 * Returns a copy with one extra byte that makes bytes 1..end sum to 0 mod 256; the start byte
	 * is excluded. For example, F1 00 00 11 gets 0xEF. On an exception the input comes back
	 * unchanged.
	 */
	public byte[] CalculateChecksum(byte[] buf) {
		try {
			byte[] buf2 = new byte[buf.length + 1];
			int j = 0;
			// calculate checksum
			for (int i = 1; i < buf.length; i++) {
				// Signed sums are fine; only the low 8 bits are kept.
				j = j + buf[i];
			}
			byte b = 0;
			j = (-j) & 0xff;
			b = (byte) j;

			for (int i = 0; i < buf.length; i++) {
				buf2[i] = buf[i];
			}
			buf2[buf.length] = b;
			return buf2;
		} catch (Exception e) {
			e.printStackTrace();
			return buf;
		}

	}

	public void closeStreams() {
		LogWriter.getInstance(null).cleanLog("close stream deviceReaderWrtier");
		adapter.stopAll();
	}

	/**
	 * Over Bluetooth this blocks until a whole packet or end of stream, and any error except EOF
	 * returns null. Otherwise null means the buffered bytes ran out mid-packet.
	 */
	public ProtocolCommand readNextCommand(boolean isBluetooth) throws EOFException, InvalidStartByteException,
			IOException , NullPointerException{
		
		if(isBluetooth){
			try {
				ProtocolCommand completeCommand = null;

				// Resized here, not in setMaxPacketSize, so a new limit applies from the next
				// call.
				if (fullPktBuf.length != mMaxPacketSize) {
					fullPktBuf = Arrays.copyOf(fullPktBuf, Math.max(mMaxPacketSize, fullPktLen));
					Log.d("readNextCommand", "mMaxPacketSize = " + mMaxPacketSize);
					LogWriter.getInstance(null).addToLog("mMaxPacketSize = " + mMaxPacketSize);
				}
				// When the buffer is exhausted wait for new data to be written
				// to the Input Buffer
					int c;
					while ((c = adapter.getInputStream().read()) != -1) {

						fullPktBuf[fullPktNdx++] = (byte) c;

						// The length is known after three bytes: 00 05 means 9 bytes in all.
						if (fullPktNdx == 3) {
							ByteBuffer buf = ByteBuffer.allocate(2);
							buf.put(fullPktBuf[1]);
							buf.put(fullPktBuf[2]);

							// set the packet lenth
							fullPktLen = buf.getShort(0) + 4;

							// Keeps fullPktLen within fullPktBuf, which is mMaxPacketSize long.
							if (fullPktLen > mMaxPacketSize) {
								Log.d("readNextCommand", "Packet too long fullPktLen = " + fullPktLen
										+ " mMaxPacketSize = " + mMaxPacketSize);
								throw new RuntimeException("Packet too long, I can't handle this!");
							}
							continue;
						}

						if (fullPktNdx == fullPktLen) {
							// Checked only after the whole packet is consumed.
							if ((fullPktBuf[0] != (byte) 0xF1)) {
								Log.d("readNextCommand",
										"fullPktBuf[0] != (byte) (0xF1 - 256) fullPktBuf[0] = " + fullPktBuf[0]);
								LogWriter.getInstance(null).addToLog(
										"fullPktBuf[0] != (byte) (0xF1 - 256) fullPktBuf[0] = " + fullPktBuf[0]);
								throw new InvalidStartByteException();
							}
							
							
							byte command = fullPktBuf[3];
							int dataLength = fullPktLen-4;

							byte[] messageBuffer = new byte[dataLength];
							System.arraycopy(fullPktBuf, 4, messageBuffer, 0, dataLength);
							
							int[] messages = new int[messageBuffer.length];
							int tempInt;
							for (int i = 0; i < messageBuffer.length; i++) {
								// Widens to 0..255, so (byte) 0xF0 = -16 becomes 240.
								if (messageBuffer[i] < 0) {
									tempInt = ((int) messageBuffer[i]) + 256;
									messages[i] = tempInt;
								} else {
									tempInt = messageBuffer[i];
									messages[i] = tempInt;
								}
							}

							completeCommand = new ProtocolCommand(command, messages);
							// collect another packet
							fullPktNdx = 0;
							fullPktLen = 0;
							return completeCommand;

						}

					}
					
					LogWriter.getInstance(null).addToLog("eof from deviceReaderwriter.1");
					Log.d("readNextCommand", "c==-1");
					throw new EOFException();
			} catch (java.io.EOFException e) {
				LogWriter.getInstance(null).addToLog("Error reading input stream.");
				LogWriter.getInstance(null).addToLog("eof from deviceReaderwriter.2");
				throw e;
			} catch (IOException e) {
				LogWriter.getInstance(null).addToLog("Error reading input stream.");
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				fullPktNdx = 0;
				fullPktLen = 0;
								
			}
			return null;
		}

		try {
			if (bufferLen == 0) {
				if (fullPktBuf.length != mMaxPacketSize) {
					fullPktBuf = Arrays.copyOf(fullPktBuf, Math.max(mMaxPacketSize, fullPktLen));
				}
	
				// When the buffer is exhausted wait for new data to be written
				// to the Input Buffer
				bufferLen = adapter.getInputStream().read(readBuffer);
				bufferNdx = 0;
				if (bufferLen == -1)
					throw new EOFException();
			}
	
			if (bufferLen > 0) {
				char charCount = 1;
				ProtocolCommand completeCommand = null;
	
				// Process the next byte in the input buffer and add it to the
				// full packet buffer. When the full packet length has been reached
				// then convert the data into a ProtocolCommand object
				do {
					fullPktBuf[fullPktNdx++] = readBuffer[bufferNdx++];
	
					// Resetting both ends the loop and makes the next call read the stream again.
					if (bufferNdx == bufferLen) {
						bufferNdx = 0;
						bufferLen = 0;
					}
	
					if (fullPktNdx == 3) {
						ByteBuffer buf = ByteBuffer.allocate(2);
						buf.put(fullPktBuf[1]);
						buf.put(fullPktBuf[2]);
	
						// set the packet lenth
						fullPktLen = buf.getShort(0) + 4;
	
						if (fullPktLen > mMaxPacketSize) {
							throw new RuntimeException("Packet too long, I can't handle this!");
						}
						continue;
					}
	
					if (fullPktNdx == fullPktLen) {
						if ((fullPktBuf[0] != (byte) 0xF1)) {
							throw new InvalidStartByteException();
						}
						
						byte command = fullPktBuf[3];
						int dataLength = fullPktLen-4;

						byte[] messageBuffer = new byte[dataLength];
						System.arraycopy(fullPktBuf, 4, messageBuffer, 0, dataLength);
						
						int[] messages = new int[messageBuffer.length];
						int tempInt;
						for (int i = 0; i < messageBuffer.length; i++) {
							if (messageBuffer[i] < 0) {
								tempInt = ((int) messageBuffer[i]) + 256;
								messages[i] = tempInt;
							} else {
								tempInt = messageBuffer[i];
								messages[i] = tempInt;
							}
						}
	
						completeCommand = new ProtocolCommand(command, messages);
	
						// collect another packet
						fullPktNdx = 0;
						fullPktLen = 0;
	
						// Unread bytes stay in readBuffer for the next call.
						break;
					}
				} while (charCount == 1 && bufferNdx < bufferLen);
	
				return completeCommand;
			}
	
		} catch (java.io.EOFException e) {
			Log.e("lfopen","eof Execption" + e.getMessage());
			LogWriter.getInstance(null).addToLog("Error reading input stream.");
			throw e;
		} catch (IOException e) {
			Log.e("lfopen","IOException " + e.getMessage());
			LogWriter.getInstance(null).addToLog("Error reading input stream.");
			e.printStackTrace();
			throw e;
		} 
		catch (Exception e) {
			e.printStackTrace();
			Log.e("lfopen","Execption" + e.getMessage());
			fullPktNdx = 0;
			fullPktLen = 0;
		}
	
		return null;
	}

	public void setMaxPacketSize(int size) {
		mMaxPacketSize = size;
	}

	/**
	 * Each piece from buildCommand gets a checksum. A failed write is only logged, and later
	 * pieces are still sent.
	 */
	public void writeCommand(ProtocolCommand cmd) throws IOException {
		List<byte[]> packet;

		packet = ProtocolCommand.buildCommand(cmd, mMaxPacketSize);

		for (int i = 0; i < packet.size(); i++) {
			byte[] buf = packet.get(i);
			buf = CalculateChecksum(buf);
			try {
				adapter.write(buf);
			} catch (IOException e) {

				LogWriter.getInstance(null).addToLog("Error writing to FileOutputStream");
			
				System.out.println("Error writing to FileOutputStream");
			}
			LogWriter.getInstance(null).addToLog("Command written.");
		}
	}

}
