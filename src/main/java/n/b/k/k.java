/*
 * Looks up a column's index by name: E hands the cursor and name to Room's CursorUtil, which
 * throws when the cursor has no such column.
 */
package n.b.k;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Holds i, the class R8 merged library functions into; its one method left hands on to Room's
 * CursorUtil.
 */
public final class k {
    public static final class i {
        public static int E(Cursor cursor, String name) {
            return CursorUtil.getColumnIndexOrThrow(cursor, name);
        }
    }
}
