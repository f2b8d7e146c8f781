/*
 * Process-wide static holders for recording UI state; RecordingTicker writes elapsed milliseconds
 * into defaultState on every timer tick.
 */
package app.viewmodel;

import state.LiveValue;
import state.StateHolder;

public final class RecordingState extends StateHolder {

    public static String currentPath;
    public static final LiveValue defaultState = new LiveValue();
    public static final LiveValue startState = new LiveValue(0);
    public static final LiveValue stopState = new LiveValue(0);

}
