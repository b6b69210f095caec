// Stand-in name for Kotlin's kotlin.io FilesKt, as the renamed code calls it (V = readText in UTF-8): hands on to the real one.
package ed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class h_2 {
    public static String V(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
