package solver;

/** Stands in for ConstraintLayout's solver variable: the strengths that MultiRoleHolder prints. */
public class Holder {
    public final float[] strengths = new float[9];
}
