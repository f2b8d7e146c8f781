/*
 * Binds the views of one inflated fragment_record tree into final fields, so the record tab can
 * drive its timer, labels, visualizer and controls. inflate inflates unattached, adds the root to
 * parent when asked, then calls bind. bind resolves each id in constructor order and stops at the
 * first missing one. Nothing here reacts to clicks or state; the fields are only references for
 * whoever owns the binding.
 */
package ads.bidding;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evvatec.audiorecorderapp.R;
import com.visualizer.amplitude.AudioRecordView;

/**
 * View binding of fragment_record, the record tab: the timer, the recording and paused labels,
 * the amplitude visualizer, and the controls: ivStartPause (record, pause and resume), ivSave
 * (stop and save) in llActions and ivDiscard (discard) in llOptions, all inside llControls.
 */
public final class RecordingBinding {
    public final RelativeLayout root;
    public final TextView tvTimer;
    public final TextView tvRecordingLabel;
    public final TextView tvPausedLabel;
    public final AudioRecordView audioRecordView;
    public final LinearLayout llControls;
    public final ImageView ivStartPause;
    public final LinearLayout llOptions;
    public final ImageView ivDiscard;
    public final LinearLayout llActions;
    public final ImageView ivSave;

    /**
     * Arguments follow the layout's nesting: the labels and visualizer first, then the container
     * llControls before the controls inside it. Each inner container comes before its button. bind
     * passes them in exactly this order.
     */
    public RecordingBinding(RelativeLayout root, TextView tvTimer, TextView tvRecordingLabel, TextView tvPausedLabel, AudioRecordView audioRecordView, LinearLayout llControls, ImageView ivStartPause, LinearLayout llOptions, ImageView ivDiscard, LinearLayout llActions, ImageView ivSave) {
        this.root = root;
        this.tvTimer = tvTimer;
        this.tvRecordingLabel = tvRecordingLabel;
        this.tvPausedLabel = tvPausedLabel;
        this.audioRecordView = audioRecordView;
        this.llControls = llControls;
        this.ivStartPause = ivStartPause;
        this.llOptions = llOptions;
        this.ivDiscard = ivDiscard;
        this.llActions = llActions;
        this.ivSave = ivSave;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static RecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only; attaching is done by addView, so attachToParent true
     * needs a non-null parent.
     */
    public static RecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of fragment_record in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static RecordingBinding bind(View rootView) {
        // Each cast relies on the layout: an id that sits on a view of another type throws
        // ClassCastException here, at bind time, rather than later at use. rootView itself must be
        // the RelativeLayout root.
        return new RecordingBinding(
                (RelativeLayout) rootView,
                (TextView) require(rootView, R.id.tvTimer),
                (TextView) require(rootView, R.id.tvRecordingLabel),
                (TextView) require(rootView, R.id.tvPausedLabel),
                (AudioRecordView) require(rootView, R.id.audioRecordView),
                (LinearLayout) require(rootView, R.id.llControls),
                (ImageView) require(rootView, R.id.ivStartPause),
                (LinearLayout) require(rootView, R.id.llOptions),
                (ImageView) require(rootView, R.id.ivDiscard),
                (LinearLayout) require(rootView, R.id.llActions),
                (ImageView) require(rootView, R.id.ivSave));
    }
}
