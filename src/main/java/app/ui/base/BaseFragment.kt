/*
 * Base for fragments that bind a layout of type B and receive Dagger-injected members in onAttach.
 * After onCreateView inflates the layout and ties the binding to the view's lifecycle,
 * onViewCreated calls initViews and then onReady, so subclasses can use binding in both. Two
 * lazily built providers give view models scoped to this fragment or shared with its activity.
 * Both use the injected factory, which is also the default factory. Rx subscriptions added to
 * disposables are cleared when the fragment is destroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's fragments: injected by the app's component when attached, the view inflated
 * from getLayoutResId() through data binding, then onReady() once the view exists. View models
 * come from the injected factory, scoped to this fragment or to its activity.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: B
        private set

    val disposables = CompositeDisposable()

    /**
     * Lazy with no locking: first access must come after onAttach, where the factory is injected,
     * and must be on the main thread.
     */
    val viewModelProvider: ViewModelProvider by lazy(LazyThreadSafetyMode.NONE) { createViewModelProvider() }
    val activityViewModelProvider: ViewModelProvider by lazy(LazyThreadSafetyMode.NONE) { createActivityViewModelProvider() }

    abstract fun getLayoutResId(): Int

    /** Called when the view and its binding are ready. */
    open fun onReady() {}

    open fun initViews() {}

    fun createViewModelProvider() = ViewModelProvider(this, viewModelFactory)

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    fun createActivityViewModelProvider() = ViewModelProvider(requireActivity(), viewModelFactory)

    /** View model shared with the host activity, resolved on first use. */
    inline fun <reified VM : ViewModel> parentViewModels(): Lazy<VM> =
        lazy(LazyThreadSafetyMode.NONE) { createActivityViewModelProvider().get(VM::class.java) }

    /** `by viewModels()` builds through the injected factory too. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    /** Rebinds the views to the current data of the binding. */
    fun refreshData() {
        // invalidateAll marks every binding expression dirty, and executePendingBindings evaluates
        // them now rather than at the next frame.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    /** The content arrived: the views show it at once. */
    fun onContentLoaded() = refreshData()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // viewLifecycleOwner ties LiveData updates to the view, so a destroyed view stops
        // receiving them while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onReady()
    }

    override fun onDestroy() {
        // clear disposes every subscription but leaves the container usable, unlike dispose.
        disposables.clear()
        super.onDestroy()
    }
}
