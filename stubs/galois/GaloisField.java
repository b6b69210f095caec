package galois;

/**
 * zxing's GenericGF under the name the app's copy of its Reed-Solomon decoder uses, with its tables
 * as fields. zxing's own keeps its arithmetic package-private, so this one does it: a Galois field
 * of size elements built from a primitive polynomial, with the generator base genBase.
 * defaultField is QR codes' GF(256).
 */
public final class GaloisField {
    public static final GaloisField defaultField = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zeroPoly;
    public final GaloisPolynomial unitPoly;
    public final int size;
    public final int genBase;

    public GaloisField(int primitive, int size, int genBase) {
        this.size = size;
        this.genBase = genBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
        this.unitPoly = new GaloisPolynomial(this, new int[]{1});
    }

    /** coefficient·x^degree. */
    public GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
