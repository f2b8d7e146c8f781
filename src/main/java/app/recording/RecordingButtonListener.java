/*
 * Handles clicks on the recording screen's buttons, and mode selects the action. Mode 0 requests
 * any missing permissions or else starts recording. Mode 1 saves the file at
 * RecordingState.currentPath, and any other mode deletes that file. A save either opens a naming
 * dialog, moves the file into public Music below API 29, or copies it into a new MediaStore entry
 * from API 29. It then tags the file with "--", updates the list or ad state through the fragment
 * and host activity, and finally calls hideControls and stopRecording. The listener shares
 * RecordingState.currentPath and MainActivity.sLaunchCount with other classes.
 */
package app.recording;

import ads.bidding.RecordingBinding;

import app.ads2.AdsHelper;
import app.list.RecordingPagerAdapter;
import app.viewmodel.RecordingState;

import kotlin.ranges.RangesKt;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.visualizer.amplitude.AudioRecordView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingButtonListener implements View.OnClickListener {
    /**
     * 0 starts recording, 1 saves, and every other value discards.
     */
    public final int mode;
    public final RecordFragment fragment;

    public RecordingButtonListener(RecordFragment recordFragment, int i) {
        this.mode = i;
        this.fragment = recordFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                RecordFragment fragment = this.fragment;
                ArrayList<String> missingPermissions = new ArrayList<>();
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is already held,
                // so only denied permissions are collected.
                if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    missingPermissions.add("android.permission.RECORD_AUDIO");
                }
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // never ask for it.
                if (Build.VERSION.SDK_INT >= 33
                        && androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    missingPermissions.add("android.permission.POST_NOTIFICATIONS");
                }
                if (!missingPermissions.isEmpty()) {
                    String[] permissions = missingPermissions.toArray(new String[0]);
                    // All missing permissions go out in one request, and recording does not start
                    // on this click.
                    fragment.permissionLauncher.launch(permissions);
                } else {
                    RecordingBinding binding = fragment.binding;
                    ((AudioRecordView) binding.audioRecordView).setVisibility(View.VISIBLE);
                    // The visualizer is made visible before recording starts, so it is ready for
                    // the first amplitudes.
                    fragment.startRecording();
                }
                return;
            }
            case 1: {
                RecordFragment fragment = this.fragment;
                File file;
                String extension;
                String fileName;
                int sdkInt;
                try {
                    String path = RecordingState.currentPath;
                    // With no current path, the click does nothing at all, not even resetting the
                    // controls.
                    if (path == null) {
                        return;
                    }
                    file = new File(path);
                    // When the file is missing or unreadable, the recording is stopped and the
                    // save is abandoned, with no call to hideControls.
                    if (!file.exists() || !file.canRead()) {
                        Toast.makeText(fragment.requireContext(), "Recording file not found", 0).show();
                        Log.e("SaveRecording", "File not found or not readable: ".concat(path));
                        fragment.stopRecording();
                        return;
                    }
                    // The stored format supplies both the file extension and, in the MediaStore
                    // branch, the MIME type.
                    extension = AdsHelper.getRecordingFormat(fragment.requireActivity());
                    // random six-digit suffix for the saved file name
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(100000, 999999);
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    int number;
                    try {
                        // The bounds are inclusive, so for example 482913 with extension aac gives
                        // the name Saved_482913.aac.
                        number = RangesKt.random(range, random);
                    } catch (IllegalArgumentException e) {
                        // The range is never empty, and any rethrown error is absorbed by the
                        // outer catch, which ends the click.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    fileName = "Saved_" + number + "." + extension;
                    String baseName = "Saved_" + number;
                    Context context = fragment.requireActivity();
                    boolean showPopup;
                    try {
                        // The preference defaults to true, so the dialog appears unless false was
                        // stored; a failure while reading it also falls back to the dialog.
                        showPopup = context.getSharedPreferences("Popup_Saving", 0).getBoolean("Popup_Saving", true);
                    } catch (Exception e) {
                        showPopup = true;
                    }
                    if (showPopup) {
                        Intrinsics.checkNotNull(extension);
                        // The dialog receives the name without its extension and takes over the
                        // save, and this path returns before the controls are reset.
                        fragment.showSaveDialog(baseName, extension, file);
                        return;
                    }
                    // The SDK level is kept to choose the storage route and, later, which read
                    // permission to check.
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (Exception e) {
                    // Any failure while preparing the save ends the click silently, with no toast
                    // and no reset.
                    return;
                }
                try {
                    // Below API 29 (Q) the file is moved directly into the public Music directory;
                    // from 29 on it goes through MediaStore.
                    if (sdkInt < 29) {
                        File musicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                        // A failed move (another filesystem, a missing directory) ends in the
                        // catch below, before the tag and the success toast.
                        if (!file.renameTo(new File(musicDirectory, fileName))) {
                            throw new IOException("Could not move the recording to " + musicDirectory);
                        }
                        // The tag "--" is stored under the file name, before any navigation
                        // happens.
                        fragment.getTagViewModel().saveTag("--", fileName);
                        // The counter is incremented before the comparison, using the same
                        // threshold, network and ads-status checks as PostSaveContinuation.
                        if (++MainActivity.sLaunchCount == AdsHelper.getInterHomeCount(fragment.requireActivity())) {
                            if (AdsHelper.isNetworkConnected(fragment.requireActivity())) {
                                if (kotlin.text.StringsKt.equals(AdsHelper.getAdsStatus(fragment.requireActivity()), "on", true)) {
                                    fragment.showInterstitialAd();
                                } else {
                                    fragment.navigateToListenFragment();
                                }
                            } else {
                                fragment.navigateToListenFragment();
                            }
                        } else {
                            fragment.navigateToListenFragment();
                        }
                        Toast.makeText(fragment.requireContext(), "Recording Saved", 0).show();
                    } else {
                        ContentValues values = new ContentValues();
                        // These keys are the MediaStore columns for display name, MIME type and
                        // relative path.
                        values.put("_display_name", fileName);
                        // Any extension other than aac, amr or mp3, including null, is stored as
                        // audio/mp4.
                        String mimeType = "audio/mp4";
                        if (extension != null) {
                            switch (extension) {
                                case "aac":
                                    mimeType = "audio/aac";
                                    break;
                                case "amr":
                                    mimeType = "audio/amr";
                                    break;
                                case "mp3":
                                    mimeType = "audio/mpeg";
                                    break;
                                default:
                                    break;
                            }
                        }
                        values.put("mime_type", mimeType);
                        // The entry lands in Music/MyRecordings on shared storage.
                        values.put("relative_path", Environment.DIRECTORY_MUSIC + "/MyRecordings");
                        Uri uri = fragment.requireContext().getContentResolver()
                                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                        // The bytes are copied only when the insert returns a URI; the tag, list
                        // refresh and toast below run either way.
                        if (uri != null) {
                            // copy the recording into the MediaStore entry, closing both streams
                            OutputStream outputStream = fragment.requireContext().getContentResolver().openOutputStream(uri);
                            try {
                                FileInputStream inputStream = new FileInputStream(file);
                                try {
                                    Intrinsics.checkNotNull(outputStream);
                                    // copyTo moves the data in 8 KiB chunks until the input is
                                    // exhausted.
                                    kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable copyError) {
                                    // Each closeFinally closes the stream and attaches any close
                                    // error to the one being rethrown, mirroring Kotlin's use. On
                                    // success the input stream is closed first, then the output
                                    // stream.
                                    kotlin.io.CloseableKt.closeFinally(inputStream, copyError);
                                    throw copyError;
                                }
                                kotlin.io.CloseableKt.closeFinally(inputStream, null);
                            } catch (Throwable streamError) {
                                kotlin.io.CloseableKt.closeFinally(outputStream, streamError);
                                throw streamError;
                            }
                            kotlin.io.CloseableKt.closeFinally(outputStream, null);
                        }
                        fragment.getTagViewModel().saveTag("--", fileName);
                        FragmentActivity activity = fragment.getActivity();
                        MainActivity mainActivity;
                        // The list is refreshed only when the host is MainActivity, the pager
                        // adapter is a RecordingPagerAdapter and the page taken from its fragments
                        // is a ListenFragment.
                        if (activity instanceof MainActivity) {
                            mainActivity = (MainActivity) activity;
                        } else {
                            mainActivity = null;
                        }
                        if (mainActivity != null) {
                            PagerAdapter adapter = ((ViewPager) mainActivity.getBinding().viewPager).getAdapter();
                            RecordingPagerAdapter pagerAdapter;
                            if (adapter instanceof RecordingPagerAdapter) {
                                pagerAdapter = (RecordingPagerAdapter) adapter;
                            } else {
                                pagerAdapter = null;
                            }
                            Object page;
                            if (pagerAdapter != null) {
                                // getOrNull returns null when the adapter holds fewer than two
                                // fragments, which skips the refresh.
                                page = kotlin.collections.ArraysKt.getOrNull(pagerAdapter.fragments, 1);
                            } else {
                                page = null;
                            }
                            ListenFragment listFragment = null;
                            if (page instanceof ListenFragment) {
                                listFragment = (ListenFragment) page;
                            }
                            if (listFragment != null) {
                                Log.d("BBBB555", "refreshList: ");
                                FragmentActivity listActivity = listFragment.requireActivity();
                                // Recordings are reloaded only when the matching read permission
                                // is held: READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE
                                // before that.
                                if (androidx.core.content.ContextCompat.checkSelfPermission(listActivity,
                                        sdkInt >= 33 ? "android.permission.READ_MEDIA_AUDIO"
                                        : "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                                    listFragment.loadRecordings();
                                }
                            }
                        }
                        Toast.makeText(fragment.requireContext(), "Recording Saved", 0).show();
                    }
                } catch (Exception e) {
                    // a failed save is told, and still resets the recording controls below
                    Toast.makeText(fragment.requireContext(), "Error saving file: " + e.getMessage(), 0).show();
                }
                try {
                    // This runs after both successful and failed saves, and any error raised here
                    // is swallowed so the click never crashes.
                    fragment.hideControls();
                    fragment.stopRecording();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            default: {
                RecordFragment fragment = this.fragment;
                String path = RecordingState.currentPath;
                if (path != null) {
                    // The delete result is ignored, and a file that is already gone is treated the
                    // same as one that was removed.
                    new File(path).delete();
                }
                Toast.makeText(fragment.requireContext(), "Recording Discarded", 0).show();
                // The controls are reset whether or not a file existed.
                fragment.hideControls();
                fragment.stopRecording();
                return;
            }
        }
    }
}
