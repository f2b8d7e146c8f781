package content;

/**
 * What to do when a full-screen ad is over (FullScreenCallback's kind 1), under a short name:
 * finish(shown) is told once. Nothing in the app creates one; the ad stand-ins show no ad.
 */
public class ContentInfoWrapper {
    public boolean finished;

    public void finish(boolean shown) {
        finished = true;
    }
}
