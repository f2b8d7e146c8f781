/*
 * Gives the player screen typed references to its playback controls, seek bars, visualizer and
 * text labels. inflate always inflates unattached, adds the tree to parent only when asked, and
 * then hands it to bind. bind looks up each id in the order of the constructor's parameters and
 * builds the instance. The included ad area becomes its own nested LayoutAdsBinding rather than
 * loose fields.
 */
package databinding;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import ads.bidding.LayoutAdsBinding;
import com.evvatec.audiorecorderapp.R;
import com.masoudss.lib.WaveformSeekBar;
import com.visualizer.amplitude.AudioRecordView;

/**
 * View binding of activity_full_screen_audio_view (layout 2131558432), the player screen of
 * FullScreenAudioView and its playback listeners. adsInclude binds the included ad area.
 */
public final class FullScreenBinding {
    public final RelativeLayout root;
    public final TextView tagCategoryText;
    public final ImageView playPauseButton;
    /**
     * This is a nested binding of the included ad layout, so its views are reached through this
     * field rather than looked up on root.
     */
    public final LayoutAdsBinding adsInclude;
    public final ImageView backButton;
    public final ImageView favouriteButton;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView closeButton;
    public final ImageView trimButton;
    public final ImageView loopButton;
    public final AudioRecordView visualizerView;
    public final SeekBar seekBar;
    public final TextView fileNameText;
    public final TextView speedLabel;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final View divider;
    public final WaveformSeekBar waveformSeekBar;

    public FullScreenBinding(RelativeLayout root, TextView tagCategoryText, ImageView playPauseButton, LayoutAdsBinding adsInclude, ImageView backButton, ImageView favouriteButton, ImageView rewindButton, ImageView forwardButton, ImageView closeButton, ImageView trimButton, ImageView loopButton, AudioRecordView visualizerView, SeekBar seekBar, TextView fileNameText, TextView speedLabel, TextView currentTimeText, TextView durationText, View divider, WaveformSeekBar waveformSeekBar) {
        this.root = root;
        this.tagCategoryText = tagCategoryText;
        this.playPauseButton = playPauseButton;
        this.adsInclude = adsInclude;
        this.backButton = backButton;
        this.favouriteButton = favouriteButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.closeButton = closeButton;
        this.trimButton = trimButton;
        this.loopButton = loopButton;
        this.visualizerView = visualizerView;
        this.seekBar = seekBar;
        this.fileNameText = fileNameText;
        this.speedLabel = speedLabel;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.divider = divider;
        this.waveformSeekBar = waveformSeekBar;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FullScreenBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated detached and not added anywhere.
        return inflate(inflater, null, false);
    }

    public static FullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so bind sees the layout's own root rather than
        // parent; it is added to parent afterwards only when attachToParent is true, and a null
        // parent then throws NullPointerException.
        View rootView = inflater.inflate(R.layout.activity_full_screen_audio_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_full_screen_audio_view in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static FullScreenBinding bind(View rootView) {
        // contentLayout is required but not kept, so dropping it from the layout breaks bind even
        // though no field refers to it.
        require(rootView, R.id.contentLayout);
        // Arguments are evaluated in order, so the first missing id in this list is the one
        // reported; each cast throws ClassCastException if the layout declares a different view
        // type.
        return new FullScreenBinding(
                (RelativeLayout) rootView,
                (TextView) require(rootView, R.id.tagCategoryText),
                (ImageView) require(rootView, R.id.playPauseButton),
                LayoutAdsBinding.bind(require(rootView, R.id.adsInclude)),
                (ImageView) require(rootView, R.id.backButton),
                (ImageView) require(rootView, R.id.favouriteButton),
                (ImageView) require(rootView, R.id.rewindButton),
                (ImageView) require(rootView, R.id.forwardButton),
                (ImageView) require(rootView, R.id.closeButton),
                (ImageView) require(rootView, R.id.trimButton),
                (ImageView) require(rootView, R.id.loopButton),
                (AudioRecordView) require(rootView, R.id.visualizerView),
                (SeekBar) require(rootView, R.id.seekBar),
                (TextView) require(rootView, R.id.fileNameText),
                (TextView) require(rootView, R.id.speedLabel),
                (TextView) require(rootView, R.id.currentTimeText),
                (TextView) require(rootView, R.id.durationText),
                require(rootView, R.id.divider),
                (WaveformSeekBar) require(rootView, R.id.waveformSeekBar));
    }
}
