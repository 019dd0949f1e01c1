/*
 * An immutable encoder state made of a token chain, a current mode, the length of an open
 * binary-shift run in bitCount, and the total bits spent in bitsSoFar. Every operation returns a
 * new state with tokens pushed onto the shared chain, and isBetterThan lets a caller drop states
 * whose cost is dominated. Each LATCH_TABLE entry packs a bit count in its high 16 bits and a code
 * in its low 16 bits.
 */
package app.bitstream;

public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(Token.EMPTY, 0, 0, 0);
    public final Token token;
    public final int mode;

    public final int bitsSoFar;

    public final int bitCount;

    public EncodingState(Token token, int mode, int bitCount, int bitsSoFar) {
        this.token = token;
        this.mode = mode;
        this.bitCount = bitCount;
        this.bitsSoFar = bitsSoFar;
    }

    public EncodingState advance(int character) {
        int mode = this.mode;
        Token token = this.token;
        int bitCount = this.bitCount;
        int bits = this.bitsSoFar;
        // Starting from mode 4 or 2, advance first latches to mode 0 and charges that latch's bits
        // before the run grows.
        if (mode == 4 || mode == 2) {
            int latch = GoalTypeSwitchMap.LATCH_TABLE[mode][0];
            int bitCount2 = latch >> 16;
            bits += bitCount2;
            mode = 0;
            latch &= 65535;
            token = token.push(latch, bitCount2);
        }
        // Extra length bits are charged at the start of a run and at counts 31 and 62.
        int value = bitCount != 0 && bitCount != 31 ? bitCount == 62 ? 9 : 8 : 18;
        // Cost by count before the increment: 0 or 31 add 18, 62 adds 9, and any other count adds
        // 8, so a run's first three characters cost 18 + 8 + 8 = 34.
        EncodingState state = new EncodingState(token, mode, bitCount + 1, bits + value);
        // At 2078 characters the run is closed at once, passing character + 1 so that it ends on
        // this character; the next advance then starts a new run at count 0.
        return bitCount + 1 == 2078 ? state.closeRuns(character + 1) : state;
    }

    public EncodingState closeRuns(int character) {
        int bitCount = this.bitCount;
        if (bitCount == 0) {
            return this;
        }
        // Example: character 10 with bitCount 3 gives a run from 7 to 9. The count resets but
        // bitsSoFar stays, because advance already charged those bits.
        Token token = new PatternToken(this.token, character - bitCount, bitCount, 0);
        return new EncodingState(token, this.mode, 0, this.bitsSoFar);
    }

    /**
     * Adds the latch cost from this mode to the other's, plus 10 when the other has an open run
     * that this lacks or that is shorter than this one's; for example 20 + 5 + 10 = 35 loses to
     * 30.
     */
    public boolean isBetterThan(EncodingState other) {
        int result = this.bitsSoFar + (GoalTypeSwitchMap.LATCH_TABLE[this.mode][other.mode] >> 16);
        if (other.bitCount > 0 && (this.bitCount == 0 || this.bitCount > other.bitCount)) {
            result += 10;
        }
        return result <= other.bitsSoFar;
    }

    public EncodingState switchMode(int toMode, int character) {
        int toMode2 = this.bitsSoFar;
        Token token = this.token;
        int fromMode = this.mode;
        if (toMode != fromMode) {
            int oldMode = GoalTypeSwitchMap.LATCH_TABLE[fromMode][toMode];
            int latch = oldMode & 65535;
            int bitCount = oldMode >> 16;
            token = token.push(latch, bitCount);
            toMode2 += bitCount;
        }
        // The character takes 4 bits in mode 2 and 5 in any other mode, and the run count resets
        // to 0, so an open run must be closed first to be kept.
        int latch2 = toMode == 2 ? 4 : 5;
        Token token2 = token.push(character, latch2);
        return new EncodingState(token2, toMode, 0, toMode2 + latch2);
    }

    public EncodingState addShift(int i, int character) {
        int shiftBytes;
        Token token = this.token;
        int i2 = this.mode;
        // The shift code is 4 bits wide from mode 2 and 5 otherwise, it is followed by the
        // character in 5 bits, and the mode stays the same.
        int shift = GoalTypeSwitchMap.SHIFT_TABLE[i2][i];
        if (i2 == 2) {
            shiftBytes = 4;
        } else {
            shiftBytes = 5;
        }
        Token push = token.push(shift, shiftBytes);
        int i3 = this.mode;
        Token push2 = push.push(character, 5);
        return new EncodingState(push2, i3, 0, shiftBytes + this.bitsSoFar + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", GoalTypeSwitchMap.MODE_NAMES[this.mode], this.bitsSoFar, this.bitCount);
    }
}
