// Stand-in for androidx.security's MasterKeys under its shrinker name: a is the master key's size in bits.
package j2;

public final class b_2 {
    public static final int a = 256;
}
