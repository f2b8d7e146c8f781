/*
 * Walks a source object one step at a time. The mode, fixed at construction, chooses both the
 * source's type and what each step yields. hasNext and next share the index field, which starts at
 * 0 and advances by one for each returned element.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Mode 0 yields the indices of a string, mode 1 its characters, any other mode the elements of a list.
 */
public final class IndexedIterator implements Iterator {
    public final int mode;
    /**
     * Cast on every call, to CallStateListener for modes 0 and 1 or to FrameHeaderException
     * otherwise. A source of the wrong type therefore fails with ClassCastException at the first
     * hasNext or next.
     */
    public final Object source;
    public int index;

    public IndexedIterator(int i, Object obj) {
        this.mode = i;
        this.source = obj;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                CallStateListener callStateListener = (CallStateListener) this.source;
                return this.index < callStateListener.value.length();
            case 1:
                CallStateListener callStateListener2 = (CallStateListener) this.source;
                return this.index < callStateListener2.value.length();
            default:
                FrameHeaderException frameHeaderException = (FrameHeaderException) this.source;
                return this.index < frameHeaderException.size();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                CallStateListener callStateListener = (CallStateListener) this.source;
                // Indices come back as strings: for the value "ab", mode 0 yields "0" then "1",
                // while mode 1 yields "a" then "b".
                int i2 = this.index;
                if (i2 >= callStateListener.value.length()) {
                    throw new NoSuchElementException();
                }
                this.index = i2 + 1;
                return new CallStateListener(String.valueOf(i2));
            case 1:
                CallStateListener callStateListener2 = (CallStateListener) this.source;
                int i3 = this.index;
                if (i3 >= callStateListener2.value.length()) {
                    throw new NoSuchElementException();
                }
                this.index = i3 + 1;
                return new CallStateListener(String.valueOf(callStateListener2.value.charAt(i3)));
            default:
                FrameHeaderException frameHeaderException = (FrameHeaderException) this.source;
                if (this.index >= frameHeaderException.size()) {
                    // The bounds check comes before the index moves, so a failing call leaves the
                    // iterator where it was.
                    throw new NoSuchElementException(strings.StringUtil.withPrefix(this.index, "Out of bounds index: "));
                }
                int i4 = this.index;
                this.index = i4 + 1;
                return frameHeaderException.get(i4);
        }
    }
}
