// Stand-in name for Room's CursorUtil, as the renamed DAO code calls it (b = getColumnIndexOrThrow): hands on to the real one.
package h2;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class a_2 {
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
