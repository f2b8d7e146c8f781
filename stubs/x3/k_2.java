package x3;

/** Stands in for a Material Components text-field internal, under a short name, that only the library's own cases of TargetClickListener reach; no screen creates one. The drop-down end icon: u() toggles a drop-down, which it lacks here. */
public class k_2 {
    public void u() {
    }
}
