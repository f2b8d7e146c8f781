/*
 * Switches to the main dispatcher for one run of amplitudeRunnable; the caller stays suspended
 * until run returns, then resumes on its own context.
 */
package recording

import com.evvatec.audiorecorderapp.Service.RecordingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the service's amplitude updater on the main thread, where the visualizer lives.
 */
suspend fun runAmplitudeUpdates(service: RecordingService) {
    withContext(Dispatchers.Main) {
        service.amplitudeRunnable.run()
    }
}
