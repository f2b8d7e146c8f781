/*
 * Keeps direct references to the views of one recording row, looked up once when the holder is
 * created, so list code can fill and wire a row through plain fields.
 */
package app.list;

import com.evvatec.audiorecorderapp.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import w0.T_2;

/**
 * Looks up every view of one recording row once, in the constructor. Each lookup is passed through
 * Intrinsics.checkNotNullExpressionValue with the label "findViewById(...)", and each cast throws
 * if the layout holds a different view type.
 */
public final class RecordingViewHolder extends T_2 {
    /**
     * Each field is final and set only in the constructor, so a holder keeps the same row views
     * for its whole lifetime.
     */
    public final TextView nameText;
    public final TextView dateText;
    /**
     * Filled from R.id.timeText.
     */
    public final TextView durationText;
    public final TextView sizeText;
    public final TextView tagText;
    public final TextView infoText;
    /**
     * playImage holds R.id.moreButton, shareImage holds R.id.favouriteButton and moreImage holds
     * R.id.tagIcon, each cast to ImageView.
     */
    public final ImageView playImage;
    public final ImageView shareImage;
    public final ImageView moreImage;
    public final LinearLayout itemLayout;

    /**
     * The view must be an inflated row containing every id used below; a missing id throws at its
     * null check, before any later field is set.
     */
    public RecordingViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.nameText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.dateText);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.timeText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.durationText = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.sizeText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.sizeText = (TextView) findViewById4;

        // tagText is filled from R.id.recordingLength, and infoText from R.id.tagLabelText.
        View findViewById5 = view.findViewById(R.id.recordingLength);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.tagText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tagLabelText);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.infoText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.playPauseButton);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        Button button = (Button) findViewById7;
        View findViewById8 = view.findViewById(R.id.moreButton);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.playImage = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.favouriteButton);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.shareImage = (ImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tagIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.moreImage = (ImageView) findViewById10;
        View findViewById11 = view.findViewById(R.id.itemLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.itemLayout = (LinearLayout) findViewById11;
    }
}
