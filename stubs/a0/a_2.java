// Stand-in name for Compose UI's Alignment, as the renamed layouts read its companion's
// alignments (a_3.a = TopStart, a_3.e = Center, a_3.j = Start, an a0.b_2.b_3): the real ones.
package a0;

import androidx.compose.ui.Alignment;

public interface a_2 {
    final class a_3 {
        public static final Alignment a = Alignment.Companion.getTopStart();
        public static final Alignment e = Alignment.Companion.getCenter();
        public static final b_2.b_3 j = new b_2.b_3.Wrap(Alignment.Companion.getStart());
    }
}
