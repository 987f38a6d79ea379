/*
 * Connects Room's open helper to subclasses that work on n.u.a.b. When Room creates the tables or
 * checks the schema, createAllTables or onValidateSchema wraps the SupportSQLiteDatabase in a new
 * n.u.a.f.a and hands it to a or b.
 */
package n.s;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds RoomOpenHelper's Delegate and ValidationResult under the names R8 gave them.
 */
public final class r_2 {
    /**
     * RoomOpenHelper.Delegate whose createAllTables and onValidateSchema are written as a and b,
     * taking the database under R8's name.
     */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            // version is the schema version the open helper compares with the one stored in the
            // database file.
            super(version);
        }

        public abstract void a(n.u.a.b db);

        public abstract b b(n.u.a.b db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new n.u.a.f.a(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // b's result is already a ValidationResult, so it is returned as is; Room reads its
            // valid flag and message from it.
            return b(new n.u.a.f.a(db));
        }
    }

    /** RoomOpenHelper.ValidationResult: whether the schema is valid, and what differs if not. */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            // expectedFoundMsg is only read when isValid is false.
            super(isValid, expectedFoundMsg);
        }
    }
}
