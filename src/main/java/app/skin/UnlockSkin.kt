package app.skin

import app.data.database.AppDbProvider

/**
 * Marks the skin with skinId unlocked through the shared database instance.
 */
suspend fun unlockSkin(viewModel: SkinsViewModel, skinId: String) {
    AppDbProvider.getInstance().skinDao().unlockById(skinId)
}
