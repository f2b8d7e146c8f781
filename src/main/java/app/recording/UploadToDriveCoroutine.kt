/*
 * Uploads one recording, identified by a content Uri, into a backup folder on the signed-in
 * account's Google Drive unless a same-named file is already there. A Drive client is built from a
 * DRIVE_FILE-scoped OAuth credential. The folder id and file name come from ListenFragment
 * helpers, and a name-and-parent query chooses between creating the file and the existing-file
 * path. Outcomes go to coroutine objects on the main thread. A recoverable auth error starts the
 * consent activity with REQUEST_DRIVE_UPLOAD, and UploadToDriveCoroutine wraps the call as a
 * suspend lambda.
 */
package app.recording

import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.InputStreamContent
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ListenFragment.uploadToDrive(displayName: Uri, account: GoogleSignInAccount) {
    try {
        // With the DRIVE_FILE scope, the credential reaches only files this app created or opened,
        // so the later query sees only those.
        val credential = GoogleAccountCredential.usingOAuth2(
            requireContext(),
            listOf(DriveScopes.DRIVE_FILE)
        )
        credential.selectedAccount = account.account

        val drive = Drive.Builder(
            AndroidHttp.newCompatibleTransport(),
            GsonFactory(),
            credential
        ).setApplicationName("Voice Recorder").build()

        val folderId = ListenFragment.findOrCreateBackupFolder(this, drive)
        val fileName = ListenFragment.getDisplayName(this, displayName)
        val mimeType = requireContext().contentResolver.getType(displayName) ?: "application/octet-stream"
        // Escape backslashes and quotes so the name cannot break out of the Drive query literal
        val escapedName = fileName?.replace("\\", "\\\\")?.replace("'", "\\'")
        // For a recording named it's.m4a, the name literal becomes 'it\'s.m4a'.
        val query = "name = '$escapedName' and '$folderId' in parents and trashed = false"
        val result = drive.files().list()
            .setQ(query)
            .setSpaces("drive")
            .execute()

        val files = result.files
        // Any match, even several, counts as already uploaded; only an empty result leads to an
        // upload.
        if (files.isEmpty()) {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(displayName)
            val mediaContent = InputStreamContent(mimeType, inputStream)
            val driveFile = File()
            driveFile.name = fileName
            driveFile.parents = listOf(folderId)

            // setFields("id") trims the response to the new file's id, which is not read here.
            drive.files()
                .create(driveFile, mediaContent)
                .setFields("id")
                .execute()

            withContext(Dispatchers.Main) {
                UploadNewFileCoroutine(this@uploadToDrive)
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowExistingFileCoroutine(this@uploadToDrive)
            }
        }
    } catch (e: UserRecoverableAuthIOException) {
        // The consent screen is started from the current context without switching to Main, and
        // the upload is not retried within this call.
        startActivityForResult(e.intent, REQUEST_DRIVE_UPLOAD)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ReportUploadErrorCoroutine(this@uploadToDrive, e)
        }
        // The stack trace is printed after the error coroutine has been created on Main.
        e.printStackTrace()
    }
}

/**
 * The coroutine body that ListenFragment launches after sign-in: runs uploadToDrive for the
 * pending recording. The last argument is the completion slot of the launch convention (null).
 */
class UploadToDriveCoroutine(
    private val fragment: ListenFragment,
    private val uri: Uri,
    private val account: GoogleSignInAccount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the stored uri and account are passed straight to
     * uploadToDrive.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.uploadToDrive(uri, account)
}
