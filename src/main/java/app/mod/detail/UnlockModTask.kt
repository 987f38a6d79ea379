/*
 * Each run asks the shared database's mod DAO to unlock modId and ignores the scope it gets.
 * viewModel and completion are accepted but not kept, so only modId drives the work.
 */
package app.mod.detail

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ModDetailFragment launches once the rewarded ad has paid out: unlocks the mod with modId.
 */
class UnlockModTask(
    @Suppress("UNUSED_PARAMETER") viewModel: ModViewModel,
    private val modId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDbProvider.getDatabase().modDao().unlockById(modId)
    }
}
