/*
 * Generic base for activities that bind a layout of type B. onCreate injects the Dagger members
 * before super.onCreate, so the injected fields exist before any fragments are restored. It then
 * inflates the layout and makes the activity the binding's lifecycle owner, so LiveData-backed
 * bindings follow its lifecycle. View models come from a provider built on first use.
 */
package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.ui.subscription.SubscriptionNavigator
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import e.b.a.r.a.prefs.PrefsStore

/**
 * Base of the app's activities: injected by the app's component (the four fields below), the
 * content view inflated from getLayoutResId() through data binding, and view models from the
 * injected factory.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var preferencesRepository: PrefsStore
    lateinit var subscriptionNavigator: SubscriptionNavigator

    lateinit var binding: B
        private set

    /**
     * Reads viewModelFactory, so first access must come after injection in onCreate; NONE means no
     * locking, so use it only on the main thread.
     */
    val viewModelProvider: ViewModelProvider by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
    }

    abstract fun getLayoutResId(): Int

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
    }

    /** True while the activity is at least started, so dialogs and ads may be shown. */
    fun isActiveState(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing

    /**
     * The paywall came back cancelled with "error_occurred": the credit-card paywall could not be
     * used, so the Google Play paywall is opened instead.
     */
    fun handleResultError() {
        subscriptionNavigator.navigateToGooglePlaySubscriptions(this)
    }

}
