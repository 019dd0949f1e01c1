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

  @Test
  public void digitsAndPunctuationUseTheMixedAndPunctuationSubModes() {
    StringBuilder out = new StringBuilder();
    Pdf417Encoder.encodeText("Zone 3: 145bpm!", 0, 15, out, 0);
    // Z=25 ll=27 o=14 n=13 e=4 sp=26 ml=28 3=3 :=14 sp=26 1=1 4=4 5=5 ll=27 b=1 p=15 m=12 ps=29 !=10, padded with 29
    int[] values = {25, 27, 14, 13, 4, 26, 28, 3, 14, 26, 1, 4, 5, 27, 1, 15, 12, 29, 10, 29};
    StringBuilder expected = new StringBuilder();
    for (int i = 0; i < values.length; i += 2) {
      expected.append((char) (values[i] * 30 + values[i + 1]));
    }
    assertEquals(expected.toString(), out.toString());
  }
}
