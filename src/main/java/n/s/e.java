/*
 * Lets subclasses write insert adapters against n.u.a.f.f rather than Room's statement type.
 * Room's createQuery and bind pass on to the subclass's b and d. e hands the collection to
 * insertAndReturnIdsList, which reuses one statement for every entity.
 */
package n.s;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

/**
 * EntityInsertionAdapter under the name R8 gave it: b is its SQL, d binds one entity, e inserts a
 * list and returns the row ids (-1 for a row that was ignored).
 */
public abstract class e<T> extends EntityInsertionAdapter<T> {
    public e(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(n.u.a.f.f statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new n.u.a.f.f(statement), entity);
    }

    public List<Long> e(Collection<? extends T> entities) {
        // The ids come back in the collection's iteration order, one per entity, so an empty
        // collection gives an empty list.
        return insertAndReturnIdsList(entities);
    }
}
