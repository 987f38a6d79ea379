/*
 * Carries a SupportSQLiteDatabase in the final field e, so schema code can pass it around and
 * still reach the database directly.
 */
package n.u.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * SupportSQLiteDatabase under the name R8 gave it: e is the database it stands for.
 */
public class b {
    public final SupportSQLiteDatabase e;

    public b(SupportSQLiteDatabase e) {
        this.e = e;
    }
}
