/*
 * Static helpers over bit containers. drawRings calls matrix.c along nested square outlines.
 * stuffBits splits a bit sequence into fixed-width words and inserts a spare bit whenever a word's
 * upper bits are all equal. bitsToCodewords packs such words into an int array, hands it with a
 * count to a decoder built over a field chosen by word width, and then passes the words on in
 * order.
 */
package app.bitstream;

import com.google.zxing.common.a_2;
import com.google.zxing.common.b_2;

import telsaro.TelsaRo;

public abstract class MatrixUtil {

    /**
     * The table holds only the widths 4, 6, 8, 10 and 12, the same set that bitsToCodewords
     * accepts.
     */
    public static final int[] wordSizes = {
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10,
            10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 12, 12, 12, 12, 12, 12,
            12, 12, 12, 12
    };

    public static void drawRings(b_2 matrix, int center, int layers) {
        // Offsets step by two from 0 while below layers, so layers 5 gives outlines at distance 0,
        // 2 and 4 from center; each pass of i covers all four sides.
        for (int offset = 0; offset < layers; offset += 2) {
            for (int i = center - offset; i <= center + offset; i++) {
                matrix.c(i, center - offset);
                matrix.c(i, center + offset);
                matrix.c(center - offset, i);
                matrix.c(center + offset, i);
            }
        }
        int lastRowIndex = (center + layers) - 1;
        // Six more calls mark cells at and beside three corners of the square at distance layers.
        matrix.c(center - layers, center - layers);
        matrix.c((center - layers) + 1, center - layers);
        matrix.c(center - layers, (center - layers) + 1);
        matrix.c(center + layers, center - layers);
        matrix.c(center + layers, (center - layers) + 1);
        matrix.c(center + layers, lastRowIndex);
    }

    /**
     * layers serves as the word width. stuffedBits.b / layers gives the number of filled words and
     * codewordCount / layers the total, which must not be smaller, or the array index overflows.
     */
    public static a_2 bitsToCodewords(a_2 stuffedBits, int codewordCount, int layers) {
        int availableCodewords = stuffedBits.b / layers;
        TelsaRo field;
        switch (layers) {
            case 4:
                field = TelsaRo.FIELD_16;
                break;
            case 6:
                field = TelsaRo.FIELD_64;
                break;
            case 8:
                field = TelsaRo.FIELD_256_ALT;
                break;
            case 10:
                field = TelsaRo.FIELD_1024;
                break;
            case 12:
                field = TelsaRo.FIELD_4096;
                break;
            default:
                throw new IllegalArgumentException("Unsupported word size " + layers);
        }
        com.google.android.play.core.integrity.a_2 rsDecoder = new com.google.android.play.core.integrity.a_2(field);
        int totalCodewords = codewordCount / layers;
        int[] codewordsArray = new int[totalCodewords];
        for (int i = 0; i < availableCodewords; i++) {
            int k = 0;
            for (int i3 = 0; i3 < layers; i3++) {
                // The first index of each group becomes the most significant bit; for example,
                // width 4 with g true at offsets 0 and 3 gives 9.
                k |= stuffedBits.g((i * layers) + i3) ? 1 << ((layers - i3) - 1) : 0;
            }
            codewordsArray[i] = k;
        }
        rsDecoder.f(codewordsArray, totalCodewords - availableCodewords);
        int numAztecDataWords = codewordCount % layers;
        a_2 res = new a_2();
        // With codewordCount 100 and width 8, d first gets 0 with width 4, then 12 words of width
        // 8.
        res.d(0, numAztecDataWords);
        for (int i4 = 0; i4 < totalCodewords; i4++) {
            res.d(codewordsArray[i4], layers);
        }
        return res;
    }

    public static a_2 stuffBits(a_2 bits, int wordSize) {
        a_2 out = new a_2();
        int n = bits.b;
        // mask keeps every bit except the lowest; for width 6 it is 62.
        int mask = (1 << wordSize) - 2;
        int i = 0;
        while (true) {
            if (i < n) {
                int i3 = 0;
                for (int j = 0; j < wordSize; j++) {
                    // Positions past the end count as set, so the last word is padded with ones.
                    if (i + j >= n || bits.g(i + j)) {
                        i3 |= 1 << ((wordSize - 1) - j);
                    }
                }
                int word = i3 & mask;
                // If the upper bits are all ones, the low bit is forced to 0, and if they are all
                // zeros it is forced to 1. Either way i steps back one, so that position is read
                // again and the input advances by wordSize - 1. With width 4, 1111 emits 14, 0000
                // emits 1 and 0101 emits 5.
                if (word == mask) {
                    out.d(word, wordSize);
                    i--;
                } else if (word == 0) {
                    out.d(i3 | 1, wordSize);
                    i--;
                } else {
                    out.d(i3, wordSize);
                }
                i += wordSize;
            } else {
                return out;
            }
        }
    }
}
