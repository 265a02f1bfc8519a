/*
 * Generic base for bottom-sheet fragments that bind a layout of type B. Dagger injects the members
 * in onAttach before super, so they are ready before onCreate. onCreateView inflates the layout
 * without attaching it to the container, makes the fragment the binding's lifecycle owner and
 * returns the root as the sheet's content.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.di.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/** Base of the app's bottom sheets: injected when attached, content inflated through data binding. */
abstract class BaseBottomSheetFragment<B : ViewDataBinding> : BottomSheetDialogFragment(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    lateinit var binding: B
        private set

    abstract fun getLayoutResId(): Int

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }
}
