/*
 * Shares one compiled statement between calls, as SharedSQLiteStatement does. a wraps what acquire
 * gives in an n.u.a.f.f, and the caller binds and runs it. c must then get that same wrapper back.
 */
package n.s;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * SharedSQLiteStatement under the name R8 gave it: b is its SQL, a acquires the shared statement
 * and c releases it.
 */
public abstract class v_2 extends SharedSQLiteStatement {
    public v_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public n.u.a.f.f a() {
        return new n.u.a.f.f(acquire());
    }

    public void c(n.u.a.f.f statement) {
        // release checks against the statement acquire handed out, so c passes the wrapped
        // statement in e, not the wrapper.
        release(statement.e);
    }
}
