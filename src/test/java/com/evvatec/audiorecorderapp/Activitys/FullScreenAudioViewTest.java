/*
 * Drives FullScreenAudioView under Robolectric against recordings inserted into the media store,
 * with the player and visualizer shadows from MediaTestSupport swapped in by @Config. Each test
 * builds the screen from an intent with FILENAME, URI and TAGCAT extras, then idles the main
 * looper until the activity's own isPlaying field turns true. It then clicks views of the binding
 * and checks the media player, the view texts and images, shared preferences or the Favourite
 * table. The audio read permission is granted before every test, and each recording gets a 60 s
 * media info before any screen opens it.
 */
package com.evvatec.audiorecorderapp.Activitys;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.idleUntil;
import static com.evvatec.audiorecorderapp.MediaTestSupport.insertRecording;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdsHelper;
import app.list.RecordingViewHolder;

import com.evvatec.audiorecorderapp.Cutter.AudioTrimmerActivity;
import com.evvatec.audiorecorderapp.MediaTestSupport;
import com.evvatec.audiorecorderapp.R;

import databinding.FullScreenBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Issue 11: playing a recording in FullScreenAudioView. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaTestSupport.PlayerWithSpeed.class, MediaTestSupport.VisualizerWithLimits.class})
public class FullScreenAudioViewTest {
    // Shared by the helpers and tests; its shadow also records the latest PopupWindow shown, which
    // is how the speed and volume popups are found.
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantAudio() {
        // Granted on the application's shadow before each test, so every activity built afterwards
        // sees the audio read permission as already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** A minute-long recording in the saved list that Robolectric's player can play. */
    private Uri recording(String name) {
        // The 4000 zero bytes only give the inserted file some content; its playable length comes
        // from the media info registered next.
        Uri uri = insertRecording(app, name, new byte[4000]);
        // MediaInfo(60000, 0) gives the shadow player a 60000 ms duration and no preparation
        // delay, which is why the tests expect 01:00 and a seek bar maximum of 60000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return uri;
    }

    // Carries the file name, the uri as a string and a TAGCAT value; the first test instead takes
    // the intent that the saved list itself starts.
    private static Intent openIntent(String name, Uri uri) {
        return new Intent(RuntimeEnvironment.getApplication(), FullScreenAudioView.class)
                .putExtra("FILENAME", name).putExtra("URI", uri.toString()).putExtra("TAGCAT", "--");
    }

    private static FullScreenAudioView open(Intent intent) {
        // setup() runs create, start, post-create and resume and lays the views out, so the
        // binding is ready when get() returns.
        FullScreenAudioView player = Robolectric.buildActivity(FullScreenAudioView.class, intent).setup().get();
        // Playback starts on a later looper turn, so the helper idles until the activity reports
        // it is playing; every caller can assume a running player.
        idleUntil(() -> player.isPlaying);
        return player;
    }

    private static int imageOf(ImageView view) {
        // Compares images by the resource id Robolectric recorded when the drawable was loaded, so
        // it only works for drawables created from a resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static RecyclerView savedList() {
        // A fresh MainActivity is built on every call; its rows appear after the load, so the wait
        // needs both a first child and a click listener on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_files);
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).hasOnClickListeners());
        return list;
    }

    @Test
    public void opensFromTheSavedListThenPlaysPausesSeeksEndsAndGoesBack() throws Exception {
        Uri uri = recording("Lecture.m4a");
        RecyclerView list = savedList();
        // Clicking the first row makes MainActivity start the player; the test reads that started
        // intent and then builds the activity itself from it.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf((MainActivity) list.getContext()).getNextStartedActivity();
        assertEquals(uri.toString(), intent.getStringExtra("URI"));

        FullScreenAudioView player = open(intent);
        FullScreenBinding b = player.getBinding();
        assertEquals("Lecture.m4a", b.fileNameText.getText().toString());
        // 01:00 is the 60000 ms duration written as minutes and seconds.
        assertEquals("01:00", b.durationText.getText().toString());
        assertEquals(60000, b.seekBar.getMax());
        assertTrue(player.visualizer.getEnabled());
        assertEquals(View.GONE, b.adsInclude.adRoot.getVisibility());

        // Pausing is expected to release the visualizer, leaving the field null, and to swap the
        // button image; the raw ids are the drawable ids asserted after each click.
        b.playPauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertNull(player.visualizer);
        assertEquals(2131231033, imageOf(b.playPauseButton));
        b.playPauseButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(2131231032, imageOf(b.playPauseButton));

        // The seek bar follows playback; a drag seeks; +5 s and -5 s move the player and the time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Idling 2000 ms lets the periodic updates run; the bar may lag the player's position by
        // up to 250 ms.
        assertEquals(player.mediaPlayer.getCurrentPosition(), b.seekBar.getProgress(), 250);
        // The listener is called directly with fromUser true, as a user drag would report, which
        // setProgress alone would not.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(b.seekBar).getOnSeekBarChangeListener();
        drag.onProgressChanged(b.seekBar, 30000, true);
        // The time text follows the drag at once, before any looper idle.
        assertEquals("00:30", b.currentTimeText.getText().toString());
        idle();
        // Traced: after the drag to 30000, rewindButton moves the player to 35000 and
        // forwardButton back to 30000, each checked within 100 ms.
        b.rewindButton.performClick();
        idle();
        assertEquals(35000, player.mediaPlayer.getCurrentPosition(), 100);
        b.forwardButton.performClick();
        idle();
        assertEquals(30000, player.mediaPlayer.getCurrentPosition(), 100);

        // +5 s stops at the end, where the player stops and rewinds (AudioCompletionListener,
        // PlaybackStopper).
        drag.onProgressChanged(b.seekBar, 58000, true);
        idle();
        // From 58000 a 5000 ms step would reach 63000, past the 60000 end, so the text shows 01:00
        // at once before completion stops and rewinds.
        b.rewindButton.performClick();
        assertEquals("01:00", b.currentTimeText.getText().toString());
        // Both conditions are polled because the stop and the rewind to 0 land on later looper
        // turns.
        idleUntil(() -> !player.isPlaying && player.mediaPlayer.getCurrentPosition() == 0);
        assertEquals(0, b.seekBar.getProgress());
        assertEquals("00:00", b.currentTimeText.getText().toString());
        assertEquals(R.drawable.play, imageOf(b.playPauseButton));

        // closeButton shares the recording: the started intent is a chooser whose wrapped intent
        // carries the uri as EXTRA_STREAM.
        b.closeButton.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(uri, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // Playback is restarted first so the back press is shown to stop a running player before
        // returning to MainActivity and finishing.
        b.playPauseButton.performClick();
        b.backButton.performClick();
        idleUntil(() -> !player.mediaPlayer.isPlaying());
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void speedIsChosenInThePopupAndKeptForTheNextOpening() throws Exception {
        Uri uri = recording("Lecture.m4a");
        FullScreenAudioView player = open(openIntent("Lecture.m4a", uri));
        assertEquals("1x", player.getBinding().speedLabel.getText().toString());
        player.getBinding().speedLabel.performClick();
        // The speed menu is a PopupWindow, found through the application shadow rather than
        // through the activity's views.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Choosing an option closes the popup and applies one speed to both the label and the
        // player; this option is expected to give 2x and 2f.
        popup.getContentView().findViewById(R.id.speed_option_0_5x).performClick();
        assertFalse(popup.isShowing());
        assertEquals("2x", player.getBinding().speedLabel.getText().toString());
        assertEquals(2f, speedOf(player.mediaPlayer), 0f);
        // The choice is persisted and read back through AdsHelper.getSpeed, which is what carries
        // it to the next opening.
        assertEquals("2x", AdsHelper.getSpeed(app));

        // A new instance for the same uri must start at the saved speed rather than 1x.
        FullScreenAudioView again = open(openIntent("Lecture.m4a", uri));
        assertEquals("2x", again.getBinding().speedLabel.getText().toString());
        assertEquals(2f, speedOf(again.mediaPlayer), 0f);
        again.getBinding().speedLabel.performClick();
        // Changing speed on the reopened screen replaces the saved one; this option is expected to
        // put the player at 0.5.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.speed_option_4x).performClick();
        assertEquals(0.5f, speedOf(again.mediaPlayer), 0f);
    }

    private static float speedOf(MediaPlayer mediaPlayer) {
        // Shadow.extract returns the shadow installed for this player, which is PlayerWithSpeed
        // only because @Config lists it; the cast would fail otherwise.
        return ((MediaTestSupport.PlayerWithSpeed) Shadow.extract(mediaPlayer)).getSpeed();
    }

    @Test
    public void volumeBarSetsThePlayerAndIsSavedForTheNextOpening() throws Exception {
        Uri uri = recording("Lecture.m4a");
        FullScreenAudioView player = open(openIntent("Lecture.m4a", uri));
        // loopButton opens the popup holding verticalSeekBar.
        player.getBinding().loopButton.performClick();
        SeekBar bar = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.verticalSeekBar);
        // With nothing saved the bar starts at 100, matching the default volume 1f used when
        // reading audio_prefs.
        assertEquals(100, bar.getProgress());
        // Progress maps to volume by dividing by 100: 40 gives 0.4 on the player and 0.4 saved
        // under audio_volume.
        bar.setProgress(40);
        assertEquals(0.4f, shadowOf(player.mediaPlayer).getLeftVolume(), 0.001f);
        assertEquals(0.4f, app.getSharedPreferences("audio_prefs", 0).getFloat("audio_volume", 1f), 0.001f);

        FullScreenAudioView again = open(openIntent("Lecture.m4a", uri));
        // The reopened player is already at the saved 0.4 before any bar is touched.
        assertEquals(0.4f, shadowOf(again.mediaPlayer).getRightVolume(), 0.001f);
        again.getBinding().loopButton.performClick();
        SeekBar againBar = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.verticalSeekBar);
        // The popup bar is filled from the saved value, 0.4 back to progress 40.
        assertEquals(40, againBar.getProgress());
    }

    @Test
    public void heartAddsTheFavouriteRowShownOnOpeningAndInTheListThenRemovesIt() throws Exception {
        Uri uri = recording("Lecture.m4a");
        FullScreenAudioView player = open(openIntent("Lecture.m4a", uri));
        // The favourite lookup finishes on a later turn; a tint on the heart is the sign the test
        // waits for before reading isFavourite.
        idleUntil(() -> player.getBinding().favouriteButton.getImageTintList() != null);
        assertFalse(player.isFavourite);
        player.getBinding().favouriteButton.performClick();
        // One click inserts exactly one Favourite row for this name and uri and switches the heart
        // to unfavoriteicon.
        assertEquals(1, favouriteRows(player));
        assertEquals(R.drawable.unfavoriteicon, imageOf(player.getBinding().favouriteButton));

        FullScreenAudioView again = open(openIntent("Lecture.m4a", uri));
        // Reopening reads the row back, so isFavourite turns true only after that lookup
        // completes.
        idleUntil(() -> again.isFavourite);
        assertEquals(R.drawable.unfavoriteicon, imageOf(again.getBinding().favouriteButton));
        RecyclerView list = savedList();
        // The saved list marks the same recording through its shareImage view, made visible with
        // ic_fav_true.
        RecordingViewHolder row = (RecordingViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals(View.VISIBLE, row.shareImage.getVisibility());
        assertEquals(R.drawable.ic_fav_true, imageOf(row.shareImage));

        // A second click deletes the row, dropping the count to 0 and restoring the favourite
        // image.
        again.getBinding().favouriteButton.performClick();
        assertFalse(again.isFavourite);
        assertEquals(0, favouriteRows(again));
        assertEquals(R.drawable.favourite, imageOf(again.getBinding().favouriteButton));
    }

    private static int favouriteRows(FullScreenAudioView player) {
        // Counts Favourite rows matching both filename and fileuri, the pair the heart writes;
        // try-with-resources closes the cursor even if a query step throws.
        try (Cursor rows = player.tagDatabase.getReadableDatabase().query("Favourite", null,
                "filename = ? AND fileuri = ?", new String[]{"Lecture.m4a", player.audioUri.toString()}, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void trimButtonOpensTheTrimmerButIsHiddenForTrimmedAndMp3Names() throws Exception {
        Uri uri = recording("Memo.m4a");
        FullScreenAudioView player = open(openIntent("Memo.m4a", uri));
        assertEquals(View.VISIBLE, player.getBinding().trimButton.getVisibility());
        player.getBinding().trimButton.performClick();
        // Opening the trimmer stops playback first.
        assertFalse(player.isPlaying);
        Intent trim = shadowOf(player).getNextStartedActivity();
        assertEquals(AudioTrimmerActivity.class.getName(), trim.getComponent().getClassName());
        // The trimmer receives the uri string under URI and the name under Filename, a different
        // key from the FILENAME this screen reads.
        assertEquals(uri.toString(), trim.getStringExtra("URI"));
        assertEquals("Memo.m4a", trim.getStringExtra("Filename"));

        // One name containing _Trimmed_ and one ending in .mp3 are both expected to hide the
        // button; each gets its own inserted recording so the screen still opens and plays.
        for (String name : new String[]{"Memo_Trimmed_20240101_120000.m4a", "Song.mp3"}) {
            FullScreenAudioView other = open(openIntent(name, recording(name)));
            assertEquals(name, View.GONE, other.getBinding().trimButton.getVisibility());
        }
    }

    @Test
    public void unplayableFileShowsTheMediaErrorAndAMissingUriPlaysNothing() throws Exception {
        // Ten bytes plus an error scheduled at offset 1 ms make the shadow player report
        // MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_MALFORMED just after start.
        Uri uri = insertRecording(app, "Broken.m4a", new byte[10]);
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(60000, 0);
        broken.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), broken);
        Robolectric.buildActivity(FullScreenAudioView.class, openIntent("Broken.m4a", uri)).setup();
        // 100 ms of looper time is enough to pass the 1 ms error offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The toast shows the what code, and MEDIA_ERROR_UNKNOWN is 1 in the platform constants,
        // giving Media error: 1.
        assertEquals("Media error: 1", ShadowToast.getTextOfLatestToast());

        // The PIN screen hands on String.valueOf of a uri that it did not get.
        Intent noUri = new Intent(app, FullScreenAudioView.class).putExtra("FILENAME", "Lost.m4a")
                .putExtra("URI", "null").putExtra("TAGCAT", "");
        // URI holds the literal text null; the screen treats it as missing, shows a toast and
        // creates no player.
        FullScreenAudioView player = Robolectric.buildActivity(FullScreenAudioView.class, noUri).setup().get();
        assertEquals("Audio source is missing", ShadowToast.getTextOfLatestToast());
        assertNull(player.mediaPlayer);
        // With no source, play/pause still creates no player.
        player.getBinding().playPauseButton.performClick();
        assertNull(player.mediaPlayer);
    }
}
