/*
 * Backs up the activity's recordings to a Drive folder and updates the screen before and after. It
 * shows a loading state, then builds a Drive client for the signed-in account. It looks up the
 * folder or creates it, and starts one parallel DriveUploadTask per recording URI. It waits for
 * every upload before showing the combined result. If the folder cannot be found or created, no
 * upload starts and the folder error state is shown instead. Each UI state object is invoked on
 * the main dispatcher.
 */
package app.listeners

import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

suspend fun DriveSyncCoroutine(activity: GoogleDriveActivity) {
    withContext(Dispatchers.Main) {
        ShowLoadingState(activity, null).invokeSuspend(Unit)
    }
    
    val credential = GoogleAccountCredential.usingOAuth2(activity, listOf(DriveScopes.DRIVE_FILE))
    // The !! requires signedInAccount to be set before this runs, which the click handler checks
    // before launching.
    credential.setSelectedAccount(activity.signedInAccount!!.account)
    
    val driveService = Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory(), credential)
        .setApplicationName("Voice Recorder")
        .build()
        
    // Reuse the existing "Voice Recorder" folder or create it; null when Drive fails
    val folderId: String? = try {
        val fileList = driveService.files().list()
            .setQ("mimeType = 'application/vnd.google-apps.folder' and name = 'Voice Recorder' and trashed = false")
            .setSpaces("drive")
            .setFields("files(id, name)")
            .execute()
            
        // The query already filters by name. If several folders match, the first one returned is
        // used.
        val existingFolder = fileList.files?.firstOrNull { it.name.equals("Voice Recorder", ignoreCase = true) }
        if (existingFolder != null) {
            existingFolder.id
        } else {
            val folderMetadata = File().apply {
                setName("Voice Recorder")
                setMimeType("application/vnd.google-apps.folder")
            }
            driveService.files().create(folderMetadata).setFields("id").execute().id
        }
    } catch (e: Exception) {
        // Any failure while listing or creating the folder, such as a network or authorization
        // error, gives a null folderId.
        e.printStackTrace()
        null
    }
    
    if (folderId != null) {
        val uploads = activity.recordingUris.map { uri ->
            // Each upload runs on its own. The screen goes back to idle once all have ended, and
            // says so as a success only when none failed; each failure has shown its own toast.
            CoroutineScope(Dispatchers.IO).async {
                DriveUploadTask(activity, uri, folderId, driveService).upload()
            }
        }
        // With no recording URIs the list is empty and all returns true, so the success state is
        // shown without anything being uploaded.
        val allUploaded = uploads.awaitAll().all { it }
        withContext(Dispatchers.Main) {
            ShowUploadSuccessState(activity, allUploaded, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            ShowFolderErrorState(activity, null).invokeSuspend(Unit)
        }
    }
}
