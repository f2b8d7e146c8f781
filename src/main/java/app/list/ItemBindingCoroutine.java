/*
 * Binds one recording row from lock, favourite and tag records that are already loaded: it sets
 * the name, the favourite heart, the tag badge and icon, and attaches two click listeners. All
 * inputs are captured at construction. create copies them into a new instance for a continuation,
 * and invoke runs that copy's invokeSuspend once with Unit, which completes without suspending.
 * The adapter, the three lists and the position go to the options popup unchanged, so they must
 * describe the row at bind time.
 */
package app.list;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.R;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import app.db.Category;
import app.db.FavouriteItem;
import app.db.LockItem;

public final class ItemBindingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final LockItem lockInfo;
    public final FavouriteItem favouriteInfo;
    public final Category tagInfo;
    public final Context context;
    public final Uri uri;
    public final RecordingsAdapter adapter;
    public final ArrayList recordings;
    public final ArrayList favourites;
    public final ArrayList locks;
    public final int position;

    public final RecordingViewHolder holder;

    public ItemBindingCoroutine(RecordingViewHolder holder, String title, LockItem lockItem, FavouriteItem favItem, Category tag, Context context, Uri uri, RecordingsAdapter adapter, ArrayList recordings, ArrayList favourites, ArrayList locks, int position, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.title = title;
        this.lockInfo = lockItem;
        this.favouriteInfo = favItem;
        this.tagInfo = tag;
        this.context = context;
        this.uri = uri;
        this.adapter = adapter;
        this.recordings = recordings;
        this.favourites = favourites;
        this.locks = locks;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new ItemBindingCoroutine(this.holder, this.title, this.lockInfo, this.favouriteInfo, this.tagInfo, this.context, this.uri, this.adapter, this.recordings, this.favourites, this.locks, this.position, d2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemBindingCoroutine itemBindingCoroutine = (ItemBindingCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

        Object unit = Unit.INSTANCE;
        itemBindingCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean locked = false;
        kotlin.ResultKt.throwOnFailure(obj);
        holder.nameText.setText(this.title);
        LockItem it = this.lockInfo;
        // A missing lock record counts as unlocked; both listeners get this lock flag.
        if (it != null && it.isLock) {
            locked = true;
        }
        FavouriteItem item = this.favouriteInfo;
        // A null favourite record counts as not favourite. The Boolean compare is true only when
        // isFavourite is true.
        boolean isFavourite = Boolean.valueOf(item != null ? item.isFavourite : false).equals(Boolean.TRUE);
        // The heart is hidden when the row is not a favourite, but its image is still reset so a
        // recycled row does not keep the filled heart.
        if (isFavourite) {
            holder.shareImage.setVisibility(View.VISIBLE);
            holder.shareImage.setImageResource(R.drawable.ic_fav_true);
        } else {
            holder.shareImage.setVisibility(View.GONE);
            holder.shareImage.setImageResource(R.drawable.icon_heart_symbol);
        }
        ImageView imageView = holder.moreImage;
        TextView textView = holder.infoText;
        // The tag sets both the badge text and the moreImage icon. Every branch sets visibility,
        // icon, background and text colour, so nothing carries over from the row's previous
        // binding.
        Category category = this.tagInfo;
        if (category != null) {
            String str = category.text;
            // "--" is treated as no tag: the badge is hidden and the defaults are used, as with a
            // null category. Matching is exact, so "music" falls to the default branch.
            if (str.equals("--")) {
                textView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.icon_smile_originbg_favor_defaultbg);
                textView.setBackground(context.getDrawable(R.drawable.round_back_transparent));
                textView.setTextColor(context.getResources().getColor(R.color.white_75));
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(str);
                // Music, Work and Learn each get their own icon, badge background and text colour.
                // Any other text is shown in a transparent badge with the default icon.
                if (str.equals("Music")) {
                    imageView.setImageResource(R.drawable.music_b_originbg_favor_defaultbg);
                    textView.setBackground(context.getDrawable(R.drawable.round_back_music));
                    textView.setTextColor(context.getResources().getColor(R.color.lock_color));
                } else if (str.equals("Work")) {
                    imageView.setImageResource(R.drawable.work_b_originbg_favor_defaultbg);
                    textView.setBackground(context.getDrawable(R.drawable.round_back_work));
                    textView.setTextColor(context.getResources().getColor(R.color.work_color));
                } else if (str.equals("Learn")) {
                    imageView.setImageResource(R.drawable.learn_b_originbg_favor_defaultbg);
                    textView.setBackground(context.getDrawable(R.drawable.round_back_learn));
                    textView.setTextColor(context.getResources().getColor(R.color.learn_color));
                } else {
                    imageView.setImageResource(R.drawable.icon_smile_originbg_favor_defaultbg);
                    textView.setBackground(context.getDrawable(R.drawable.round_back_transparent));
                    textView.setTextColor(context.getResources().getColor(R.color.white_75));
                }
            }
        } else {
            textView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.icon_smile_originbg_favor_defaultbg);

            textView.setBackground(context.getDrawable(R.drawable.round_back_transparent));
            textView.setTextColor(context.getResources().getColor(R.color.white_75));
        }
        // Listeners are rebuilt on every bind so they carry this row's title, uri and lock flag.
        // An old listener would act on the previously bound recording.
        OpenRecordingClickListener openRecordingClickListener = new OpenRecordingClickListener(this.tagInfo, this.context, locked, this.title, this.uri);
        holder.itemLayout.setOnClickListener(openRecordingClickListener);
        FileOptionsPopup fileOptionsPopup = new FileOptionsPopup(this.context, locked, holder, this.title, this.adapter, this.uri, this.recordings, this.favourites, this.locks, this.position);


        // The options popup is attached to playImage, not moreImage; moreImage only shows the tag
        // icon here.
        holder.playImage.setOnClickListener(fileOptionsPopup);

        return Unit.INSTANCE;
    }
}
