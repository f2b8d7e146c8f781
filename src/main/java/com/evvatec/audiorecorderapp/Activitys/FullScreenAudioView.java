/*
 * Plays a single audio item full screen, from a URI handed over in the launching Intent, and
 * offers play/pause, seek, rewind/forward, speed, loop, trim and favourite controls plus an
 * optional banner ad. onCreate builds the view binding, reads the FILENAME, TAGCAT and URI extras,
 * starts background loaders, wires the listeners and calls startPlayback. On its first call
 * startPlayback only creates and prepares a MediaPlayer; a later call on an existing, idle player
 * applies stored volume and speed, starts it, attaches a Visualizer and launches two coroutine
 * jobs. The listener and coroutine classes get this activity and share its mutable state:
 * mediaPlayer, visualizer, progressJob, waveJob and the isPlaying, isLooping and isFavourite
 * flags. pausePlayback, releaseVisualizer, onStop and onDestroy cancel or free that state, and
 * back navigation goes through stopPlayback and sometimes an interstitial before returning to
 * MainActivity.
 */
package com.evvatec.audiorecorderapp.Activitys;

import ads.bidding.LayoutAdsBinding;

import adsdk.AdRequestBuilder;
import adsdk.AdRequestCallback;
import adsdk.AdView;
import adsdk.BannerAdView;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatState;
import viewcompat.WindowStyleApi26;
import viewcompat.WindowStyleApi30;
import viewcompat.WindowStyleApi35;

import app.listeners.AudioPreparedListener;
import app.listeners.AudioErrorListener;
import app.listeners.FullScreenClickListener;
import app.listeners.FavouriteOrTrimClickListener;
import app.listeners.AudioCompletionListener;
import app.listeners.AudioEntryLoader;
import app.listeners.WaveformLoader;
import app.listeners.AudioSeekListener;
import app.listeners.VisualizerCaptureListener;
import app.listeners.AdEventRouter;
import app.listeners.VisualizerUpdater;
import app.listeners.AmplitudeSampler;
import app.listeners.PlaybackStopper;

import app.ads.AdListenerWrapper;

import kotlin.jvm.internal.Intrinsics;

import com.evvatec.audiorecorderapp.R;

import com.masoudss.lib.WaveformSeekBar;
import com.visualizer.amplitude.AudioRecordView;

import interstitial.InterstitialAdHandle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.db.TagDatabase;

import databinding.FullScreenBinding;

import kotlin.text.StringsKt;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;


import kotlinx.coroutines.CoroutineDispatcher;

import app.ads2.AdsHelper;

import insets.InsetsListener;

import controllers.WindowStyleController;

import views.ViewLookup;

import app.dispatch2.CustomerInfoHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class FullScreenAudioView extends BaseAppCompatActivity {

    public static final int ZERO_VALUE = 0;
    /**
     * Assigned once in onCreate; read it through getBinding, which throws if onCreate has not yet
     * set it.
     */
    public FullScreenBinding binding;

    /**
     * Null until the first startPlayback call. It is reset to null when setting up the source
     * fails and in onDestroy; otherwise one instance is kept and reused across pause and resume.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set true only after a resume has fully succeeded and false on pause; startPlayback uses it
     * to refuse a second start, and onStart uses it to relaunch the sampler.
     */
    public boolean isPlaying;
    public boolean isLooping;
    // Whether this file has a Favourite row: set on opening, flipped by the heart.
    public boolean isFavourite;
    /**
     * Bound to the player's audio session; setupVisualizer replaces it and releaseVisualizer sets
     * it to null.
     */
    public Visualizer visualizer;

    /**
     * Job running AmplitudeSampler on the IO dispatcher; releaseVisualizer cancels and clears it,
     * while onStop only cancels it.
     */
    public Job progressJob;

    /**
     * Job running VisualizerUpdater on the main dispatcher; cancelled on pause and on destroy.
     */
    public Job waveJob;
    /**
     * Opened in onCreate on "tag.db" at version 1.
     */
    public TagDatabase tagDatabase;
    /**
     * Stays null when the URI extra is absent; startPlayback checks for that before touching the
     * player.
     */
    public Uri audioUri;

    /**
     * Kotlin lateinit-style accessor: returns the binding, or the Intrinsics helper throws
     * UninitializedPropertyAccessException, so the following throw is never reached.
     */
    public final FullScreenBinding getBinding() {
       FullScreenBinding fullScreenBinding=this.binding;
       if (fullScreenBinding != null) {
           return fullScreenBinding;
       }
       Intrinsics.throwUninitializedPropertyAccessException("binding");
       throw null;
    }

    /**
     * Truncating integer division drops the milliseconds, and minutes are not capped at 59: 125999
     * ms gives 125 s and "02:05", while 3725000 ms gives 62 min 5 s and "62:05". String.format
     * uses the default locale.
     */
    public static String formatTime(int millis) {
       int totalSeconds = millis / 1000;
       int minutes = totalSeconds / 60;
       int secs = totalSeconds % 60;
       return String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, secs}, 2));
    }

    /**
     * Keeps the player instead of releasing it, so the next startPlayback takes the resume branch.
     * releaseVisualizer also cancels progressJob; waveJob is cancelled here but not cleared.
     */
    public final void pausePlayback() {
       MediaPlayer mediaPlayer = this.mediaPlayer;
       if (mediaPlayer != null) {
          mediaPlayer.pause();
       }
       this.isPlaying = false;
       getBinding().playPauseButton.setImageResource(R.drawable.player_play);

       releaseVisualizer();
       Job job = this.waveJob;
       if (job != null) {
          job.cancel(null);
       }
    }

    /**
     * Has two paths: with no player yet it only prepares one asynchronously, and with an existing,
     * idle player it resumes playback.
     */
    public final void startPlayback() {
        if (this.audioUri == null) {
           Toast.makeText(this, "Audio source is missing", Toast.LENGTH_SHORT).show();
           return;
        }

       MediaPlayer existingPlayer = this.mediaPlayer;
       // The prepared and error listeners are registered before prepareAsync so that neither
       // callback can fire unobserved. Nothing starts here, so isPlaying stays false.
       if (existingPlayer == null) {
          MediaPlayer newPlayer = new MediaPlayer();
          this.mediaPlayer = newPlayer;
          try {
             Uri uri = this.audioUri;
             Intrinsics.checkNotNull(uri);
             newPlayer.setDataSource(this, uri);
             newPlayer.setOnPreparedListener(new AudioPreparedListener(this, newPlayer));
             newPlayer.setOnErrorListener(new AudioErrorListener(this));
             newPlayer.prepareAsync();
          } catch (Exception exception) {
             Toast.makeText(this, "Unable to play audio", Toast.LENGTH_SHORT).show();
             MediaPlayer errored = this.mediaPlayer;
             if (errored != null) {
                errored.release();
             }
             this.mediaPlayer = null;
          }
       } else {
          // Returning early here avoids a second Visualizer and duplicate jobs for a player that
          // is already running.
          if (this.isPlaying) {
             return;
          }
          try {
             // Volume comes from the "audio_prefs" store and defaults to 1.0 when unset; the same
             // value goes to both the left and right channel.
             SharedPreferences sharedPref = getSharedPreferences("audio_prefs", 0);
             float volume = sharedPref.getFloat("audio_volume", 1.0F);
             existingPlayer.setVolume(volume, volume);

             // The stored speed string loses its "x" before parsing, so "1.5x" becomes 1.5. Any
             // text that does not parse gives 1.0.
             String speedStr = AdsHelper.getSpeed(this);
             Intrinsics.checkNotNullExpressionValue(speedStr, "getSpeed(...)");
             Float speedFloat = StringsKt.toFloatOrNull(StringsKt.replace(speedStr, "x", "", false)
             );
             float speedValue = speedFloat != null ? speedFloat.floatValue() : 1.0F;
             existingPlayer.setPlaybackParams(existingPlayer.getPlaybackParams().setSpeed(speedValue));

             existingPlayer.start();
             // Runs after start() so that the player's audio session is active when the Visualizer
             // attaches to it.
             setupVisualizer();

            this.progressJob =
             CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.getIO()),
                null, new AmplitudeSampler(this, null), 3);

             this.waveJob =  CoroutineBuilders.launch$default(CoroutineBuilders.createScope(Dispatchers.getMain()), null, new VisualizerUpdater(this, null), 3);

             // The flag and the pause icon change only if every earlier step succeeded; any
             // exception leaves isPlaying false and shows the resume-failure toast instead.
             this.isPlaying = true;
             getBinding().playPauseButton.setImageResource(R.drawable.player_pause);
          } catch (Exception exception) {
             exception.printStackTrace();
             Toast.makeText(this, "Unable to resume audio", Toast.LENGTH_SHORT).show();
          }
       }
    }
    /**
     * Releases any previous Visualizer first, so at most one is held. The new one is stored only
     * after setEnabled succeeds, so any failure while building or configuring it leaves the field
     * null.
     */
    public final void setupVisualizer() {
        try {
            releaseVisualizer();
           MediaPlayer mediaPlayer = this.mediaPlayer;
           if (mediaPlayer != null) {
              int mediaPlayerAudioSessionId = mediaPlayer.getAudioSessionId();
              // -1 means the player has no audio session yet
              Integer audioSessionId =
                  mediaPlayerAudioSessionId == -1 ? null : Integer.valueOf(mediaPlayerAudioSessionId);
              if (audioSessionId != null) {
                 int audioSessionId2 = audioSessionId.intValue();
                 Visualizer visualizer = new Visualizer(audioSessionId2);
                 int[] captureSizeRange = Visualizer.getCaptureSizeRange();
                 // getCaptureSizeRange returns {min, max}, so index 1 picks the largest capture
                 // size.
                 visualizer.setCaptureSize(captureSizeRange[1]);
                 // Captures at half the maximum rate (Visualizer rates are in millihertz) and asks
                 // for waveform data only, with FFT off.
                 visualizer.setDataCaptureListener(
                    new VisualizerCaptureListener(this),
                    Visualizer.getMaxCaptureRate() / 2,
                     true,
                     false);
                 visualizer.setEnabled(true);
                 this.visualizer = visualizer;
              }
           }
        } catch (Exception exception) {
           exception.printStackTrace();
        }
     }
     /**
      * Asynchronous: PlaybackStopper is only launched on the main dispatcher, so this returns
      * before the stop has happened, and callers that finish() right afterwards cannot rely on it
      * having completed.
      */
     public final void stopPlayback() {
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(Dispatchers.getMain()), null, new PlaybackStopper(this, null), 3);

    }
    /**
     * Every step is null-checked, so repeated calls do nothing more. The Visualizer is disabled
     * before release, and the sampler job is cancelled together with it.
     */
    public final void releaseVisualizer() {
        Visualizer visualizer = this.visualizer;
        if (visualizer != null) {
           visualizer.setEnabled(false);
           visualizer.release();
        }
        this.visualizer = null;
        Job job = this.progressJob;
        if (job != null) {
           job.cancel(null);
        }
        this.progressJob = null;
    }
    /**
     * Does not call super; every branch either shows the interstitial or starts MainActivity and
     * finishes. The ad check ignores case, so a status of "ON" qualifies for the interstitial here
     * even though onCreate's banner needs exactly "on".
     */
    @Override
    public final void onBackPressed() {
        stopPlayback();
        if (!AdsHelper.isNetworkConnected(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
          String string = AdsHelper.getAdsStatus(this);
          if (StringsKt.startsWith(string, "on", true)) {
                if (SplashActivity.isLaunched) {
                   InterstitialAdHandle interstitial = AdsHelper.interstitialAlt;
                   if (interstitial != null
                           && getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                      interstitial.setCallback(new AdEventRouter(0, this));
                      interstitial.show(this);
                   } else {
                      Log.d("AdMob", "InterstitialAd is not loaded yet");
                        // Playback was already being stopped at method entry; this launches
                        // PlaybackStopper a second time, again asynchronously.
                        stopPlayback();
                      Intent intent3 = new Intent(this, MainActivity.class);
                      startActivity(intent3);
                      finish();
                   }
                } else {
                   Intent intent2 = new Intent(this, MainActivity.class);
                   startActivity(intent2);
                   finish();
                }
            } else {
                Intent intent4 = new Intent(this, MainActivity.class);
                startActivity(intent4);
                finish();
            }
        }
     }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale and night mode are applied before the layout is inflated below.
        String language = AdsHelper.getLanguage(this);
        AdsHelper.setAppLocale(this, language);

        String darkTheme = AdsHelper.getDarkTheme(this);

        // Set the night mode based on the dark theme preference
        if (darkTheme.equals("dark")) {
            // "dark" selects 2 and "light" selects 1; any other stored value falls through to -1.
            NightModeHelper.setDefaultNightMode(2);
        } else if (darkTheme.equals("light")) {
            NightModeHelper.setDefaultNightMode(1);
        } else {
            NightModeHelper.setDefaultNightMode(-1);
        }

        // Inflated with no parent and not attached; setContentView attaches it later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_full_screen_audio_view, null, false);
        FullScreenBinding fullScreenBinding = null;
        int missingId;
        // Look up every required child view; stop at the first one that is missing
        inflate: {
            // missingId is updated before each lookup, so a failure reports the first absent id in
            // this order.
            missingId = R.id.tagCategoryText;
            TextView tagCategoryText = ViewLookup.findChildViewById(rootView, R.id.tagCategoryText);
            if (tagCategoryText == null) break inflate;
            missingId = R.id.playPauseButton;
            ImageView playPauseButton = ViewLookup.findChildViewById(rootView, R.id.playPauseButton);
            if (playPauseButton == null) break inflate;
            missingId = R.id.adsInclude;
            View includedToolbarView = ViewLookup.findChildViewById(rootView, R.id.adsInclude);
            if (includedToolbarView == null) break inflate;
            LayoutAdsBinding includedToolbar = LayoutAdsBinding.bind(includedToolbarView);
            missingId = R.id.backButton;
            ImageView backButton = ViewLookup.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) break inflate;
            missingId = R.id.favouriteButton;
            ImageView favouriteButton = ViewLookup.findChildViewById(rootView, R.id.favouriteButton);
            if (favouriteButton == null) break inflate;
            missingId = R.id.rewindButton;
            ImageView rewindButton = ViewLookup.findChildViewById(rootView, R.id.rewindButton);
            if (rewindButton == null) break inflate;
            missingId = R.id.forwardButton;
            ImageView forwardButton = ViewLookup.findChildViewById(rootView, R.id.forwardButton);
            if (forwardButton == null) break inflate;
            missingId = R.id.closeButton;
            ImageView closeButton = ViewLookup.findChildViewById(rootView, R.id.closeButton);
            if (closeButton == null) break inflate;
            missingId = R.id.trimButton;
            ImageView trimButton = ViewLookup.findChildViewById(rootView, R.id.trimButton);
            if (trimButton == null) break inflate;
            missingId = R.id.loopButton;
            ImageView loopButton = ViewLookup.findChildViewById(rootView, R.id.loopButton);
            if (loopButton == null) break inflate;
            missingId = R.id.contentLayout;
            // contentLayout is only checked for presence; the binding takes the root itself, cast
            // to RelativeLayout.
            if ((RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.contentLayout) == null) break inflate;
            RelativeLayout root = (RelativeLayout) rootView;
            missingId = R.id.visualizerView;
            AudioRecordView audioRecordView = ViewLookup.findChildViewById(rootView, R.id.visualizerView);
            if (audioRecordView == null) break inflate;
            missingId = R.id.seekBar;
            SeekBar seekBar = ViewLookup.findChildViewById(rootView, R.id.seekBar);
            if (seekBar == null) break inflate;
            missingId = R.id.fileNameText;
            TextView fileNameText = ViewLookup.findChildViewById(rootView, R.id.fileNameText);
            if (fileNameText == null) break inflate;
            missingId = R.id.speedLabel;
            TextView speedText = ViewLookup.findChildViewById(rootView, R.id.speedLabel);
            if (speedText == null) break inflate;
            missingId = R.id.currentTimeText;
            TextView currentTimeText = ViewLookup.findChildViewById(rootView, R.id.currentTimeText);
            if (currentTimeText == null) break inflate;
            missingId = R.id.durationText;
            TextView durationText = ViewLookup.findChildViewById(rootView, R.id.durationText);
            if (durationText == null) break inflate;
            missingId = R.id.divider;
            View divider = ViewLookup.findChildViewById(rootView, R.id.divider);
            if (divider == null) break inflate;
            missingId = R.id.waveformSeekBar;
            WaveformSeekBar waveformSeekBar = ViewLookup.findChildViewById(rootView, R.id.waveformSeekBar);
            if (waveformSeekBar == null) break inflate;
            fullScreenBinding = new FullScreenBinding(root, tagCategoryText, playPauseButton, includedToolbar,
                    backButton, favouriteButton, rewindButton, forwardButton, closeButton, trimButton,
                    loopButton, audioRecordView, seekBar, fileNameText, speedText, currentTimeText, durationText,
                    divider, waveformSeekBar);
        }
        // Fails fast and names the missing resource, so that no later code runs against a partial
        // layout.
        if (fullScreenBinding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = fullScreenBinding;
        setContentView(getBinding().root);
        // Window insets for the view with id main are handled by an InsetsListener.
        View findViewById = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(3);
        WeakHashMap viewMap = ViewCompatState.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, insetsListener);

        this.tagDatabase = new TagDatabase(this, "tag.db", null, 1);
        String fileName = getIntent().getStringExtra("FILENAME");
        String tagCategory = getIntent().getStringExtra("TAGCAT");
        // String.valueOf turns a missing extra into the text "null", hence the literal comparison
        // below; that same "null" text is what both click listeners receive as the URI.
        String uriString = String.valueOf(getIntent().getStringExtra("URI"));
        if (!uriString.equals("null")) {
            this.audioUri = Uri.parse(uriString);
        }
        // A banner appears only when the device is online and the ad status is exactly "on"
        // (case-sensitive); otherwise the ad area shrinks to wrap its content and the native frame
        // is hidden.
        if (AdsHelper.isNetworkConnected(this)) {
            String adStatus = AdsHelper.getAdsStatus(this);
            if (adStatus.equals("on")) {
                RelativeLayout adRoot = getBinding().adsInclude.adRoot;
                ViewGroup adContainer = getBinding().adsInclude.bannerContainer;
                FrameLayout adFrame = getBinding().adsInclude.nativeFrame;

                BannerAdView adView = new AdView(this);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                adView.setAdSize(AdsHelper.getAdSize(this, adContainer));
                // Clearing the container first leaves exactly one banner in it.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
                adView.loadAd(new AdRequestCallback(adRequestBuilder));
                adView.setAdListener(new AdListenerWrapper(adFrame, adContainer, adRoot, 3));
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                getBinding().adsInclude.adRoot.setLayoutParams(layoutParams);
                getBinding().adsInclude.nativeFrame.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            getBinding().adsInclude.adRoot.setLayoutParams(layoutParams2);
            getBinding().adsInclude.nativeFrame.setVisibility(View.GONE);
        }
        // Trimming is hidden for names containing "Trimmed" or ending in ".mp3", with both checks
        // case-sensitive, so "Rec.MP3" keeps the button. A null file name shows it.
        if (fileName != null) {
            if (StringsKt.contains(fileName, "Trimmed", false)) {
                getBinding().trimButton.setVisibility(View.GONE);
            } else if (StringsKt.endsWith(fileName, ".mp3", false)) {
                getBinding().trimButton.setVisibility(View.GONE);
            } else {
                getBinding().trimButton.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().trimButton.setVisibility(View.VISIBLE);
        }
        CoroutineDispatcher io = Dispatchers.getIO();
        // Loads the stored entry for this file name on the IO dispatcher, in parallel with the UI
        // setup that follows.
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(io), null, new AudioEntryLoader(this, fileName, null),  3);
        getBinding().fileNameText.setText(fileName);
        // A tag category starting with "--" hides the label; any other value is shown as it is.
        if (StringsKt.startsWith(tagCategory, "--", false)) {
            getBinding().tagCategoryText.setVisibility(View.GONE);
        } else {
            getBinding().tagCategoryText.setText(tagCategory);
            getBinding().tagCategoryText.setVisibility(View.VISIBLE);
        }
        // Loads the waveform on the IO dispatcher, independently of playback.
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(io), null, new WaveformLoader(this, null), 3);

        // The integer selects the button's action: 1 back, 2 play/pause, 3 forward, 4 rewind, 5
        // speed, 6 loop, 0 close.
        FullScreenClickListener fullScreenClickListener=new FullScreenClickListener(this, 1);
        getBinding().backButton.setOnClickListener(fullScreenClickListener);

        // Trim passes (uri, name) with mode 1, while the favourite button below passes (name, uri)
        // with mode 0; the order of the arguments differs between the two.
        FavouriteOrTrimClickListener favouriteOrTrimClickListener = new FavouriteOrTrimClickListener(this, uriString, fileName, 1);

        getBinding().trimButton.setOnClickListener(favouriteOrTrimClickListener);
        // On this first call it creates and prepares the player, which is why the completion
        // listener can be attached just below.
        startPlayback();


        FullScreenClickListener fullScreenClickListener2=new FullScreenClickListener(this, 2);
        getBinding().playPauseButton.setOnClickListener(fullScreenClickListener2);


        AudioSeekListener audioSeekListener = new AudioSeekListener(this);

        getBinding().seekBar.setOnSeekBarChangeListener(audioSeekListener);

        // The player is still null if audioUri was missing or source setup failed; in that case no
        // completion listener is ever attached.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
           mediaPlayer.setOnCompletionListener(new AudioCompletionListener( 0, this));
        }

        FullScreenClickListener fullScreenClickListener3=new FullScreenClickListener(this, 3);
        getBinding().forwardButton.setOnClickListener(fullScreenClickListener3);


        FullScreenClickListener fullScreenClickListener4=new FullScreenClickListener(this, 4);
        getBinding().rewindButton.setOnClickListener(fullScreenClickListener4);
        // Shows the same stored speed string that startPlayback parses, "x" suffix included.
        getBinding().speedLabel.setText(AdsHelper.getSpeed(this));


        FullScreenClickListener fullScreenClickListener5=new FullScreenClickListener(this, 5);
        getBinding().speedLabel.setOnClickListener(fullScreenClickListener5);


        FullScreenClickListener fullScreenClickListener6=new FullScreenClickListener(this, 6);
        getBinding().loopButton.setOnClickListener(fullScreenClickListener6);


        FullScreenClickListener fullScreenClickListener7=new FullScreenClickListener(this, 0);
        getBinding().closeButton.setOnClickListener(fullScreenClickListener7);


        FavouriteOrTrimClickListener favouriteOrTrimClickListener2=new FavouriteOrTrimClickListener(this, fileName, uriString, 0);
        getBinding().favouriteButton.setOnClickListener(favouriteOrTrimClickListener2);
    }

    @Override
   public final void onDestroy() {
      // Releases the player, then the Visualizer and the sampler (through releaseVisualizer), then
      // cancels waveJob, and clears every field it touches.
      super.onDestroy();
      MediaPlayer mediaPlayer = this.mediaPlayer;
      if (mediaPlayer != null) {
         mediaPlayer.release();
      }
      this.mediaPlayer = null;
      releaseVisualizer();
      Job job = this.waveJob;
      if (job != null) {
         job.cancel(null);
      }
      this.waveJob = null;
      Job job2 = this.progressJob;
      if (job2 != null) {
         job2.cancel(null);
      }
      this.progressJob = null;
   }

    /**
     * Reapplies edge-to-edge on every resume, with a controller chosen by API level: 35 and up, 30
     * to 34, and 26 to 29 each get their own, and below 26 the API 30 class is used with flag 0.
     */
    @Override
   public final void onResume() {
      super.onResume();
      Window window = getWindow();
      WindowStyleController windowStyleController;
      View decorView = getWindow().getDecorView();
      CustomerInfoHandler info =
          new CustomerInfoHandler(decorView);
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         windowStyleController=new WindowStyleApi35(window, info, 1);
      } else if (sdkInt >= Build.VERSION_CODES.R) {
         windowStyleController=new WindowStyleApi30(window, info, 1);
      } else if (sdkInt >= Build.VERSION_CODES.O) {
         windowStyleController=new WindowStyleApi26(window, info, 0);
      } else {
         windowStyleController=new WindowStyleApi30(window, info, 0);
      }
      windowStyleController.enableEdgeToEdge();
      windowStyleController.applyWindowInsets();
   }

    @Override
   public final void onStart() {
      super.onStart();
      // onStop cancels the sampler job; playback that went on meanwhile gets a new one.
      if (this.isPlaying) {
         this.progressJob = CoroutineBuilders.launch$default(
            CoroutineBuilders.createScope(Dispatchers.getIO()), null, new AmplitudeSampler(this, null), 3);
      }
   }

    @Override
   public final void onStop() {
      super.onStop();
      Job job = this.progressJob;
      if (job != null) {
         job.cancel(null);
      }
   }
}
