/*
 * A suspend function of a CoroutineScope that writes favorite for serverId through the shared
 * database's server DAO each time it runs. It ignores the scope and keeps neither viewModel nor
 * completion.
 */
package app.server.detail

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ServerItemListener launches on a tap of the favorite button: stores favorite for serverId.
 */
class ServerSetFavoriteJob(
    @Suppress("UNUSED_PARAMETER") viewModel: ServerViewModel,
    private val serverId: String,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDbProvider.getDatabase().serverDao().setServerFavorite(serverId, favorite)
    }
}
