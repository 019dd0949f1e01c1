package app.bitstream;

/**
 * Kind 0 is a shift run, and any other kind holds raw bits. Both numbers are narrowed to short
 * here.
 */
public final class PatternToken extends Token {
  public final int kind;
  public final short value;
  public final short bitCount;

  // kind 0 marks a binary shift run (value = start, bitCount = length); any other kind holds raw bits.
  public PatternToken(Token previous, int value, int bitCount, int kind) {
    super(previous);
    this.kind = kind;
    this.value = (short) value;
    this.bitCount = (short) bitCount;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        // The range is inclusive, so start 10 with length 3 prints <10::12>.
        return "<" + value + "::" + (value + bitCount - 1) + '>';
      default:
        int topBit = 1 << bitCount;
        int lowBits = (topBit - 1) & value;
        // The extra top bit keeps leading zeros, and substring drops it again. For example, 5 bits
        // of value 3 print <00011>.
        return "<" + Integer.toBinaryString((1 << bitCount) | topBit | lowBits).substring(1) + '>';
    }
  }
}
