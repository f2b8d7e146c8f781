/*
 * Runnable whose taskKind picks one fragment step: 0 redraws, 1 finishes loading, 2 shows the
 * start marker by setting its visible flag and full alpha 255, and any other kind does the same
 * for the end marker.
 */
package app.audio;

public final class WaveformTask implements Runnable {
    public final int taskKind;
    public final TrimmerFragment fragment;

    public WaveformTask(TrimmerFragment fragment, int taskKind) {
        this.taskKind = taskKind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                fragment.updateDisplay();
                break;
            case 1:
                fragment.finishLoading();
                break;
            case 2:
                fragment.startMarkerVisible = true;
                fragment.startMarker.setImageAlpha(255);
                break;
            default:
                fragment.endMarkerVisible = true;
                fragment.endMarker.setImageAlpha(255);
        }

    }
}
