package subscription;

/** Stands in for the push SDK's opt-in state that a push token is stored with; this code only hands it on. */
public class ValueSource {
}
