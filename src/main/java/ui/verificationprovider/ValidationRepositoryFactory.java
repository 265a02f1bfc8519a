/*
 * Builds the validation repository. invoke gathers the API client, telephony service, preferences
 * and error registry from ServiceLocator, adds the application PackageManager, and returns a new
 * ValidationRepositoryImpl on every call. As a Function0 singleton it serves as the lazy
 * initializer for ProviderFragment's presenter.
 */
package ui.verificationprovider;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.CountryCodeResolver;
import app.data.ErrorItemRegistry;
import app.data.VerificationPrefs;
import app.context.AppContextHolder;
import app.context.ServiceLocator;
import app.api.client.ApiClientBase;
import app.verify.repository.validation.ValidationRepositoryImpl;

public final class ValidationRepositoryFactory extends Lambda
implements Function0 {
	public static final ValidationRepositoryFactory INSTANCE = new ValidationRepositoryFactory();

	@Override
	public Object invoke() {
		ServiceLocator locator = ServiceLocator.INSTANCE;
		ApiClientBase apiClient = locator.getApiService();
		CountryCodeResolver countryCodeResolver = locator.getTelephonyService();
		VerificationPrefs prefs = (VerificationPrefs) ServiceLocator.contextLazy.getValue();
		ErrorItemRegistry errorRegistry = (ErrorItemRegistry) ServiceLocator.coreLazy.getValue();
		Context context = AppContextHolder.context;
		// AppContextHolder.context must be set before invoke; if it is not,
		// throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException
		// naming "context".
		if (context != null) {
			PackageManager packageManager = context.getPackageManager();
			Intrinsics.checkExpressionValueIsNotNull(packageManager, "ContextModule.providePackageManager()");
			return new ValidationRepositoryImpl(apiClient, countryCodeResolver, prefs, errorRegistry, packageManager);

		} else {
			Intrinsics.throwUninitializedPropertyAccessException("context");
			throw null;
		}
	}

	public ValidationRepositoryFactory() {
		// Arity 0 matches Function0's no-argument invoke.
		super(0);
	}
}
