// Stand-in name for Room's DBUtil, as the renamed DAO code calls it (b = query): hands on to the real one.
package h2;

import android.database.Cursor;
import androidx.room.util.DBUtil;

public final class b_2 {
    public static Cursor b(f2.j database, f2.l_2 query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy, null);
    }
}
