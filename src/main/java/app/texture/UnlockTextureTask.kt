/*
 * Invoking the job marks the texture with textureId as unlocked through the texture DAO, running
 * in whichever coroutine invokes it.
 */
package app.texture

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job TextureFragment launches once the rewarded ad has paid out: unlocks the texture with textureId.
 */
class UnlockTextureTask(
    @Suppress("UNUSED_PARAMETER") viewModel: TextureViewModel,
    private val textureId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the DAO ends the job in the coroutine that invoked it.
        AppDbProvider.getDatabase().textureDao().unlockById(textureId)
    }
}
