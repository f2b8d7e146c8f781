/*
 * Sends the intent that launched this activity to the import service on a background thread, then
 * closes the activity. Both onCreate and onNewIntent take this path.
 */
package app.launch

import core.ServiceLocator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import services.ImportService
import threading.suspendifyOnThread

abstract class LaunchActivity : Activity() {

    // Hands the launching intent to the service on a background thread, then closes the activity.
    private fun processIntent() {
        val context = applicationContext
        // If the locator is unavailable, the method returns before finish is reached, so the
        // activity stays open.
        if (!ServiceLocator.isAvailable(context)) return

        suspendifyOnThread {
            val importService = ServiceLocator.get().getService(ImportService::class.java)
            importService.processFromContext(this@LaunchActivity, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent()
    }
}
