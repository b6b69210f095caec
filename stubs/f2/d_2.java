// Stand-in name for Room's EntityInsertionAdapter, as the renamed DAO code calls it (c = createQuery,
// e = bind, f = insert of rows): hands on to the real one.
package f2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2<T> extends EntityInsertionAdapter<T> {
    public d_2(j database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(k2.f_2 statement, T entity);

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new k2.f_2(statement), entity);
    }
}
