// Stand-in name for Room's RoomDatabase, as the renamed DAO code calls it (b = assertNotSuspendingTransaction,
// c = beginTransaction, p = setTransactionSuccessful, l = endTransaction): hands on to the real one.
package f2;

import androidx.room.RoomDatabase;

@SuppressWarnings("deprecation")
public abstract class j extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void l() {
        endTransaction();
    }
}
