package app.core;

import collection.IndexedMap;
import collection.IndexedMapValues;
import java.util.Iterator;

public abstract class ResultCache  {

  public static final IndexedMap cache = new IndexedMap(0);

  /**
   * Clears the cache. Only an empty cache is cleared; any entry makes this throw.
   */
  public static synchronized void clearCache() {
    IndexedMap cache = ResultCache.cache;
    Iterator iterator = ((IndexedMapValues) cache.values()).iterator();
    if (!iterator.hasNext()) {
      cache.clear();
      return;
    }
    if (iterator.next() == null) {
      throw null;
    }
    throw new ClassCastException();
  }
}
