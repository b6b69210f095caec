// Renamed kotlinx-serialization JsonBuilder as the renamed Json configurers set it: c = ignoreUnknownKeys,
// o = isLenient (the local storage's lenient Json); Se.m_2 hands them on to the real JsonBuilder.
package Se;

public final class d_2 {
    public boolean c;
    public boolean o;
}
