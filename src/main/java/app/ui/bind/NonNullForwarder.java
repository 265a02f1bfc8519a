package app.ui.bind;

import o.x.b.l;

import y.p.x_2;

/**
 * Observer that passes each emitted value to the handler, dropping nulls so handlers never see
 * them.
 */
public final class NonNullForwarder<T> implements x_2<T> {
    public final l handler;

    public NonNullForwarder(l handler) {
        this.handler = handler;
    }

    @Override
    public final void c(T value) {
        if (value != null) {
            this.handler.invoke(value);
        }
    }
}
