/*
 * Plain non-suspending functions, each showing one short toast in the fragment's context;
 * requireContext throws if the fragment is detached.
 */
package app.recording

import android.widget.Toast

/*
 * The main-thread steps that uploadToDrive runs when a single recording's upload ends: uploaded,
 * skipped because its name is already in the folder, or failed.
 */

internal fun UploadNewFileCoroutine(fragment: ListenFragment) {
    Toast.makeText(fragment.requireContext(), "Uploaded to Google Drive", Toast.LENGTH_SHORT).show()
}

internal fun ShowExistingFileCoroutine(fragment: ListenFragment) {
    Toast.makeText(fragment.requireContext(), "File already exists in Google Drive", Toast.LENGTH_SHORT).show()
}

internal fun ReportUploadErrorCoroutine(fragment: ListenFragment, error: Exception) {
    // A null message appears in the toast as the word null.
    Toast.makeText(fragment.requireContext(), "Upload failed: " + error.message, Toast.LENGTH_SHORT).show()
}
