/*
 * Stateless key type whose equals tests only for the exact class and whose hash is constant, so
 * all instances share one entry in hash-based collections.
 */
package ads.bidding;

// Holds no state: every instance equals every other instance.
public final class ZeroFloatKey {

  public ZeroFloatKey() {}

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (other != null) {
      final Class<?> otherClass = other.getClass();
      if (ZeroFloatKey.class == otherClass) {
        final ZeroFloatKey otherT = (ZeroFloatKey) other;
        if(
            Float.compare(
              0.f,
              0.f
            )
                == 0
        ) return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The constant hash agrees with equals, which makes every instance equal.
    return Float.floatToIntBits(0.f) + 16337;
  }
}
