/*
 * Static helpers that turn dates, seconds and minutes into text, round doubles, capitalize words
 * and cut a numeric prefix out of a string. Clock strings pad each part below 10 with a leading
 * zero and never cap the leading part.
 */
package com.lf.lfvtandroid.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LFFormatter {

	public static String dateFormatter(Date date, String string) {
		// A new formatter per call means no instance is shared between threads.
		SimpleDateFormat sdf = new SimpleDateFormat(string, Locale.getDefault());

		return dateFormatter(date, sdf);
	}

	public static String dateFormatter(Date date, SimpleDateFormat sdf) {
		return sdf.format(date);
	}

	/**
	 * Minutes are not capped at 59: 3725 seconds gives "62:05".
	 */
	public static String secToFormattedmin(int psecs) {
		String s = "";

		if (psecs <= 0)
			s = "00:00";
		else {

			int min = (int) (psecs / 60.0);
			int sec = psecs - (min * 60);

			s = (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
		}

		return s;
	}

	public static String secToFormattedmin(double psecs) {
		String s = "";

		if (psecs <= 0)
			s = "00:00";
		else {

			int min = (int) Math.floor(psecs / 60.0);
			// Fractional seconds are cut off: 90.7 gives "01:30".
			int sec = (int) (psecs - (min * 60.0d));

			s = (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
		}

		return s;
	}

	public static String doubleDecimalMinToSec(double doubleVal) {
		String s = "";

		if (("" + doubleVal).indexOf(".") == -1)
			s = "00";
		else {

			// The whole part is minutes and the fraction times 60 is seconds: 2.5 gives "02:30".
			int tempInt = (int) doubleVal;
			double remainder = doubleVal % tempInt;
			double decimal = doubleVal - tempInt;

			int secValue = (int) ((decimal) * 60.0);
			int retvalue = tempInt;
			s = ((retvalue < 10) ? ("0" + retvalue) : (retvalue + ""));
			s += ":";
			s += ((secValue < 10) ? ("0" + secValue) : (secValue));
		}

		return s;
	}

	public static String douleMinToHHMMSS(double val) {
		String tempstr = "" + val;

		// Values printed in scientific notation, such as 1.0E-4, are first rounded to one decimal.
		if (tempstr.contains("E") || tempstr.contains("e")) {
			val = Math.round(val * 10) / 10.0;
		}

		// Works in whole seconds: 90.5 minutes is 5430 seconds, giving "01:30:30".
		long totalSec = Math.round(val * 60);
		int hours = (int) (totalSec / 3600);
		int minRemaining = (int) (totalSec / 60 % 60);
		int sec = (int) (totalSec % 60);

		StringBuilder durationBuilder = new StringBuilder();
		durationBuilder.append(paddInt(hours));
		durationBuilder.append(":");
		durationBuilder.append(paddInt(minRemaining));
		durationBuilder.append(":");
		durationBuilder.append(paddInt(sec));

		return durationBuilder.toString();
	}

	public static String paddInt(int value) {
		return (value < 10) ? "0" + value : "" + value;
	}

	public static String paddInt(double d) {
		return (d < 10) ? "0" + d : "" + d;
	}

	public static double roundDouble(double val, int dec) {
		double multiplyer = 10;

		// The multiplier is 10 to the power dec, and a dec of 1 or less keeps 10:
		// roundDouble(3.14159, 2) gives 3.14.
		while (--dec > 0) {
			multiplyer *= 10;
		}

		return Math.round(val * multiplyer) / multiplyer;

	}

	public static String capitalizeFistLetter(String value) {
		String s = "";
		// Null gives an empty string; a string of one character or none is returned as it is.
		if (value == null)
			s = "";
		else if (value.length() > 1) {
			char curChar;
			String prevChar = "";
			int len = value.length();

			for (int ctr = 0; ctr < len; ctr++) {
				curChar = value.charAt(ctr);

				// Uppercases the first character and any after a space and lowercases the rest:
				// "hELLO wORLD" becomes "Hello World".
				if (prevChar.equals("") || prevChar.equals(" ")) {
					s += ("" + curChar).toUpperCase();
				} else {
					s += ("" + curChar).toLowerCase();
				}

				prevChar = "" + curChar;
			}
		} else {
			s = value;
		}

		return s;
	}

	public static String secToFormattedHour(int psecs) {
		String s = "";

		if (psecs <= 0)
			s = "00:00:00";
		else {

			if (psecs / 60 > 60) {
				int hour = (psecs / 60 / 60);
				int mintotal = psecs - (hour * 3600);
				// For 3725 seconds: hour 1, then 125 seconds as "02:05", giving "01:02:05".
				s = (hour < 10 ? "0" + hour : hour) + ":" + secToFormattedmin(mintotal);
			} else {
				s = secToFormattedmin(psecs);
			}

		}

		return s;
	}

	/**
	 * Keeps digits, plus dots when isdouble, in their order: "a12b3" gives "123".
	 */
	public static String stripnonNumbers(String answertheCalldamnit, boolean isdouble) {
		String acceptablechars = "1234567890";

		if (isdouble)
			acceptablechars += ".";

		char temp;
		int len = answertheCalldamnit.length();
		String strippedString = "";

		for (int ctr = 0; ctr < len; ctr++) {
			temp = answertheCalldamnit.charAt(ctr);

			if (acceptablechars.indexOf(temp) > -1) {
				strippedString += temp;
			}

			// stop as soon as the collected characters no longer form a number
			if (strippedString.length() == 0)
				continue;
			// One failed parse drops every collected character, not just the last: for an int,
			// "99999999999" passes until ten digits overflow int, then "" is returned.
			try {
				if (isdouble) {
					Double.parseDouble(strippedString);
				} else {
					Integer.parseInt(strippedString);
				}
			} catch (Exception e) {
				strippedString = "";
				break;
			}

		}

		return strippedString;
	}

}
