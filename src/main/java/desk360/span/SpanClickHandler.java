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
         * sourceId is the handler's position, which tells the callback which field changed; the
         * rest are the text change's own arguments.
         */
        void onSpanClick(int sourceId, CharSequence content, int start, int before, int count);
    }
}
