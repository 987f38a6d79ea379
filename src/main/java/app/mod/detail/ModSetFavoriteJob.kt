/*
 * A suspend function of a CoroutineScope that, each time it runs, writes favorite for modId
 * through the shared database's mod DAO. The scope goes unused, and viewModel and completion are
 * not kept.
 */
package app.mod.detail

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ModItemListener launches on a tap of the favorite button: stores favorite for modId.
 */
class ModSetFavoriteJob(
    @Suppress("UNUSED_PARAMETER") viewModel: ModViewModel,
    private val modId: String,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDbProvider.getDatabase().modDao().setFavorite(modId, favorite)
    }
}
