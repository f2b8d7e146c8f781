/*
 * A Kotlin SuspendLambda with one suspension point: invoke builds a fresh copy through create and
 * runs invokeSuspend. invokeSuspend calls saveRecording once and, if that suspends, finishes on
 * resume. The name is read from fileName.a only when the body starts, so a change to the holder
 * before then is picked up.
 */
package app.recording;

import android.widget.TextView;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the save dialog's save button: saves the recording under the entered name
 * (held in fileName) with the tag shown in tagLabel (SaveRecordingCoroutineKt.saveRecording).
 */
public final class SaveRecordingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordFragment fragment;
    public final TextView tagLabel;
    public final c9.s_2 fileName;
    public final File file;
    public final String extension;
    /**
     * 0 before the call, 1 after it; any other value means resume came before invoke.
     */
    public int label;

    public SaveRecordingCoroutine(RecordFragment fragment, TextView tagLabel, c9.s_2 fileName, File file, String extension, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.tagLabel = tagLabel;
        this.fileName = fileName;
        this.file = file;
        this.extension = extension;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRecordingCoroutine(this.fragment, this.tagLabel, this.fileName, this.file, this.extension, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke starts from a new instance, so label is always 0 there.
        return ((SaveRecordingCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a suspended call resumes into case 1.
                this.label = 1;
                if (SaveRecordingCoroutineKt.saveRecording(this.fragment, this.tagLabel, this.file, this.extension, (String) this.fileName.a, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The value passed on resume carries any failure from saveRecording, and it is
                // rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
