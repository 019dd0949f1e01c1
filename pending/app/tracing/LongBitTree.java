/*
 * Each instance acts as one of several value types, chosen by constructor and recorded in `kind`.
 * Instances built with a `ChunkTable` answer the `SegmentIndex` queries by reading that table and
 * shifting times by the offset held in `data`. Instances of kind 1 form a chain of 64-bit words:
 * `data` holds positions 0 to 63 and `payload` points to the next word. Every bit operation
 * recurses down that chain, subtracting 64 at each level. The segment methods cast `payload` to
 * `ChunkTable` and the bit methods cast it to `LongBitTree`, so each group only works on instances
 * whose payload has the matching type.
 */
package app.tracing;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.dash.sync.SegmentIndex;

import common.ChunkTable;

import segment.SegmentRange;

import java.util.List;

/**
 * Shared holder for several small value types; {@code kind} tells which one an instance is.
 * As a bit set, bits 64 and above are kept in a chained instance stored in {@code payload}.
 */
public class LongBitTree implements SegmentIndex {

    /**
     * Set only by the constructors: 0 for the string form, 3 for the list form, 4 for the chunk
     * table form, or any value passed to the int constructor (1 for bit-set words, 2 for the
     * dropped-reason form).
     */
    public final int kind;

    /**
     * Holds the low 64 bits for a bit-set word, the time offset for the chunk table form, or the
     * plain value for the other forms.
     */
    public long data;

    public Object payload;

    public LongBitTree(String str, long value) {
        this.kind = 0;
        this.payload = str;
        this.data = value;
    }

    @Override // app.dash.sync.SegmentIndex
    public long getSegmentCount(long periodDuration) {
        // Both counts are the table's entry count, whatever the period duration or current time.
        return ((ChunkTable) this.payload).count;
    }

    @Override // app.dash.sync.SegmentIndex
    public long getAvailableSegmentCount(long periodDuration, long nowTime) {
        return ((ChunkTable) this.payload).count;
    }

    /**
     * Clearing a position beyond the chain does nothing and does not create a child, because
     * absent words already read as zero.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            LongBitTree longBitTree = (LongBitTree) this.payload;
            if (longBitTree != null) {
                longBitTree.clearBit(index - 64);
                return;
            }
            return;
        }
        this.data &= ~(1L << index);
    }

    /**
     * Counts set bits at positions strictly below `index`; for example, data 0b1011 and index 2
     * give mask 0b11 and a result of 2.
     */
    public int countBitsBefore(int index) {
        LongBitTree longBitTree = (LongBitTree) this.payload;
        if (longBitTree == null) {
            // The explicit check is needed because Java masks shift counts to 6 bits: `1L << 64`
            // equals 1, so the mask would wrongly be 0.
            if (index >= 64) {
                return Long.bitCount(this.data);
            }
            return Long.bitCount(this.data & ((1L << index) - 1L));
        }
        if (index < 64) {
            return Long.bitCount(this.data & ((1L << index) - 1L));
        }
        // For index 64 or above, every bit of this word counts, plus the child's count below
        // `index - 64`.
        int countInNext = longBitTree.countBitsBefore(index - 64);
        return Long.bitCount(this.data) + countInNext;
    }

    @Override // app.dash.sync.SegmentIndex
    public long getStartTime(long segmentNum) {
        // The table time is shifted back by the offset; `getSegmentNum` adds the same offset
        // before its lookup.
        return ((ChunkTable) this.payload).times[(int) segmentNum] - this.data;
    }

    // Creates the instance that holds bits 64 and above.
    public void ensureChild() {
        // Keeps an existing child, so repeated calls never drop higher bits.
        if (((LongBitTree) this.payload) == null) {
            this.payload = new LongBitTree(1);
        }
    }

    @Override // app.dash.sync.SegmentIndex
    public long getDuration(long segmentNum, long periodDuration) {
        return ((ChunkTable) this.payload).durations[(int) segmentNum];
    }

    @Override // app.dash.sync.SegmentIndex
    public long getFirstAvailableSegmentNum(long periodDuration, long nowTime) {
        return 0L;
    }

    public boolean getBit(int index) {
        if (index >= 64) {
            // Reading a high position creates an empty child if none exists, so `getBit` can
            // lengthen the chain.
            ensureChild();
            return ((LongBitTree) this.payload).getBit(index - 64);
        }
        return (this.data & (1L << index)) != 0;
    }

    /**
     * Shifts bits at and above `index` up by one and writes `value` at `index`. For example, data
     * 0b101 with `insertBit(1, true)` gives 0b1000 from the shifted upper part and 0b1 from the
     * lower part, so 0b1001, and setting bit 1 yields 0b1011.
     */
    public void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((LongBitTree) this.payload).insertBit(index - 64, value);
            return;
        }
        // Bit 63 is captured before the shift pushes it out of this word.
        boolean overflow = (this.data & Long.MIN_VALUE) != 0;
        long mask = (1L << index) - 1;
        this.data = (this.data & mask) | ((this.data & (~mask)) << 1);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // An existing child always receives the spilled bit, even when it is false, so the child's
        // own bits shift up too. A child is created only when a set bit spills.
        if (overflow || ((LongBitTree) this.payload) != null) {
            ensureChild();
            ((LongBitTree) this.payload).insertBit(0, overflow);
        }
    }

    @Override // app.dash.sync.SegmentIndex
    public SegmentRange getSegmentRange(long segmentNum) {
        ChunkTable table = (ChunkTable) this.payload;
        int index = (int) segmentNum;
        // Builds the range from the offset and size stored at the segment's index, passing `null`
        // as the first argument.
        return new SegmentRange(null, table.offsets[index], table.sizes[index]);
    }

    /**
     * Returns whether the removed position was set, then closes the gap by moving higher bits down
     * one place. For example, data 0b1011 with `removeBit(1)` clears bit 1 to give 0b1001; the
     * upper part 0b1000 moves down to 0b100; the result is 0b101.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((LongBitTree) this.payload).removeBit(index - 64);
        }
        long bit = 1L << index;
        boolean wasSet = (this.data & bit) != 0;
        this.data &= ~bit;
        long mask = bit - 1;
        // Bit 0 of the upper part is always zero here: it is either masked out or is the bit just
        // cleared. The right rotation therefore feeds a zero into bit 63, acting like an unsigned
        // shift.
        this.data = (this.data & mask) | Long.rotateRight(this.data & (~mask), 1);
        LongBitTree longBitTree = (LongBitTree) this.payload;
        if (longBitTree != null) {
            // The child's lowest bit moves into this word's top bit before the child shifts down,
            // keeping the chain contiguous.
            if (longBitTree.getBit(0)) {
                setBit(63);
            }
            ((LongBitTree) this.payload).removeBit(0);
        }
        return wasSet;
    }

    @Override // app.dash.sync.SegmentIndex
    public boolean isExplicit() {
        return true;
    }

    public String toString() {
        // For kind 1, the higher words print first, joined by "xx", then this word in binary
        // without leading zeros.
        switch (this.kind) {
            case 1:
                if (((LongBitTree) this.payload) == null) {
                    return Long.toBinaryString(this.data);
                }
                return ((LongBitTree) this.payload).toString() + "xx" + Long.toBinaryString(this.data);
            default:
                return super.toString();
        }
    }

    @Override // app.dash.sync.SegmentIndex
    public long getFirstSegmentNum() {
        return 0L;
    }

    /**
     * Zeroes every word in the chain but keeps the chain's length.
     */
    public void clearAll() {
        this.data = 0L;
        if (((LongBitTree) this.payload) != null) {
            ((LongBitTree) this.payload).clearAll();
        }
    }

    @Override // app.dash.sync.SegmentIndex
    public long getNextAvailableTime(long periodDuration, long nowTime) {
        return -9223372036854775807L;
    }

    @Override // app.dash.sync.SegmentIndex
    public long getSegmentNum(long time, long periodDuration) {
        ChunkTable table = (ChunkTable) this.payload;
        // The query time is shifted by the offset so that it matches the table times, mirroring
        // `getStartTime`.
        return com.google.android.exoplayer2.util.g_2.f(table.times, time + this.data, true, true);
    }

    public LongBitTree(ChunkTable table, long offset) {
        this.kind = 4;
        this.payload = table;
        this.data = offset;
    }

    public LongBitTree(long value, List list) {
        this.kind = 3;
        this.data = value;
        this.payload = list;
    }

    /**
     * For kinds other than 2, `payload` stays null; for a bit-set word this means there is no
     * higher word yet.
     */
    public LongBitTree(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.data = 0L;
            this.payload = LogEventDropped.Reason.REASON_UNKNOWN;
        } else {
            this.data = 0L;
        }
    }

    /**
     * Setting a high position creates each missing word on the way. For example, `setBit(130)`
     * builds two chained words and sets bit 2 in the second.
     */
    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((LongBitTree) this.payload).setBit(index - 64);
        } else {
            this.data |= 1L << index;
        }
    }
}
