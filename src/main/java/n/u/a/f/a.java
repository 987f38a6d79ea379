/*
 * Adds nothing to n.u.a.b; r_2.a wraps each database Room hands it in a new one of these.
 */
package n.u.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open database under the name R8 gave it; e is the database the statements run on.
 */
public final class a extends n.u.a.b {
    public a(SupportSQLiteDatabase e) {
        super(e);
    }
}
