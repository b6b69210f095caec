// Stand-in name for SQLite's SupportSQLiteStatement, as the renamed DAO code binds it (C = bindLong,
// e0 = bindNull, o = bindString): hands on to the real one.
package k2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void C(int index, long value) {
        statement.bindLong(index, value);
    }

    public void e0(int index) {
        statement.bindNull(index);
    }

    public void o(int index, String value) {
        statement.bindString(index, value);
    }
}
