package app.verify.viewmodel;

import app.context.ServiceLocator;
import app.phone.verify.core.repository.network.NetworkClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates Function0 network client over the shared API service when the lazy value is first read.
 */
public final class VkFailServiceProvider extends Lambda implements Function0 {
    public static final VkFailServiceProvider INSTANCE = new VkFailServiceProvider();

    public VkFailServiceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NetworkClient(ServiceLocator.INSTANCE.getApiService());
    }
}
