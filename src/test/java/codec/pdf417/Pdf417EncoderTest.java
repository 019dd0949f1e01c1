package codec.pdf417;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Pdf417EncoderTest {

  @Test
  public void numericTextIsPackedInBase900() {
    StringBuilder out = new StringBuilder();
    Pdf417Encoder.encodeBase900("12345", 0, 5, out);
    // "112345" = 124 * 900 + 745
    assertEquals("" + (char) 124 + (char) 745, out.toString());
  }

  @Test
  public void sixBytesBecomeFiveBase256CodewordsAfterTheLatch() {
    StringBuilder out = new StringBuilder();
    Pdf417Encoder.encodeBase256(new byte[] {0, 0, 0, 0, 3, (byte) 0x85}, 0, 6, 1, out);
    // 0x385 = 901 = 1 * 900 + 1, after latch 924 for a length that is a multiple of 6
    assertEquals("" + (char) 924 + (char) 0 + (char) 0 + (char) 0 + (char) 1 + (char) 1, out.toString());
  }

  @Test
  public void upperAndLowerTextSwitchesModesInPairs() {
    StringBuilder out = new StringBuilder();
    int mode = Pdf417Encoder.encodeText("Ab", 0, 2, out, 0);
    // A=0, ll=27, b=1: pairs (0,27) then (1, padding 29)
    assertEquals(1, mode);
    assertEquals("" + (char) 27 + (char) (1 * 30 + 29), out.toString());
  }
}
