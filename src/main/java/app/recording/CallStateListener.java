/*
 * Pauses and resumes the recording service around phone calls. When the call state leaves idle and
 * a recording has started, it sets PAUSE_RECORDING on the fragment's service intent and sends it
 * with startService. When the state returns to idle and both the start and stop flags in
 * RecordingState hold TRUE, it sends RESUME_RECORDING instead. The intent is shared with the
 * fragment, so each call overwrites whatever action it carried before.
 */
package app.recording;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.util.Log;

import app.viewmodel.RecordingState;

import kotlin.jvm.internal.Intrinsics;

public final class CallStateListener extends PhoneStateListener {
    public final RecordFragment fragment;

    public CallStateListener(RecordFragment recordFragment) {
        super();
        this.fragment = recordFragment;
    }

    // 0 = idle, 1 = ringing, 2 = off-hook
    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        // Any non-idle state is handled here, and idle falls to the else branch.
        if (state != 0) {
            if (state == 1 || state == 2) {
                Log.d("CALLSTATE101", "onCallStateChanged:CALL_STATE_RINGING ");
                // areEqual treats a null flag as not TRUE, so nothing is sent until a recording
                // has started.
                if (Intrinsics.areEqual(RecordingState.startState.getValue(), Boolean.TRUE)) {
                    Intent intent = fragment.serviceIntent;
                    if (intent != null) {
                        intent.setAction("PAUSE_RECORDING");
                    }
                    fragment.requireActivity().startService(fragment.serviceIntent);
                }
            }
        } else {
            Log.d("CALLSTATE101", "onCallStateChanged:CALL_STATE_IDLE ");
            Object started = RecordingState.startState.getValue();
            Boolean yes = Boolean.TRUE;
            // A resume is sent only when both flags are TRUE; either being null or FALSE leaves
            // the service alone.
            if (Intrinsics.areEqual(started, yes) && Intrinsics.areEqual(RecordingState.stopState.getValue(), yes)) {
                Intent intent = fragment.serviceIntent;
                if (intent != null) {
                    intent.setAction("RESUME_RECORDING");
                }
                fragment.requireActivity().startService(fragment.serviceIntent);
            }
        }
    }
}
