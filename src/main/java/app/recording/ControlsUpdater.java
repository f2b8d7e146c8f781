/*
 * Turns values from recording observers into view changes on a RecordFragment, with one class
 * serving three observers chosen by the kind given at construction. Kind 0 takes elapsed
 * milliseconds and writes a formatted time to the timer text. Kind 1 and every other kind take a
 * Boolean and switch the start/pause icon, the status labels, the waveform view and the
 * animations, and some branches first read RecordingState.stopState or startState. Each view
 * access reads fragment.binding again and throws if it is still unset, so calls must come only
 * while the fragment's binding exists. Two branches also post a ViewUpdateTask to the main thread
 * 800 ms later.
 */
package app.recording;

import ads.bidding.RecordingBinding;

import app.viewmodel.RecordingState;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.R;
import com.visualizer.amplitude.AudioRecordView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Implements Function1 so it can stand wherever a one-argument Kotlin lambda is expected. Argument
 * and result are plain Object, so callers must pass a Long for kind 0 and a Boolean otherwise, or
 * the cast in invoke throws ClassCastException.
 */
public final class ControlsUpdater implements kotlin.jvm.functions.Function1<Object, Object> {


    /**
     * Picks the branch in invoke: 0 formats the timer, 1 handles a Boolean using stopState, and
     * any other value handles a Boolean using startState.
     */
    public final int kind;
    public final RecordFragment fragment;

    public ControlsUpdater(RecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long elapsed = ((Long) obj).longValue();
                // Each unit is taken from the same millisecond count. For example, 3,725,430 ms
                // gives hours 1, totalMinutes 62, minutes 2 and seconds 3725 % 60 = 5, and 65,430
                // ms gives hours 0, minutes 1, seconds 5 and hundredths 430 / 10 = 43.
                int hours = (int) (elapsed / 3600000);
                long totalMinutes = elapsed / 60000;
                int minutes = (int) (totalMinutes % 60);
                int seconds = (int) ((elapsed / 1000) % 60);
                int hundredths = (int) ((elapsed % 1000) / 10);
                // The layout depends on whether an hour has passed: from one hour the text is
                // hours:minutes:seconds, so 3,725,430 ms shows "01:02:05"; below one hour it is
                // minutes:seconds:hundredths, so 65,430 ms shows "01:05:43".
                final String timeText = hours > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3)) : String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds), Integer.valueOf(hundredths)}, 3));
                final RecordingBinding recordingBinding = this.fragment.binding;
                // binding is null before the fragment's view is built. Intrinsics throws
                // UninitializedPropertyAccessException naming "binding", and the throw null after
                // it only ends the path for the compiler; the same pattern guards every binding
                // read below.
                if (recordingBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) recordingBinding.tvTimer).setText(timeText);
                break;
            case 1:
                // On true, stopState picks between the start icon with the recording label and the
                // pause icon with a delayed update. Both then animate the controls and show
                // options and actions. On false (the recording ended) the icon resets to start and
                // neither status label shows.
                if (((Boolean) obj).booleanValue()) {
                    // The pause-side branch is taken for anything other than TRUE, including a
                    // stopState that is still null.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(RecordingState.stopState.getValue(), Boolean.TRUE)) {
                        Log.d("TRACEI00", "onCreateView:-------->1 ");
                        final RecordingBinding recordingBinding2 = this.fragment.binding;
                        if (recordingBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) recordingBinding2.ivStartPause).setImageResource(R.drawable.ic_start);
                        final RecordingBinding recordingBinding3 = this.fragment.binding;
                        if (recordingBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) recordingBinding3.tvPausedLabel).setVisibility(8);
                        final RecordingBinding recordingBinding4 = this.fragment.binding;
                        if (recordingBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) recordingBinding4.tvRecordingLabel).setVisibility(0);
                    } else {
                        Log.d("TRACEI00", "onCreateView:-------->2 ");
                        final RecordingBinding recordingBinding5 = this.fragment.binding;
                        if (recordingBinding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) recordingBinding5.tvRecordingLabel).setVisibility(8);
                        // The task is posted on the main looper and runs 800 ms later, after the
                        // pause icon set just below has already been applied.
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(this.fragment, 1), 800L);
                        final RecordingBinding recordingBinding6 = this.fragment.binding;
                        if (recordingBinding6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) recordingBinding6.ivStartPause).setImageResource(R.drawable.ic_pause);
                    }
                    // The animation is loaded again on every call; requireContext throws
                    // IllegalStateException if the fragment is not attached.
                    final Animation animationLoadAnimation = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.controls_animation);
                    final RecordingBinding recordingBinding7 = this.fragment.binding;
                    if (recordingBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) recordingBinding7.llControls).startAnimation(animationLoadAnimation);
                    final RecordingBinding recordingBinding8 = this.fragment.binding;
                    if (recordingBinding8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) recordingBinding8.llOptions).setVisibility(0);
                    final RecordingBinding recordingBinding9 = this.fragment.binding;
                    if (recordingBinding9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) recordingBinding9.llActions).setVisibility(0);
                } else {
                    // This branch reads the binding once and uses it for all three view changes,
                    // while the other branches read it again before each access.
                    final RecordingBinding recordingBinding10 = this.fragment.binding;
                    if (recordingBinding10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) recordingBinding10.ivStartPause).setImageResource(R.drawable.ic_start);
                    ((TextView) recordingBinding10.tvRecordingLabel).setVisibility(8);
                    ((TextView) recordingBinding10.tvPausedLabel).setVisibility(8);
                }
                break;
            default:
                // A true value shows the waveform and the recording label, hides the paused label,
                // starts the blink on the timer and sets the start icon.
                if (((Boolean) obj).booleanValue()) {
                    Log.d("TRACEI00", "onCreateView:-------->3 ");
                    final RecordingBinding recordingBinding11 = this.fragment.binding;
                    if (recordingBinding11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AudioRecordView) recordingBinding11.audioRecordView).setVisibility(0);
                    final RecordingBinding recordingBinding12 = this.fragment.binding;
                    if (recordingBinding12 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) recordingBinding12.tvRecordingLabel).setVisibility(0);
                    final RecordingBinding recordingBinding13 = this.fragment.binding;
                    if (recordingBinding13 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) recordingBinding13.tvPausedLabel).setVisibility(8);


                    // This blink is stopped only by the clearAnimation call in the startState
                    // branch below.
                    final Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.blink_animation);
                    final RecordingBinding recordingBinding14 = this.fragment.binding;
                    if (recordingBinding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) recordingBinding14.tvTimer).startAnimation(animationLoadAnimation2);

                    final RecordingBinding recordingBinding15 = this.fragment.binding;
                    if (recordingBinding15 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) recordingBinding15.ivStartPause).setImageResource(R.drawable.ic_start);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(RecordingState.startState.getValue(), Boolean.TRUE)) {
                    Log.d("TRACEI00", "onCreateView:-------->4 ");
                    final RecordingBinding recordingBinding16 = this.fragment.binding;
                    if (recordingBinding16 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AudioRecordView) recordingBinding16.audioRecordView).setVisibility(0);
                    final RecordingBinding recordingBinding17 = this.fragment.binding;
                    if (recordingBinding17 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) recordingBinding17.tvRecordingLabel).setVisibility(8);


                    android.os.Handler handler = new Handler(Looper.getMainLooper());

                    // Uses the same 800 ms main-thread delay as kind 1, but with task index 0
                    // instead of 1.
                    handler.postDelayed(new ViewUpdateTask(this.fragment, 0), 800);


                    final RecordingBinding recordingBinding18 = this.fragment.binding;
                    if (recordingBinding18 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) recordingBinding18.tvTimer).clearAnimation();


                    final RecordingBinding recordingBinding19 = this.fragment.binding;
                    if (recordingBinding19 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) recordingBinding19.ivStartPause).setImageResource(R.drawable.ic_pause);

                }
                break;
        }
        // Every kind returns Unit, so callers get no result from the update.
        return Unit.INSTANCE;
    }
}
