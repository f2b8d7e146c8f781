package collection;

/** Stands in for IndexedMap of the Google measurement SDK (an internal class), as ResultCache uses it: only the called members, in their plainest form. */
public class IndexedMap {
    public Object values() {
        return null;
    }

    public void clear() {
    }

    public IndexedMap(int arg0) {
    }
}
