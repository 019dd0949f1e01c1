package com.lf.api.utils;

import com.lf.api.Oauth;

import java.util.Arrays;

/**
 * Byte helpers for the console links: readable dumps for the logs, single-bit edits, splitting a
 * payload into packets of the link's size and the one-byte checksum of a packet.
 */
public class ByteArrayHelper {

	/**
	 * @return the first length bytes as upper-case hex pairs separated by spaces, e.g. "0A FF 10"
	 */
	public static String arrayToReadableString(int length, byte[] data) {
		if (data == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length && i < data.length; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(String.format("%02X", data[i] & 0xFF));
		}
		return sb.toString();
	}

	public static String arrayToReadableString(byte[] data) {
		return arrayToReadableString(data == null ? 0 : data.length, data);
	}

	/**
	 * @return value with bit number bit (0 = least significant) set or cleared
	 */
	public static byte bitValue(byte value, boolean set, int bit) {
		return (byte) (set ? (value | (1 << bit)) : (value & ~(1 << bit)));
	}

	/**
	 * @return whether bit number bit (0 = least significant) of value is set
	 */
	public static boolean isBitSet(byte value, int bit) {
		return (value & (1 << bit)) != 0;
	}

	/**
	 * @return data cut into packets of mtu bytes; the last one holds the rest
	 */
	public static byte[][] splitDataByMTU(byte[] data, int mtu) {
		int count = (data.length + mtu - 1) / mtu;
		byte[][] packets = new byte[count][];
		for (int i = 0; i < count; i++) {
			packets[i] = Arrays.copyOfRange(data, i * mtu, Math.min(data.length, (i + 1) * mtu));
		}
		return packets;
	}

	/**
	 * @return the low 8 bits of the sum of all bytes (unsigned)
	 */
	public static byte getChecksum(byte[] data) {
		int sum = 0;
		for (byte b : data) {
			sum += b & 0xFF;
		}
		return (byte) sum;
	}

	public static String encodeBase64String(String base) {
		return Oauth.encodeBase64String(base);
	}
}
