/*
 * When run, it asks the shared database's server DAO to unlock serverId and does nothing else. The
 * scope is ignored, and viewModel and completion are accepted but never stored.
 */
package app.server.detail

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ServerFragment launches once the rewarded ad has paid out: unlocks the server with serverId.
 */
class UnlockServerCoroutine(
    @Suppress("UNUSED_PARAMETER") viewModel: ServerViewModel,
    private val serverId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDbProvider.getDatabase().serverDao().unlockById(serverId)
    }
}
