package app.server.detail;

import app.data.database.AppDbProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block, launched on the view model's scope by the favorite button: stores the
 * server's new favorite flag, which the observed row then shows.
 */
public final class ServerSetFavoriteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ServerViewModel viewModel;
    public final String serverId;
    public final boolean favorite;
    public int label;

    public ServerSetFavoriteJob(ServerViewModel viewModel, String serverId, boolean favorite, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.serverId = serverId;
        this.favorite = favorite;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ServerSetFavoriteJob(viewModel, serverId, favorite, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ServerSetFavoriteJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = AppDbProvider.getDatabase().serverDao().setServerFavorite(serverId, favorite, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
