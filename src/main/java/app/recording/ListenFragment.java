/*
 * Lists the user's saved recordings from the device media store, gates that list on the audio-read
 * permission, and also handles Google sign-in results, Drive backup-folder lookup and
 * interstitial-ad timing for the same screen. onCreateView binds the views by hand, registers
 * three result launchers, and calls loadRecordings only when permission is already held;
 * onRequestPermissionsResult runs the same show-or-load choice for request code 101.
 * loadRecordings and the permission handlers use the binding field, so onCreateView must run
 * before them. pendingUri and signedInAccount are shared between onActivityResult and the
 * UploadToDriveCoroutine it builds, and the two static helpers take the fragment as an explicit
 * argument.
 */
package app.recording;

import ads.bidding.FragmentListenBinding;

import app.ads2.AdsHelper;
import app.callbacks.ListFragmentHolder;
import app.listeners.TargetClickListener;
import app.listeners.AdEventRouter;
import app.list.RecordingsAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.R;

import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import m9.x_2;

public final class ListenFragment extends androidx.fragment.app.l_2 {
    /**
     * Static, so it belongs to the class and not to one fragment instance; each onCreateView
     * overwrites it with that view's empty-state layout.
     */
    public static LinearLayout llnodata;
    /**
     * Compared with requestCode in onRequestPermissionsResult; other codes are logged and ignored.
     */
    public final int REQUEST_AUDIO_PERMISSION = 101;
    public RecordingsAdapter adapter;

    public FragmentListenBinding binding;
    public androidx.activity.result.ActivityResultLauncher requestPermissionLauncher;
    public PendingDeleteData pendingDelete;
    public PendingRenameData pendingRename;

    public Uri pendingUri; // To hold the file Uri temporarily

    public GoogleSignInAccount signedInAccount;
    public androidx.activity.result.ActivityResultLauncher deleteLauncher;
    /**
     * Checked in onActivityResult: 1001 is treated as a sign-in result whatever its resultCode,
     * while 2001 is acted on only with RESULT_OK.
     */
    public final int REQUEST_SIGN_IN = 1001;
    public final int REQUEST_DRIVE_UPLOAD = 2001;
    public androidx.activity.result.ActivityResultLauncher renameLauncher;


    public final void loadRecordings() {
        ArrayList recordings = new ArrayList();

        // DATE_ADDED descending puts the newest recording first in the list.
        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME
        };

        String selection = null;
        String[] selectionArgs = null;

        // From Android Q the query keeps only rows whose relative path contains
        // Music/MyRecordings; on older versions selection stays null, so every external audio file
        // is listed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?";
            selectionArgs = new String[]{"%Music/MyRecordings%"};
        }

        Cursor cursor = requireContext().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        ArrayList<Uri> uriList = new ArrayList<>();

        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // absent, which the catch below routes through closeFinally.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    String fileName = cursor.getString(nameColumn);
                    // Only the content URI built from the row id is kept; the display name is read
                    // just for the log line.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    uriList.add(contentUri);
                    Log.d("TRACESSSS", "Loaded URI: " + contentUri + ", File name: " + fileName);

                }
            } catch (Throwable th) {
                // On any failure closeFinally gets the cursor and the throwable before the throwable
                // propagates. The normal path calls it with null instead.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                }
            }
            // Normal-path close after all rows are read; it runs only when the cursor was not
            // null.
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }

        // With no rows, or a null cursor, the empty layout replaces the list.
        if (uriList.size() == 0) {

            ((LinearLayout) binding.llEmpty).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.rvFiles).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.llEmpty).setVisibility(View.GONE);
            ((RecyclerView) binding.rvFiles).setVisibility(View.VISIBLE);

        }


        // A new adapter is created on every call and replaces the previous one. It gets the
        // activity, the URI list and two callbacks that wrap this fragment.
        adapter = new RecordingsAdapter(
                requireActivity(),
                (ArrayList) uriList,
                new ListFragmentHolder(this),
                new PermissionCallback(this)
                );



        ((RecyclerView) binding.rvFiles).setAdapter(adapter);
    }




    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGN_IN) {
            W2.h_2 task = GoogleSignIn.getSignedInAccountFromIntent(data);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
            // Only this branch stores the signed-in account and may start an upload; the other
            // branch just shows a toast.
            if (task.k()) {
                signedInAccount = (GoogleSignInAccount) task.i();
                if (pendingUri != null) {
                    // The upload starts only when a file was left waiting in pendingUri. The uri
                    // is not cleared here, so a later matching result can start the upload again
                    // with the same file.
                    x_2.k(x_2.a(Dispatchers.getIO()), null, new UploadToDriveCoroutine(this, pendingUri, signedInAccount, null), 3);

                }

            } else {
                Toast.makeText(requireContext(), "Google Sign-In Failed", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_DRIVE_UPLOAD && resultCode == Activity.RESULT_OK) {
            // Both the account and the waiting file must be present; otherwise a successful Drive
            // result does nothing.
            if (signedInAccount != null && pendingUri != null) {

                x_2.k(x_2.a(Dispatchers.getIO()), null, new UploadToDriveCoroutine(this, pendingUri, signedInAccount, null), 3);

            }
        }
    }


    @Override
    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");


        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View inflate = inflater.inflate(R.layout.fragment_listen, container, false);
        // i always holds the id being looked up, so if a lookup returns null the exception at the
        // end names that missing view.
        int i = R.id.ll_Empty;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_Empty);
        if (linearLayout != null) {
            i = R.id.ll_permission;
            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_permission);
            if (linearLayout2 != null) {
                i = R.id.ll_request;
                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_request);
                if (linearLayout3 != null) {
                    i = R.id.rv_files;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rv_files);
                    if (recyclerView != null) {
                        binding = new FragmentListenBinding((RelativeLayout) inflate, linearLayout, linearLayout2, linearLayout3, recyclerView, 25);

                        // Set LayoutManager for RecyclerView
                        requireContext();
                        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the items
                        // in their normal, not reversed, order.
                        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));



                        llnodata = (LinearLayout) binding.llEmpty;

                        Log.d("COUNTN55", "ListenFragment:-------------> " + MainActivity.sLaunchCount);
                        // All three launchers share ListenResultCallback and differ only in its
                        // index: 0 for delete, 1 for rename, 2 for the permission request.
                        // registerForActivityResult must run before the fragment reaches STARTED,
                        // which this creation-time call meets.
                        deleteLauncher = registerForActivityResult(
                                new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
                                new l5.ListenResultCallback(this, 0)
                        );
                        renameLauncher = registerForActivityResult(
                                new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
                                new l5.ListenResultCallback(this, 1)
                        );

                        requestPermissionLauncher = registerForActivityResult(
                                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                                new l5.ListenResultCallback(this, 2)
                        );



                        // From Android 13 (TIRAMISU) the audio-read permission is
                        // READ_MEDIA_AUDIO; earlier versions use READ_EXTERNAL_STORAGE.
                        boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                        Manifest.permission.READ_MEDIA_AUDIO :
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED;

                        // Show the appropriate UI based on permission status
                        if (!permissionGranted) {
                            ((LinearLayout) binding.llPermission).setVisibility(View.VISIBLE);
                            ((LinearLayout) binding.llEmpty).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) binding.llPermission).setVisibility(View.GONE);
                            loadRecordings();  // Load recordings if permission is granted
                        }

                        LinearLayout requestLayout = (LinearLayout) binding.llRequest;


                        // Clicks on the request layout go to TargetClickListener with index 4 and
                        // this fragment.
                        TargetClickListener requestListener = new TargetClickListener(4, this);

                        requestLayout.setOnClickListener(requestListener);


                        // This may be null when no account has signed in; the upload branches in
                        // onActivityResult check for that.
                        signedInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity());




                        RelativeLayout root = (RelativeLayout) binding.root;


                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                        return root;

                    }
                }
            }
        }
        // Reached only when one of the four findChildViewById lookups returns null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("BBBBB101", "onRequestPermissionsResult: " + requestCode);

        if (requestCode == this.REQUEST_AUDIO_PERMISSION) {
            // An empty result array is treated the same as a denial, because only the first entry
            // being 0 (PERMISSION_GRANTED) counts as granted.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                Log.d("BBBBB101", "onRequestPermissionsResult:elseeee ");
                FragmentListenBinding fragmentListenBinding = this.binding;
                if (fragmentListenBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((LinearLayout) fragmentListenBinding.llPermission).setVisibility(View.VISIBLE);

                FragmentListenBinding fragmentListenBinding2 = this.binding;
                if (fragmentListenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((LinearLayout) fragmentListenBinding2.llEmpty).setVisibility(View.GONE);

            } else {
                Log.d("BBBBB101", "onRequestPermissionsResult:iffffffffff ");
                FragmentListenBinding fragmentListenBinding3 = this.binding;
                if (fragmentListenBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((LinearLayout) fragmentListenBinding3.llPermission).setVisibility(View.GONE);
                loadRecordings();

            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("MMMMMM", "onResume: ");

        // The shared counter goes up on every resume of this fragment, and no code here resets it.
        int launchCount = MainActivity.sLaunchCount + 1;
        MainActivity.sLaunchCount = launchCount;

        Log.d("COUNTN55", "InterCount:-------------> " + launchCount);

        // The ad is tried only when the counter exactly equals the home threshold, the network is
        // connected and the ads status is "on" ignoring case. With a threshold of 5, the fifth
        // resume tries it.
        if (MainActivity.sLaunchCount == AdsHelper.getInterHomeCount(requireActivity())) {
            if (AdsHelper.isNetworkConnected(requireActivity())) {
                if (kotlin.text.StringsKt.equals(AdsHelper.getAdsStatus(requireActivity()), "on", true)) {

                    d2.a_2 interstitialAd = AdsHelper.homeInterstitial;
                    Log.d("TRACEII1111", "interstitialAd:showadmob " + interstitialAd);


                    // The ad is used only if one is loaded and the lifecycle is at least STARTED;
                    // otherwise the branch only logs.
                    if (interstitialAd != null && getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {

                        interstitialAd.b(new AdEventRouter(1, this));
                        interstitialAd.c(requireActivity());
                    } else {
                        Log.d("AdMob11", "InterstitialAd is not loaded yet");
                    }

                }
            }
        }

        // Loading happens one resume before the show check: with a threshold of 5, the resume that
        // makes the counter 4 loads the ad that the next resume can show.
        int preloadCount = AdsHelper.getInterHomeCount(requireActivity()) - 1;
        Log.d("COUNTN55", "Inter_Home_Count:8888 " + preloadCount);
        int currentCount = MainActivity.sLaunchCount;
        Log.d("COUNTN55", "InterCount:8888 " + currentCount);
        if (currentCount == preloadCount) {
            AdsHelper.loadHomeInterstitial(requireActivity());
        }
    }

    // Finds the backup folder on Drive, creating it if missing, and returns its ID
    @NonNull
    public static final String findOrCreateBackupFolder(ListenFragment listenFragment, @NonNull Drive drive) throws IOException {
        // Calling getClass on a null fragment throws NullPointerException before any Drive request
        // is made.
        listenFragment.getClass();

        // Search for the folder
        FileList result = drive.files().list()
                .setQ("mimeType = 'application/vnd.google-apps.folder' and name = 'Voice Recorder' and trashed = false")
                .setSpaces("drive")
                .setFields("files(id, name)")
                .execute();

        if (!result.getFiles().isEmpty()) {
            // Folder exists


            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result.getFiles().get(0).getId(), "getId(...)");
            // When several folders share the name, the first one listed is used.
            return result.getFiles().get(0).getId();
        } else {
            // Folder does not exist, create a new one
            File folderMetadata = new File();
            folderMetadata.setName("Voice Recorder");
            folderMetadata.setMimeType("application/vnd.google-apps.folder");

            // Only the id field is requested back, since that is all this method returns.
            File folder = drive.files().create(folderMetadata)
                    .setFields("id")
                    .execute();

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(folder.getId(), "getId(...)");

            return folder.getId();
        }
    }

    public static final String getDisplayName(ListenFragment listenFragment, Uri uri) {
        // A null projection asks the provider for all columns, and the display name is then looked
        // up by name.
        Cursor cursor = listenFragment.requireContext().getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
        CharSequence charSequence2 = "unknown";
        Closeable closeable = (Closeable) cursor;
        if (closeable != null) {


            try {
                Cursor cursor2 = (Cursor) closeable;
                int columnIndex = cursor2.getColumnIndex("_display_name");
                // Only the first row is read. If the cursor is null, empty or has no _display_name
                // column, the result stays "unknown".
                if (cursor2.moveToFirst() && columnIndex != -1) {

                    CharSequence charSequence = cursor2.getString(columnIndex);

                    charSequence2 = charSequence;

                }
            } catch (Throwable th) {

                try {
                    throw th;
                } finally {

                    kotlin.io.CloseableKt.closeFinally(closeable, th);

                }
            }
            kotlin.io.CloseableKt.closeFinally(closeable, null);
        }

        // The cursor is closed on both paths before this return.
        return (String) charSequence2;
    }
}
