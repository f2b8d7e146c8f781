package app.core;

import java.util.ArrayList;

/** Stands in for a list of elements that IndexedIterator walks by index. */
public final class FrameHeaderException extends ArrayList {
}
