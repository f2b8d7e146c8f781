/*
 * Uploads one content URI into a Drive folder unless a file with the same name is already there.
 * The display name and MIME type come from the content resolver. A Drive query checks for a name
 * clash. On upload, the backup time is saved and the labels refresh. Every outcome reports back on
 * the main thread.
 */
package app.listeners

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.google.api.client.http.InputStreamContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity
import java.io.InputStream
import java.util.Collections.singletonList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveUploadTask(
    private val activity: GoogleDriveActivity,
    private val uri: Uri,
    private val parentFolderId: String,
    private val drive: Drive
) {
    /** True when the file was uploaded or already in the folder; false when the upload failed. */
    suspend fun upload(): Boolean {
        try {
            // The name stays "unknown" when the query returns no cursor, no row, or no
            // display-name column.
            var fileName: String = "unknown"
            activity.getContentResolver().query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (cursor.moveToFirst() && nameIndex != -1) {
                    fileName = cursor.getString(nameIndex)
                }
            }

            val mimeType: String? = activity.getContentResolver().getType(uri)
            val finalMimeType = mimeType ?: "application/octet-stream"
            // Quotes and backslashes must be escaped inside a Drive query string literal
            val escapedName = fileName.replace("\\", "\\\\").replace("'", "\\'")
            // The query matches only untrashed files with this exact name whose parents include
            // the target folder.
            val query = "name = '" + escapedName + "' and '" + parentFolderId + "' in parents and trashed = false"
            val result: FileList =
                drive.files().list().setQ(query).setSpaces("drive").setFields("files(id, name)")
                    .execute()
            // Only an empty result leads to an upload. An existing match shows a toast, and the
            // method still returns true.
            if (result.getFiles().isEmpty()) {
                val inputStream: InputStream? = activity.getContentResolver().openInputStream(uri)
                val mediaContent = InputStreamContent(finalMimeType, inputStream)

                val fileMetadata = File()
                fileMetadata.setName(fileName)
                fileMetadata.setParents(singletonList(parentFolderId))

                drive.files().create(fileMetadata, mediaContent).setFields("id").execute()

                // Successfully uploaded
                val prefs = activity.getSharedPreferences("DrivePrefs", Context.MODE_PRIVATE)
                // The timestamp is written only after create returns without throwing.
                prefs.edit().putLong("last_backup_time", System.currentTimeMillis()).apply()

                withContext(Dispatchers.Main) { activity.updateBackupRestoreLabels() }
            } else {
                // File already exists
                val finalFileName = fileName
                withContext(Dispatchers.Main) { FileExistsToastTask(activity, finalFileName, null).invokeSuspend(Unit) }
            }
        } catch (e: Exception) {
            // Any failure, whether in the query, the stream or the network, shows the failure
            // toast and makes the method return false.
            withContext(Dispatchers.Main) { UploadFailureToastTask(activity, e, null).invokeSuspend(Unit) }
            e.printStackTrace()
            return false
        }
        return true
    }
}
