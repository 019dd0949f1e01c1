/*
 * The base of a backward-linked token chain. push appends a raw-bits token that points back to
 * this one.
 */
package app.bitstream;

public abstract class Token {

  // Shared start of every token chain.
  public static final Token EMPTY = new PatternToken(null, 0, 0, 1);

  public final Token previous;

  public Token(Token previous) {
    this.previous = previous;
  }

  public final Token push(int bits, int count) {
    return new PatternToken(this, bits, count, 1);
  }
}
