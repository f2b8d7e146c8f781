package adplayback;

import adremote.RemoteStatus;

/** AdMob SDK internal under a short name: keeps the last status of the remote ad service. */
public class PlaybackController {
    public RemoteStatus status;

    public void update(RemoteStatus status) {
        this.status = status;
    }
}
