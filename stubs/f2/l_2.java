// Stand-in name for Room's RoomSQLiteQuery, as the renamed DAO code calls it (h = acquire, C = bindLong,
// i = release): hands on to the real one.
package f2;

import androidx.room.RoomSQLiteQuery;

public final class l_2 {
    public final RoomSQLiteQuery query;

    private l_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static l_2 h(int argumentCount, String sql) {
        return new l_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void C(int index, long value) {
        query.bindLong(index, value);
    }

    public void i() {
        query.release();
    }
}
