package j3;

/** Stands in for a Material Components internal, under a short name, that only the library's own cases of TargetClickListener reach; no screen creates one. g() is its one call, with nothing behind it here. */
public class j_2 {
    public void g() {
    }
}
