/*
 * Drives recording from the UI by sending actions to RecordingService, reusing one explicit intent
 * with startService, and redraws its controls from RecordingState's start, pause and timer
 * LiveData. onCreate registers the permission launcher, and onCreateView must run before the other
 * methods because it sets binding, serviceIntent and tagDatabase. When pause during call is
 * enabled, a call-state listener lives from startRecording to stopRecording. Saving may go through
 * the name-and-tag dialog and an interstitial, and ends on page 1 of MainActivity's pager.
 */
package app.recording;

import ads.bidding.RecordingBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads2.AdsHelper;
import app.db.TagDatabase;
import app.db.TagStore;
import app.list.RecordingPagerAdapter;
import app.list.SaveNameClickListener;
import app.list.StringListAdapter;
import app.list.VisibilityToggleListener;
import app.listeners.AdEventRouter;
import app.listeners.DismissClickListener;
import app.viewmodel.RecordingState;
import app.viewmodel.TagViewModel;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.R;
import com.evvatec.audiorecorderapp.Service.RecordingService;
import com.visualizer.amplitude.AudioRecordView;

import java.io.File;
import java.util.ArrayList;

/**
 * The record tab, page 0 of MainActivity's pager. Its button starts a recording in
 * RecordingService (after the record permission), then pauses and resumes it; save stops it and
 * keeps the file (through the save dialog when Popup_Saving is on), discard deletes it.
 */
public final class RecordFragment extends androidx.fragment.app.l_2 {
    /**
     * The current view's visualizer and timer. The service and its tickers draw into these, so they
     * follow the latest view.
     */
    public static AudioRecordView recorder_visualizer;
    /**
     * Same object as recorder_visualizer; both names are set together in onCreateView.
     */
    public static AudioRecordView visualizer;
    /**
     * binding.tvTimer of the latest view.
     */
    public static TextView timerText;

    /**
     * Replaced by every onCreateView; the methods below always act on the current view's binding.
     */
    public RecordingBinding binding;
    /**
     * A single intent whose action is overwritten before each startService call, so each call
     * carries only the last action set.
     */
    public Intent serviceIntent;
    /**
     * Answers go to PermissionCallback, which starts recording only if RECORD_AUDIO is granted.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Recreated on every onCreateView under the name tag.db.
     */
    public TagDatabase tagDatabase;
    /**
     * Built lazily by getTagViewModel and kept afterwards, so it stays bound to the tagDatabase
     * present at its first use.
     */
    public TagViewModel tagViewModel;
    /**
     * Registered while recording when pause during call is on; null otherwise.
     */
    public CallStateListener callStateListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-result launchers have to be registered before the fragment is started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = RecordingBinding.inflate(inflater, container, false);
        // The statics are overwritten with each new view, so older views stop receiving drawing.
        recorder_visualizer = (AudioRecordView) binding.audioRecordView;
        visualizer = recorder_visualizer;
        timerText = (TextView) binding.tvTimer;
        serviceIntent = new Intent(requireContext(), RecordingService.class);
        tagDatabase = new TagDatabase(requireContext(), "tag.db", null, 1);

        ((ImageView) binding.ivStartPause).setOnClickListener(this::onStartPauseClick);
        // Save and discard go to RecordingButtonListener modes 1 and 2; mode 0, the start, is
        // reached through onStartPauseClick.
        binding.ivSave.setOnClickListener(new RecordingButtonListener(this, 1));
        binding.ivDiscard.setOnClickListener(new RecordingButtonListener(this, 2));

        // An unset startState counts as not recording.
        if (Boolean.TRUE.equals(RecordingState.startState.getValue())) {
            // A recording outlived the last view: its amplitude loop ran on the old visualizer.
            serviceIntent.setAction("RESTART_VISUALIZER");
            // The service is told to redraw into the new statics set above.
            requireActivity().startService(serviceIntent);
        } else {
            hideControls();
        }
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first; the three observers are then tied to getViewLifecycleOwner, so they
        // stop with this view and a later view registers fresh ones.
        super.onViewCreated(view, savedInstanceState);
        // Timer text, start and pause/resume states of the service.
        RecordingState.defaultState.observe(getViewLifecycleOwner(), new CallbackAdapter(new ControlsUpdater(this, 0)));
        RecordingState.startState.observe(getViewLifecycleOwner(), new CallbackAdapter(new ControlsUpdater(this, 1)));
        RecordingState.stopState.observe(getViewLifecycleOwner(), new CallbackAdapter(new ControlsUpdater(this, 2)));
    }

    /**
     * Record when nothing is recording, else pause or resume.
     */
    public final void onStartPauseClick(View view) {
        // Not recording, including an unset state: the start path runs as mode 0 of
        // RecordingButtonListener.
        if (!Boolean.TRUE.equals(RecordingState.startState.getValue())) {
            new RecordingButtonListener(this, 0).onClick(view);
            return;
        }
        // While recording, stopState true means paused. Example: startState true with stopState
        // false or unset gives PAUSE_RECORDING; stopState true gives RESUME_RECORDING.
        serviceIntent.setAction(Boolean.TRUE.equals(RecordingState.stopState.getValue()) ? "RESUME_RECORDING" : "PAUSE_RECORDING");
        requireActivity().startService(serviceIntent);
    }

    /**
     * Also called by PermissionCallback once the microphone is granted.
     */
    public final void startRecording() {
        serviceIntent.setAction("START_RECORDING");
        requireActivity().startService(serviceIntent);
        // Pause during a call: the setting is only saved for purchasers (SettingsOptionClickListener).
        if (AdsHelper.getPauseDuringCall(requireContext()) && callStateListener == null) {
            try {
                callStateListener = new CallStateListener(this);
                telephonyManager().listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException e) {
                // Without the phone-state permission calls can't be followed.
                Log.e("RecordFragment", "Call state not available", e);
                // Left null so the next start tries to register again.
                callStateListener = null;
            }
        }
    }

    public final void stopRecording() {
        serviceIntent.setAction("STOP_RECORDING");
        requireActivity().startService(serviceIntent);
        // Unregistered with LISTEN_NONE and cleared, so the next start registers a new one.
        if (callStateListener != null) {
            telephonyManager().listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            callStateListener = null;
        }
    }

    private TelephonyManager telephonyManager() {
        // requireContext throws IllegalStateException once the fragment is detached.
        return (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Back to the idle screen: the save and discard row and the status go away.
     */
    public final void hideControls() {
        ((LinearLayout) binding.llOptions).setVisibility(View.INVISIBLE);
        ((LinearLayout) binding.llActions).setVisibility(View.INVISIBLE);
        ((TextView) binding.tvRecordingLabel).setVisibility(View.GONE);
        ((TextView) binding.tvPausedLabel).setVisibility(View.GONE);
        ((TextView) binding.tvTimer).clearAnimation();
        ((ImageView) binding.ivStartPause).setImageResource(R.drawable.ic_start);
    }

    /**
     * Asks for the name (baseName to start with) and the tag; SaveNameClickListener saves.
     */
    public final void showSaveDialog(String baseName, String extension, File file) {
        // The dialog belongs to the activity; requireActivity throws if the fragment is not
        // attached.
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_save_recording);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width (MATCH_PARENT) and content height (WRAP_CONTENT).
            window.setLayout(-1, -2);
        }
        EditText nameInput = dialog.findViewById(R.id.et_file_name);
        // baseName only fills the field at first. The saved name is whatever the field holds when
        // save is tapped, because SaveNameClickListener gets the EditText itself.
        nameInput.setText(baseName);
        TextView tagLabel = dialog.findViewById(R.id.tv_selected_tag);
        LinearLayout showTagsButton = dialog.findViewById(R.id.ll_show_tags);
        LinearLayout tagListLayout = dialog.findViewById(R.id.ll_tag_list);
        RecyclerView tagRecycler = dialog.findViewById(R.id.rv_tags);
        LinearLayout addTagButton = dialog.findViewById(R.id.ll_add_tag);
        TextView saveText = dialog.findViewById(R.id.tv_save);
        TextView cancelText = dialog.findViewById(R.id.tv_cancel);

        tagRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The TagStore sits in a holder that the add-tag dialog's listener reads and refills.
        c9.s_2 storeHolder = new c9.s_2(0);
        TagStore tagStore = new TagStore(requireContext());
        storeHolder.a = tagStore;
        TagLabelUpdater tagChosen = new TagLabelUpdater(tagListLayout, tagLabel);
        // The adapter gets a new list filled from the store's tags at this moment, and reports a
        // chosen tag to tagChosen.
        StringListAdapter tagAdapter = new StringListAdapter(tagChosen::invoke, new ArrayList<Object>(tagStore.getTags()));
        tagRecycler.setAdapter(tagAdapter);
        showTagsButton.setOnClickListener(new VisibilityToggleListener(tagListLayout, tagAdapter, 0));
        addTagButton.setOnClickListener(new app.list.TagDialogClickListener(this, tagListLayout, tagLabel, storeHolder, tagRecycler, 3));
        saveText.setOnClickListener(new SaveNameClickListener(nameInput, extension, file, this, dialog, tagLabel));
        cancelText.setOnClickListener(new DismissClickListener(dialog, 13));
        dialog.show();
    }

    /**
     * Shows the home interstitial when one is loaded; AdEventRouter type 2 then moves on to the
     * saved list. Without one, moves on at once.
     */
    public final void showInterstitialAd() {
        d2.a_2 interstitialAd = AdsHelper.homeInterstitial;
        // Showing the ad needs both a loaded ad and a lifecycle at least STARTED; a stopped
        // fragment skips the ad and goes straight to the list.
        if (interstitialAd != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            interstitialAd.b(new AdEventRouter(2, this));
            interstitialAd.c(requireActivity());
        } else {
            navigateToListenFragment();
        }
    }

    /**
     * Opens the saved list (pager page 1), reloaded so that it shows the new recording.
     */
    public final void navigateToListenFragment() {
        FragmentActivity activity = getActivity();
        // Outside MainActivity nothing happens, not even the page change.
        if (!(activity instanceof MainActivity)) {
            return;
        }
        ViewPager viewPager = (ViewPager) ((MainActivity) activity).getBinding().viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof RecordingPagerAdapter) {
            // Any object other than a ListenFragment at fragments[1] skips the reload.
            Object page = ((RecordingPagerAdapter) adapter).fragments[1];
            // SDK 33 is TIRAMISU, where audio reads need READ_MEDIA_AUDIO.
            String readPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
            // 0 is PERMISSION_GRANTED. Loading needs a created view and the read permission; if
            // either is lacking, the page is shown without reloading here.
            if (page instanceof ListenFragment && ((ListenFragment) page).getView() != null
                    && ContextCompat.checkSelfPermission(activity, readPermission) == 0) {
                ((ListenFragment) page).loadRecordings();
            }
        }
        // Runs whether or not the reload happened.
        viewPager.setCurrentItem(1);
    }

    public final TagViewModel getTagViewModel() {
        // tagDatabase must be set, so this is only valid after onCreateView.
        if (tagViewModel == null) {
            tagViewModel = new TagViewModel(tagDatabase);
        }
        return tagViewModel;
    }
}
