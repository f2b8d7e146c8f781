package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link Map} implementation supporting mutability that provides a {@link #makeImmutable
 * immutability state} and calls to modifying methods throw
 * {@link UnsupportedOperationException} if {@link #isMutable} is false.
 *
 * <p>Byte array values are compared by content, and byte array keys and values are hashed by
 * content.
 */
public final class FrozenMap<K, V> extends LinkedHashMap<K, V> {

  public FrozenMap() {
    mutable = true;
  }

  @SuppressWarnings("unchecked")
  public static <K, V> FrozenMap<K, V> empty() {
    return (FrozenMap<K, V>) EMPTY;
  }

  /** Returns a mutable copy of this map. */
  public final FrozenMap<K, V> mutableCopy() {
    if (isEmpty()) {
      return new FrozenMap<>();
    } else {
      FrozenMap<K, V> freezableCopy = new FrozenMap<K, V>(this);
      freezableCopy.mutable = true;
      return freezableCopy;
    }
  }

  /**
   * Makes this map immutable. Subsequent calls to modifying methods will fail.
   */
  public final void makeImmutable() {
    mutable = false;
  }

  /**
   * Returns true if this map can be modified.
   */
  public final boolean isMutable() {
    return mutable;
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    @SuppressWarnings("unchecked")
    Map<K, V> other = (Map<K, V>) o;
    if (this == other) {
      return true;
    }
    if (size() != other.size()) {
      return false;
    }

    for (Map.Entry<K, V> entry : entrySet()) {
      if (!other.containsKey(entry.getKey())) {
        return false;
      }
      V ourValue = entry.getValue();
      V theirValue = other.get(entry.getKey());
      if (ourValue instanceof byte[] && theirValue instanceof byte[]) {
        if (!Arrays.equals((byte[]) ourValue, (byte[]) theirValue)) {
          return false;
        }
      } else {
        if (!ourValue.equals(theirValue)) {
          return false;
        }
      }
    }

    return true;
  }

  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final int hashCode() {
    int h = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      h += hashCodeForMap(entry.getKey()) ^ hashCodeForMap(entry.getValue());
    }
    return h;
  }

  private static int hashCodeForMap(Object o) {
    if (o instanceof byte[]) {
      // Content hash of the array; 0 is mapped to 1
      byte[] bytes = (byte[]) o;
      int length = bytes.length;
      int h = length;
      for (int i = 0; i < length; i++) {
        h = h * 31 + bytes[i];
      }
      if (h == 0) {
        h = 1;
      }
      return h;
    }
    return o.hashCode();
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> m) {
    checkMutable();
    for (K key : m.keySet()) {
      Objects.requireNonNull(key);
      V value = m.get(key);
      Objects.requireNonNull(value);
    }
    super.putAll(m);
  }

  @Override
  public final V remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  public FrozenMap(Map<K, V> m) {
    super(m);
  }

  public boolean mutable;

  public static final FrozenMap EMPTY = new FrozenMap();

  static {
    EMPTY.makeImmutable();
  }
}
