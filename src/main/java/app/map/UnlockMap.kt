package app.map

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the map with mapId unlocked through the shared database instance.
 */
suspend fun unlockMap(viewModel: MapViewModel, mapId: String) {
    AppDbProvider.getInstance().mapDao().unlockById(mapId)
}

/**
 * The job MapFragment launches once the rewarded ad has paid out: unlocks the map with mapId.
 */
class UnlockMapTask(
    private val viewModel: MapViewModel,
    private val mapId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unlockMap(viewModel, mapId)
}
