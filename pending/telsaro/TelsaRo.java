/*
 * Builds exponent and logarithm tables for a binary finite field of a given size from its
 * primitive polynomial, and multiplies elements through those tables. Six shared instances are
 * created once at class load, and each one computes its tables in the constructor.
 */
package telsaro;


public final class TelsaRo {
    public static final TelsaRo FIELD_16;
    public static final TelsaRo FIELD_256;
    public static final TelsaRo FIELD_256_ALT;
    public static final TelsaRo FIELD_4096;
    public static final TelsaRo FIELD_64;
    public static final TelsaRo FIELD_1024;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int size;
    public final int primitivePolynomial;
    public final GaloisPolynomial zero;

    static {
        FIELD_4096 = new TelsaRo(4201, 4096, 1);
        FIELD_1024 = new TelsaRo(1033, 1024, 1);
        FIELD_64 = new TelsaRo(67, 64, 1);
        FIELD_16 = new TelsaRo(19, 16, 1);
        FIELD_256 = new TelsaRo(285, 256, 0);
        FIELD_256_ALT = new TelsaRo(301, 256, 1);
    }

    public TelsaRo(int primitivePolynomial, int size, int generatorBase) {
        this.primitivePolynomial = primitivePolynomial;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;

        int i;
        // Each step doubles x. When x reaches size, the top bit is dropped and the polynomial is
        // XORed in: with size 16 and polynomial 19, x = 16 becomes 3, so expTable[4] = 3.
        for(i = 0; i < size; ++i) {
            this.expTable[i] = x;
            x <<= 1;
            if(x >= size) {
                x = (size - 1 & x ^ primitivePolynomial) & size - 1;
            }
        }

        // Stops at size - 1 and leaves logTable[0] unset; multiply never reads it, because a zero
        // operand returns 0 early.
        for(i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }

        int[] coefficients = new int[]{0};
        this.zero = new GaloisPolynomial(this, coefficients);
        coefficients = new int[]{1};
        new GaloisPolynomial(this, coefficients);
    }

    public int multiply(int a, int b) {
        // Adds logarithms modulo size - 1. In the 16-element field, multiply(2, 8) sums logs 1 and
        // 3 to 4 and returns 3.
        return a != 0 && b != 0?this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)]:0;
    }

    @Override
    public String toString() {
        // FIELD_16 prints as GF(0x13,16).
        StringBuilder builder = new StringBuilder("GF(0x");
        String polynomialHex = Integer.toHexString(this.primitivePolynomial);
        return (builder.append(polynomialHex).append(',')).append(this.size).append(')').toString();
    }
}
