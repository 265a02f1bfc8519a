package desk360.span;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds a callback and the position of the item it was created for.
 */
public final class SpanClickHandler implements TextViewBindingAdapter.OnTextChanged {

    public final SpanCallback callback;
    /**
     * The position is fixed when the handler is built and does not change afterwards.
     */
    public final int position;

    public SpanClickHandler(SpanCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * Forwards a text change of the watched view to the callback, tagged with this handler's position.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.onSpanClick(position, s, start, before, count);
    }

    public interface SpanCallback {
        /**
         * The start and end arguments give a range within content, and position identifies the
         * item the span belongs to.
         */
        void onSpanClick(int resId, CharSequence content, int start, int end, int position);
    }
}
