package n.s;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * RoomSQLiteQuery under the name R8 gave it: i acquires a query with its SQL and argument count,
 * o and p bind a null or a string, s releases it to the pool.
 */
public final class s_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private s_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static s_2 i(String sql, int argCount) {
        return new s_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void o(int index) {
        query.bindNull(index);
    }

    public void p(int index, String value) {
        query.bindString(index, value);
    }

    public void s() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
