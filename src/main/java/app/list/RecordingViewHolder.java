package app.list;

import com.evvatec.audiorecorderapp.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c9.k_2;
import w0.T_2;

/**
 * Looks up every view of one recording row once, in the constructor. Each lookup is passed through
 * c9.k_2.d with the label "findViewById(...)", and each cast throws if the layout holds a
 * different view type.
 */
public final class RecordingViewHolder extends T_2 {
    public final TextView nameText;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView sizeText;
    public final TextView tagText;
    public final TextView infoText;
    public final ImageView playImage;
    public final ImageView shareImage;
    public final ImageView moreImage;
    public final LinearLayout itemLayout;

    /**
     * view must be the row layout that contains every id looked up below.
     */
    public RecordingViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.nameText);
        k_2.d(findViewById, "findViewById(...)");
        this.nameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.dateText);
        k_2.d(findViewById2, "findViewById(...)");
        this.dateText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.timeText);
        k_2.d(findViewById3, "findViewById(...)");
        this.durationText = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.sizeText);
        k_2.d(findViewById4, "findViewById(...)");
        this.sizeText = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.recordingLength);
        k_2.d(findViewById5, "findViewById(...)");
        this.tagText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tagLabelText);
        k_2.d(findViewById6, "findViewById(...)");
        this.infoText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.playPauseButton);
        k_2.d(findViewById7, "findViewById(...)");
        Button button = (Button) findViewById7;
        View findViewById8 = view.findViewById(R.id.moreButton);
        k_2.d(findViewById8, "findViewById(...)");
        this.playImage = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.favouriteButton);
        k_2.d(findViewById9, "findViewById(...)");
        this.shareImage = (ImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tagIcon);
        k_2.d(findViewById10, "findViewById(...)");
        this.moreImage = (ImageView) findViewById10;
        View findViewById11 = view.findViewById(R.id.itemLayout);
        k_2.d(findViewById11, "findViewById(...)");
        this.itemLayout = (LinearLayout) findViewById11;
    }
}
