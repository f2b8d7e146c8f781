package app.core;

import text.SpanFlags;

/** Stands in for the emoji span builder callback (EmojiProcessor's span collector): adds spans, then hands back the result. */
public interface SpanApplier {
    boolean applySpan(CharSequence text, int start, int end, SpanFlags flags);

    Object getResult();
}
