/*
 * Fills a recording row's name, size, date and time text from values captured at construction, as
 * a coroutine body that finishes in one step. create copies the holder, title, size and date into
 * a new instance for the given continuation, invoke runs that copy's invokeSuspend with Unit, and
 * invokeSuspend writes the TextViews.
 */
package app.list;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class FileInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.Date date;
    public final String title;
    public final long sizeBytes;
    public final RecordingViewHolder holder;

    public FileInfoCoroutine(RecordingViewHolder holder, String title, long sizeBytes, java.util.Date date, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.title = title;
        this.sizeBytes = sizeBytes;
        this.date = date;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new FileInfoCoroutine(this.holder, this.title, this.sizeBytes, this.date, d2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileInfoCoroutine fileInfoCoroutine = (FileInfoCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

        Object unit = Unit.INSTANCE;
        fileInfoCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        holder.nameText.setText(this.title);
        // Size is shown in kibibytes with one decimal: 1536 bytes gives 1536 / 1024 = 1.5, shown
        // as "1.5 KB". The float division keeps the fraction, and the default locale picks the
        // decimal mark.
        holder.sizeText.setText(String.format("%.1f KB", Arrays.copyOf(new Object[]{new Float(((float) this.sizeBytes) / 1024)}, 1)));
        // With a null date, the date and time views are left untouched, so a recycled holder keeps
        // whatever they showed before.
        if (date != null) {
            holder.dateText.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date));
            holder.durationText.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date));
        }
        return Unit.INSTANCE;
    }
}
