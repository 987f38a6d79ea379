/*
 * Refreshes seven repositories in parallel as soon as the view model is built, and exposes a
 * loading flag and an error event for observers. Loading turns true at once and is cleared by
 * whichever finishes first: the whole batch of updates or a separate two-second timer. A failed
 * update is reported through the shared handler as an error event.
 */
package app.root

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.database.AppPreferences
import app.repository.AppRepository
import app.repository.MapRepository
import app.repository.ModRepository
import app.repository.ServerRepository
import app.repository.SkinRepository
import app.repository.TextureRepository
import app.repository.WallpaperRepository
import app.ui.livedata.SingleLiveEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RootViewModel : ViewModel() {
    val preferences = AppPreferences.INSTANCE
    private val skinsRepository = SkinRepository
    private val mapsRepository = MapRepository
    private val modsRepository = ModRepository
    private val serversRepository = ServerRepository
    private val texturesRepository = TextureRepository
    private val wallpapersRepository = WallpaperRepository
    private val appsRepository = AppRepository

    val errorEvents = SingleLiveEvent<Unit>()
    val loading = MutableLiveData(false)

    init {
        // An update that fails rethrows from its await, which fails the outer launch; this handler
        // then prints the trace and posts one error event.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                // postValue is used because this can run on a Dispatchers.Default thread.
                errorEvents.postValue(null)
            }

        }
        // The SupervisorJob, a child of viewModelScope's job, becomes the parent of the launch and
        // of each async, so one failing update leaves the others running and clearing the model
        // cancels them all.
        val loadContext = handler + SupervisorJob(viewModelScope.coroutineContext[Job])
        // setValue needs the main thread, so this relies on the model being built there.
        loading.value = true
        viewModelScope.launch(Dispatchers.Default + loadContext) {
            listOf(
                async(loadContext) { skinsRepository.updateSkins() },
                async(loadContext) { mapsRepository.updateMaps() },
                async(loadContext) { modsRepository.updateMods() },
                async(loadContext) { serversRepository.updateServers() },
                async(loadContext) { texturesRepository.updateTextures() },
                async(loadContext) { wallpapersRepository.updateWallpapers() },
                async(loadContext) { appsRepository.updateApps() },
            ).map { it.await() }
        }.invokeOnCompletion {
            // Runs whether the batch succeeds, fails or is cancelled, so loading never stays true
            // after it ends.
            loading.postValue(false)
        }

        // Clears loading after 2000 ms even if updates are still running, so the flag stays true
        // for at most about two seconds.
        viewModelScope.launch(Dispatchers.Default) {
            delay(2000)
        }.invokeOnCompletion {
            loading.postValue(false)
        }
    }
}
