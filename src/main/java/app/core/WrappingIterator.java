package app.core;

import java.util.Iterator;

/** An iterator that wraps each string of a delegate iterator in a new element. */
public final class WrappingIterator implements Iterator {
  public final Iterator delegate;

  public WrappingIterator(Iterator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    String input = (String) delegate.next();
    return new CallStateListener(input);
  }
}
