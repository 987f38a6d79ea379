/*
 * Base for the app's Room database. It gives DAOs transaction control and observed queries: a
 * write is c, then the statements, then i on success, then e() even after a failure. Field e
 * builds LiveData queries.
 */
package n.s;

import androidx.room.RoomDatabase;

/**
 * RoomDatabase under the name R8 gave it, with the members the DAOs call by R8's names: e is the
 * invalidation tracker, c, i and e() begin, mark successful and end a transaction.
 */
public abstract class k extends RoomDatabase {
    /**
     * Field e and method e() share a name; a call with parentheses always means the method.
     */
    public final i e = new i(this);

    public void c() {
        beginTransaction();
    }

    public void i() {
        setTransactionSuccessful();
    }

    public void e() {
        endTransaction();
    }
}
