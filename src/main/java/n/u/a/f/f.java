/*
 * Wraps one SupportSQLiteStatement in e: values are bound through e, and a executes it and returns
 * the row count SQLite reports.
 */
package n.u.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement under the name R8 gave it: e is the statement the values are bound to, a
 * runs an UPDATE or DELETE and returns the number of rows changed.
 */
public final class f {
    public final SupportSQLiteStatement e;

    public f(SupportSQLiteStatement e) {
        this.e = e;
    }

    public int a() {
        return e.executeUpdateDelete();
    }
}
