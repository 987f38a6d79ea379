/*
 * Lets subclasses write delete or update adapters against n.u.a.f.f rather than Room's statement
 * type. Room calls createQuery and bind, which pass on to the subclass's b and d. e hands the
 * whole batch to handleMultiple, which binds and executes the one statement once per entity and
 * sums the counts.
 */
package n.s;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * EntityDeletionOrUpdateAdapter under the name R8 gave it: b is its SQL, d binds one entity, e runs
 * it for each entity of a list and returns the number of rows changed.
 */
public abstract class d_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public d_2(RoomDatabase database) {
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
        // A fresh n.u.a.f.f wraps the same statement on every bind, so whatever d binds lands in
        // the statement Room executes next.
        d(new n.u.a.f.f(statement), entity);
    }

    public int e(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
