/*
 * Supplies the factory behind OtpCodeVm's repository lazy as a shared singleton. Each invoke
 * builds a new OtpRepositoryImpl from the service locator's API service, telephony service and
 * verification prefs.
 */
package app.verify.otp;

import app.data.VerificationPrefs;
import app.context.ServiceLocator;
import app.evtetra.repository.otp.OtpRepositoryImpl;

public final class RepositoryInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final RepositoryInit INSTANCE = new RepositoryInit();

    public RepositoryInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // The prefs come from the locator's context lazy and are cast to VerificationPrefs.
        return new OtpRepositoryImpl(serviceLocator.getApiService(), serviceLocator.getTelephonyService(), (VerificationPrefs) ServiceLocator.contextLazy.getValue());
    }
}
