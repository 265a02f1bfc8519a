/*
 * A frame layout that inflates view_analyze_loading into its binding when constructed and shows an
 * AnalyzeLoadingViewState. setViewState accepts null and flushes the binding at once instead of on
 * the next frame.
 */
package com.telnonia.followly.ui.home.home.analyzeloadingview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.config.inflateBinding
import app.databinding.LoadingBaseBinding
import analyze.loading.AnalyzeLoadingViewState
import com.telnonia.followly.R

class AnalyzeLoadingView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

     val binding: LoadingBaseBinding =
        inflateBinding(R.layout.view_analyze_loading)

    fun setViewState(viewState: AnalyzeLoadingViewState?) {
        with(binding) {
            loadingState = viewState
            executePendingBindings()
        }
    }
}
