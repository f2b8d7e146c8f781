package callbacks;

/** Stand-in for Clarity's session callback, handed to r_2. */
public interface ClarityCallback {
}
