/*
 * Moves or copies a finished recording into the shared Music/MyRecordings location. Before Android
 * Q it renames the file by path; from Q on it inserts a MediaStore entry and copies the bytes into
 * it. The tag is added only after either branch succeeds, and the success continuation then runs
 * on the main thread. Any exception from either branch or from addTag switches to the main thread
 * and runs the error continuation instead.
 */
package app.recording

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Saves the finished recording into shared Music storage, then records the label's text as its
 * tag in tag.db.
 */
internal suspend fun RecordFragment.saveRecording(
    binding: TextView,
    currentOutputFile: File,
    selectedExtension: String,
    fileName: String
) {
    try {
        // Below API 29 the recording is placed by filesystem path; from Q on, the shared folder is
        // reached through the MediaStore content resolver.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            val musicDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            val myDir = java.io.File(musicDir, "MyRecordings")
            // The mkdirs result is not checked; if the folder cannot be created, renameTo below
            // returns false and the IOException is thrown.
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val finalFile = java.io.File(myDir, fileName)
            // A failed move (another filesystem, say) goes to the error continuation, like a
            // failed MediaStore insert.
            if (!currentOutputFile.renameTo(finalFile)) {
                throw IOException("Could not move the recording to $myDir")
            }
        }

        else
        {
            val resolver = requireContext().contentResolver
            val collection =
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
                // Any extension other than mp3, amr or aac (m4a, for example) is labelled
                // audio/mp4.
                val mime =
                    when (selectedExtension) {
                        "mp3" -> "audio/mpeg"
                        "amr" -> "audio/amr"
                        "aac" -> "audio/aac"
                        else -> "audio/mp4"
                    }
                put(MediaStore.Audio.Media.MIME_TYPE, mime)
                // RELATIVE_PATH puts the entry under Music/MyRecordings, the same folder the pre-Q
                // branch uses.
                put(
                    MediaStore.Audio.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MUSIC + "/MyRecordings"
                )
            }
            val newUri =
                resolver.insert(collection, values)
                    ?: throw IOException("Failed to create new MediaStore record.")
            // use closes both streams even if copyTo throws; unlike the rename branch, this branch
            // leaves currentOutputFile in place.
            resolver.openOutputStream(newUri).use { outStream ->
                FileInputStream(currentOutputFile).use { inputStream ->
                    inputStream.copyTo(outStream!!)
                }
            }
        }
        // This runs on the caller's dispatcher; if it throws, the error continuation runs even
        // though the audio is already stored.
        tagDatabase.addTag(binding.text.toString(), fileName)
        withContext(Dispatchers.Main) {
            PostSaveContinuation(this@saveRecording, null).invokeSuspend(Unit)
        }
    }

    catch (e: Exception) {
        withContext(Dispatchers.Main) {
            SaveErrorContinuation(this@saveRecording, e, null).invokeSuspend(Unit)
        }
    }
}
