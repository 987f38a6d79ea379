package n.b.k;

import android.database.Cursor;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds i, the class R8 merged these library functions into; each one hands on to the library.
 */
public final class k {
    public static final class i {
        public static int E(Cursor cursor, String name) {
            return CursorUtil.getColumnIndexOrThrow(cursor, name);
        }

        public static <R> Object H0(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
            return RoomDatabaseKt.withTransaction(db, block, continuation);
        }

        public static CoroutineScope U(ViewModel viewModel) {
            return ViewModelKt.getViewModelScope(viewModel);
        }

        public static <X, Y> LiveData<Y> a0(LiveData<X> source, Function<X, Y> mapper) {
            return Transformations.map(source, mapper);
        }

        @SafeVarargs
        public static Bundle f(Pair<String, ?>... pairs) {
            return BundleKt.bundleOf(pairs);
        }
    }
}
