package app.verify.viewmodel;

import app.context.ServiceLocator;
import app.phone.verify.core.repository.network.NetworkClient;

import o.x.b.a;
import o.x.c.j;

/**
 * Creates a network client over the shared API service when the lazy value is first read.
 */
public final class VkFailServiceProvider extends j implements a {
    public static final VkFailServiceProvider INSTANCE = new VkFailServiceProvider();

    public VkFailServiceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NetworkClient(ServiceLocator.INSTANCE.getApiService());
    }
}
