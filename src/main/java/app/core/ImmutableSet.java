/*
 * Base for immutable sets, with the factory that hashes elements into an open-addressed table.
 * construct removes duplicates in place, compacting the unique elements to the front of the
 * caller's array. It then returns an empty set, a singleton, or a regular set holding the
 * elements, the table, its mask and the sum of hash codes. If duplicates left the table oversized,
 * it rebuilds from the compacted prefix. equals compares sets by size and containment.
 */
package app.core;

import app.text.StringUtil;
import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int DEFAULT_FLAGS = 0;
    public transient ImmutableList cachedList;

    /**
     * Returns a power of two that keeps the load at or below 0.7. Example: 5 gives
     * highestOneBit(4)=4, doubled to 8, and 8*0.7=5.6 is at least 5, so 8.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        } else if (max < 1073741824) {
            return 1073741824;
        } else {
            throw new IllegalArgumentException("collection too large");
        }
    }

    public static ImmutableSet construct(int n, Object... elements) {
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        } else if (n != 1) {
            int chooseTableSize = chooseTableSize(n);
            Object[] objArr = new Object[chooseTableSize];
            // The table length is a power of two, so this mask turns a hash into a slot index.
            int i = chooseTableSize - 1;
            int i2 = 0;
            int hash = 0;
            for (int i3 = 0; i3 < n; i3++) {
                Object obj = elements[i3];
                if (obj != null) {
                    int hashCode = obj.hashCode();
                    // Smear the hash code before probing the open-addressed table
                    int rotateLeft = (int) (461845907 * Integer.rotateLeft((int) (-862048943 * hashCode), 15));
                    while (true) {
                        int i4 = rotateLeft & i;
                        Object obj2 = objArr[i4];
                        if (obj2 == null) {
                            // Writes each unique element back over the input at position i2, which
                            // never passes i3, so no unread entry is overwritten.
                            elements[i2] = obj;
                            objArr[i4] = obj;
                            // Sums the raw hash codes, not the smeared ones, which follows the Set
                            // rule for hashCode.
                            hash += hashCode;
                            i2++;
                            break;
                        } else if (obj2.equals(obj)) {
                            break;
                        } else {
                            // Linear probing: on a collision with an unequal element, try the next
                            // slot.
                            rotateLeft++;
                        }
                    }
                } else {
                    throw new NullPointerException(StringUtil.concat(i3, "at index "));
                }
            }
            // Clears the slots that duplicates left behind. Example: [a, b, a] yields i2=2 and
            // elements[2] set to null.
            Arrays.fill(elements, i2, n, (Object) null);
            if (i2 == 1) {
                Object obj3 = elements[0];
                obj3.getClass();
                return new SingletonImmutableSet(obj3);
            } else if (chooseTableSize(i2) < chooseTableSize / 2) {
                return construct(i2, elements);
            } else {
                Object[] objArr2 = i2 < 10 ? Arrays.copyOf(elements, i2) : elements;
                return new RegularImmutableSet(hash, i, i2, objArr2, objArr);
            }
        } else {
            Object obj4 = elements[0];
            obj4.getClass();
            return new SingletonImmutableSet(obj4);
        }
    }

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            immutableSet.getClass();
            // Two regular sets with different hash sums cannot be equal, so this skips the
            // containment scan.
            if ((immutableSet instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() != set.size() || !containsAll(set)) {
                    z = false;
                }
                return z;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override // java.util.Set
    public abstract int hashCode();
}
