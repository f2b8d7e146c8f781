package adremote;

/** AdMob SDK internal under a short name: a status answered by the remote ad service. */
public class RemoteStatus {
}
