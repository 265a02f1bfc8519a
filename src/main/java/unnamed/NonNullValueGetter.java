/*
 * Supplies a receiver descriptor on demand from the CallableDescriptor kept as target. Nothing is
 * cached, so each invoke asks the descriptor again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/**
 * Returns one of the two receiver parameters of the target callable and refuses a null result; id 0
 * reads the extension receiver, id 1 the dispatch receiver.
 */
public final class NonNullValueGetter extends Lambda<ReceiverParameterDescriptor> implements Function0<ReceiverParameterDescriptor> {

    public final int id;

    /**
     * Must be a CallableDescriptor; each call casts it.
     */
    public final Object target;

    public NonNullValueGetter(int id, Object target) {
        super(0);
        this.id = id;

        this.target = target;
    }

    @Override
    public final ReceiverParameterDescriptor invoke() {
        ReceiverParameterDescriptor result;
        switch (this.id) {
            case 0:
                result = ((CallableDescriptor) this.target).getExtensionReceiverParameter();
                // A callable with no extension receiver returns null here, and throwNpe turns that
                // into a null-pointer exception instead of returning null.
                if (result == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    return result;
                }
            case 1:
                result = ((CallableDescriptor) this.target).getDispatchReceiverParameter();
                // Top-level callables have no dispatch receiver, so for them this branch throws
                // too.
                if (result == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    return result;
                }
            default:
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
