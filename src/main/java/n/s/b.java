package n.s;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * CoroutinesRoom under the name R8 gave it: a runs a DAO body off the main thread and resumes the
 * caller with its result.
 */
public final class b {
    public static <R> Object a(RoomDatabase database, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }
}
