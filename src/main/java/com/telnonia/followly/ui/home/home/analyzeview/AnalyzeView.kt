/*
 * A card that shows the statistics grid. It inflates view_analyze into its binding, forwards
 * AnalyzeViewState to it, and turns taps on fourteen rows into AnalyzeCategory callbacks. Each row
 * gets an ItemClickListener holding an index, which that class maps to a category before calling
 * analyzeItemClickListener.
 */
package com.telnonia.followly.ui.home.home.analyzeview

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.config.inflateBinding
import app.databinding.StatisticsGridBinding
import analyze.view.AnalyzeCategory
import analyze.view.AnalyzeViewState
import com.telnonia.followly.R

class AnalyzeView(context: Context, attrs: AttributeSet) :
    CardView(context, attrs) {

    val binding: StatisticsGridBinding =
        inflateBinding(R.layout.view_analyze)

        /**
         * This stays null until setAnalyzeItemClickListener runs. Taps before then do nothing,
         * because ItemClickListener reads it at click time with a safe call.
         */
        internal var analyzeItemClickListener: ((AnalyzeCategory) -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        // The index, not the number in the row name, picks the category. For example, statsRow35
        // gets 0, which maps to WHO_BLOCKED_YOU. Changing an index here remaps that row.
        with(binding) {
            statsRow35.setOnClickListener(ItemClickListener(0, this@AnalyzeView))
            statsRow27.setOnClickListener(ItemClickListener(1, this@AnalyzeView))
            statsRow21.setOnClickListener(ItemClickListener(2, this@AnalyzeView))
            statsRow23.setOnClickListener(ItemClickListener(3, this@AnalyzeView))
            statsRow19.setOnClickListener(ItemClickListener(4, this@AnalyzeView))
            statsRow15.setOnClickListener(ItemClickListener(5, this@AnalyzeView))
            statsRow3.setOnClickListener(ItemClickListener(6, this@AnalyzeView))
            statsRow1.setOnClickListener(ItemClickListener(7, this@AnalyzeView))
            statsRow31.setOnClickListener(ItemClickListener(8, this@AnalyzeView))
            statsRow25.setOnClickListener(ItemClickListener(9, this@AnalyzeView))
            statsRow29.setOnClickListener(ItemClickListener(10, this@AnalyzeView))
            statsRow33.setOnClickListener(ItemClickListener(11, this@AnalyzeView))
            statsRow5.setOnClickListener(ItemClickListener(12, this@AnalyzeView))
            statsRow17.setOnClickListener(ItemClickListener(13, this@AnalyzeView))
        }
    }

    fun setAnalyzeItemClickListener(listener: (AnalyzeCategory) -> Unit) {
        analyzeItemClickListener = listener
    }

    fun setViewState(viewState: AnalyzeViewState?) {
        with(binding) {
            setGridViewModel(viewState)
            executePendingBindings()
        }
    }
}
