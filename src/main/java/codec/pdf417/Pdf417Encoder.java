/*
 * Static helpers that turn input into PDF417 codeword values, appended as chars to a
 * StringBuilder. encodeBase256 packs raw bytes, encodeBase900 packs decimal digit strings, and
 * encodeText runs the text-compaction sub-modes. The static block inverts the two sub-mode tables
 * into 128-entry lookups that encodeText and isMixed depend on, and class initialization fills
 * them before any call. encodeText returns its final sub-mode so a caller can resume in it.
 */
package codec.pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Provides encoding operations for the PDF417 format.
 */
public abstract class Pdf417Encoder {

  // Text compaction sub-mode tables (ISO/IEC 15438): the mixed sub-mode's characters, then the
  // punctuation sub-mode's, by value; 0 marks a latch or shift value.
  public static final byte[] mixedChars = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58,
      35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
  public static final byte[] punctuationChars = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58,
      10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
  /**
   * Reverse lookups indexed by character value: the position of that value in its table, or -1
   * when absent, so only characters below 128 can be looked up.
   */
  public static final byte[] mixedIndex = new byte[128];
  public static final byte[] punctuationIndex = new byte[128];

  static {
    // Pre-filling with -1 separates absent characters from position 0; zero entries are skipped so
    // latch and shift slots never become a lookup result.
    Arrays.fill(mixedIndex, (byte) -1);
    for (int i = 0; i < mixedChars.length; i++) {
      byte b = mixedChars[i];
      if (b > 0) {
        mixedIndex[b] = (byte) i;
      }
    }
    Arrays.fill(punctuationIndex, (byte) -1);
    for (int i = 0; i < punctuationChars.length; i++) {
      byte b = punctuationChars[i];
      if (b > 0) {
        punctuationIndex[b] = (byte) i;
      }
    }
  }

  public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

  public static void encodeBase256(byte[] data, int off, int len, int mode, StringBuilder builder) {
    if (len == 1 && mode == 0) {
      // shift from alphanumeric mode to base256 mode
      builder.append((char) 913);
    } else {
      // A len of 0 passes this test, so it gets the 924 latch with no data after it.
      if (len % 6 == 0) {
        // latch to base256 mode
        builder.append((char) 924);
      } else {
        // latch to base256 mode, length not a multiple of 6
        builder.append((char) 901);
      }
    }
    // idx starts at off so that, when len is below 6, the tail loop emits every byte.
    int idx = off;
    if (len >= 6) {
      char[] chars = new char[5];
      // Each full group of 6 bytes forms a 48-bit number held in a long and is rewritten as 5
      // base-900 digits, which suffice because 900^5 exceeds 256^6. Example: bytes 0,0,0,0,0,1
      // give t=1, digits 1,0,0,0,0, appended reversed as 0,0,0,0,1.
      for (idx = off; off + len - idx >= 6; idx += 6) {
        long t = 0;
        for (int j = 0; j < 6; j++) {
          t = (t << 8) + (data[idx + j] & 0xff);
        }
        for (int j = 0; j < 5; j++) {
          chars[j] = (char) (t % 900);
          t /= 900;
        }
        for (int j = chars.length - 1; j >= 0; j--) {
          builder.append(chars[j]);
        }
      }
    }
    // The len mod 6 bytes left after the last group are emitted as one codeword each, holding the
    // byte value 0-255.
    for (; idx < off + len; idx++) {
      builder.append((char) (data[idx] & 0xff));
    }
  }

  public static void encodeBase900(String data, int off, int len, StringBuilder builder) {
    StringBuilder buf = new StringBuilder((len / 3) + 1);
    BigInteger divisor = BigInteger.valueOf(900);
    BigInteger zero = BigInteger.valueOf(0);
    // Digits go in chunks of at most 44, each prefixed with 1 so leading zeros survive; the slice
    // must hold only decimal digits or BigInteger throws NumberFormatException.
    for (int i = 0; i < len; i += 44) {
      buf.setLength(0);
      int part = Math.min(44, len - i);
      String chunk = "1" + data.substring(off + i, off + i + part);
      BigInteger bigint = new BigInteger(chunk);
      // Mod and divide yield base-900 digits least significant first, at least one; the loop below
      // appends them reversed. Example: "123" becomes 1123, giving 223 then 1, appended as 1, 223.
      do {
        buf.append((char) bigint.mod(divisor).intValue());
        bigint = bigint.divide(divisor);
      } while(!bigint.equals(zero));

      for (int j = buf.length() - 1; j >= 0; j--) {
        builder.append(buf.charAt(j));
      }
    }
  }

  // mode: 0 upper, 1 lower, 2 mixed, anything else punctuation
  public static int encodeText(CharSequence data, int off, int len, StringBuilder builder, int mode) {
    StringBuilder buf = new StringBuilder(len);
    int i = 0;
    while (true) {
      int ch = data.charAt(off + i);
      switch (mode) {
        case 0:
          // Letters map to 0-25 by subtracting the range start, space is 26, and a sub-mode switch
          // uses continue without advancing i, so the same character is retried in the new
          // sub-mode.
          if (isUpper((char) ch)) {
            if (ch == ' ') {
              buf.append((char) 26); // space
            } else {
              buf.append((char) (ch - 65));
            }
          } else if (isLower((char) ch)) {
            buf.append((char) 27); // ll
            mode = 1;
            continue;
          } else if (isMixed((char) ch)) {
            buf.append((char) 28); // ml
            mode = 2;
            continue;
          } else {
            buf.append((char) 29); // ps
            buf.append((char) punctuationIndex[ch]);
            }
          break;
        case 1:
          if (isLower((char) ch)) {
            if (ch == ' ') {
              buf.append((char) 26); // space
            } else {
              buf.append((char) (ch - 97));
            }
          } else if (isUpper((char) ch)) {
            // Emits 27 then the letter value without changing mode, so only this one character is
            // taken as upper-case.
            buf.append((char) 27); // as
            buf.append((char) (ch - 65));
          } else if (isMixed((char) ch)) {
            buf.append((char) 28); // ml
            mode = 2;
            continue;
          } else {
            buf.append((char) 29); // ps
            buf.append((char) punctuationIndex[ch]);
            }
          break;
        case 2:
          if (isMixed((char) ch)) {
            buf.append((char) mixedIndex[ch]);
          } else {
            if (isUpper((char) ch)) {
              buf.append((char) 28); // ul
              mode = 0;
              continue;
            } else if (isLower((char) ch)) {
              buf.append((char) 27); // ll
              mode = 1;
              continue;
            } else {
              // Looks one character ahead: if it also has a punctuation value, latches with 25
              // into punctuation sub-mode 3; otherwise sends this character alone after 29.
              if (off + i + 1 < len) {
                char ch1 = data.charAt(off + i + 1);
                if (punctuationIndex[ch1] != -1) {
                  buf.append((char) 25); // pl
                  mode = 3;
                  continue;
                }
              }
              buf.append((char) 29); // ps
              buf.append((char) punctuationIndex[ch]);
            }
          }
          break;
        default:
          // A character outside the punctuation table emits 29, falls back to upper sub-mode and
          // is retried there.
          if (punctuationIndex[ch] != -1) {
            buf.append((char) punctuationIndex[ch]);
          } else {
            buf.append((char) 29); // ul
            mode = 0;
            continue;
          }
          break;
      }
      i += 1;
      if (i >= len) {
        break;
      }
    }

    // Sub-mode values pair into codewords as first*30+second, and an odd count pads with 29.
    // Example: values 1, 2, 3 give 32 and 119.
    char ch = 0;
    for (int k = 0; k < buf.length(); k++) {
      if (k % 2 != 0) {
        ch = (char) (ch * 30 + buf.charAt(k));
        builder.append(ch);
      } else {
        ch = buf.charAt(k);
      }
    }

    if (buf.length() % 2 != 0) {
      builder.append((char) (ch * 30 + 29)); // ps
    }
    // The returned mode is the sub-mode in force after the last character, not reset to upper.
    return mode;
  }

  /**
   * Space passes both letter tests, so it never forces a switch between the upper and lower
   * sub-modes.
   */
  public static boolean isLower(char ch) {
    return ch == ' ' || (ch >= 97 && ch <= 122);
  }

  public static boolean isUpper(char ch) {
    return ch == ' ' || (ch >= 65 && ch <= 90);
  }

  /**
   * Indexes a 128-entry table, so ch must be below 128.
   */
  public static boolean isMixed(char ch) {
    return mixedIndex[ch] != -1;
  }

  public static boolean isDigit(char ch) {
    return (ch >= 48 && ch <= 57);
  }
}
