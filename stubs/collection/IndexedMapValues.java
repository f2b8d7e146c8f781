package collection;

import java.util.Iterator;
/** Stands in for IndexedMapValues of the Google measurement SDK (an internal class), as ResultCache uses it: only the called members, in their plainest form. */
public class IndexedMapValues {
    public Iterator iterator() {
        return null;
    }
}
