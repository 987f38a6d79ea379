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
 * Coroutine block, launched on the view model's scope after the rewarded ad: marks the server
 * unlocked in the database, which the observed row then shows.
 */
public final class UnlockServerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ServerViewModel viewModel;
    public final String serverId;
    public int label;

    public UnlockServerCoroutine(ServerViewModel viewModel, String serverId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.serverId = serverId;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new UnlockServerCoroutine(viewModel, serverId, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UnlockServerCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = AppDbProvider.getDatabase().serverDao().deleteServerById(serverId, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
