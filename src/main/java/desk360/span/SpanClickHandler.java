package desk360.span;

import y.k.o.b;

/**
 * Holds a callback and the position of the item it was created for.
 */
public final class SpanClickHandler implements b.d {

    public final SpanCallback callback;
    /**
     * The position is fixed when the handler is built and does not change afterwards.
     */
    public final int position;

    public SpanClickHandler(SpanCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface SpanCallback {
        /**
         * The start and end arguments give a range within content, and position identifies the
         * item the span belongs to.
         */
        void onSpanClick(int resId, CharSequence content, int start, int end, int position);
    }
}
