/*
 * LiveData observer that passes each non-null value to the wrapped function and drops nulls, so
 * setters such as TextSetter are never handed null.
 */
package app.ui.bind;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NonNullForwarder<T> implements Observer<T> {
    public final Function1 handler;

    public NonNullForwarder(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(T value) {
        if (value != null) {
            this.handler.invoke(value);
        }
    }
}
