/*
 * Shows each StatisticData as one read-only line chart in a RecyclerView row. onCreateViewHolder
 * inflates the row binding and keeps it in the holder. onBindViewHolder passes the item to data
 * binding, then styles the chart and turns the string values into points. Every bind builds a new
 * LineData and sets it on the chart, so a recycled row shows none of the series it held before.
 */
package app.home.statistics

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.telnonia.followly.R

import app.databinding.ChartViewBinding
import app.config.AppUtils as ViewUtils

class StatisticsAdapter : RecyclerView.Adapter<StatisticsAdapter.StatisticViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself, and each string in it must parse
     * as a number when its row is bound.
     */
    var items: List<StatisticData> = emptyList()

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: StatisticViewHolder, position: Int) =
        holder.binding.run {
            val statisticData = items[position]

            setChartModel(StatisticItemViewState(statisticData))
            // Applies the pending binding values right away instead of on the next frame, so the
            // row's bound views are updated before the chart is set up below.
            executePendingBindings()

            lineChart.run {
                setTouchEnabled(false)
                setPinchZoom(false)
                description.isEnabled = false
                legend.isEnabled = false
                setExtraBottomOffset(5f)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.granularity = 1f
                xAxis.textColor = ContextCompat.getColor(context, android.R.color.white)
                xAxis.textSize = 14f
                xAxis.typeface = ResourcesCompat.getFont(context, R.font.campton_medium)
                // Forcing the label count to the number of points puts one label at each x from 1
                // to size; for example, five values give labels at 1 through 5.
                xAxis.setLabelCount(statisticData.data.size, true)
                axisRight.isEnabled = false
                axisLeft.run {
                    textColor = ContextCompat.getColor(context, android.R.color.white)
                    textSize = 14f
                    typeface = ResourcesCompat.getFont(context, R.font.campton_medium)
                    valueFormatter = OneDecimalValueFormatter()
                }

                val entries = ArrayList<Entry>()
                // Points start at x = 1, so the values "10" and "12" become (1, 10) and (2, 12); a
                // non-numeric string throws NumberFormatException here.
                statisticData.data.forEachIndexed { index, value ->
                    entries.add(Entry(index + 1f, value.toFloat()))
                }

                val dataSet = LineDataSet(entries, "")
                dataSet.apply {
                    valueTextColor = ContextCompat.getColor(context, R.color.analyze_blue)
                    valueTextSize = 12f
                    valueTypeface = ResourcesCompat.getFont(context, R.font.campton_book)
                    valueFormatter = TwoDecimalValueFormatter()
                    lineWidth = 3f
                    circleRadius = 8f
                    setCircleColor(ContextCompat.getColor(context, R.color.analyze_blue))
                    setDrawValues(true)
                }

                data = LineData(dataSet)
                animateX(300)
                invalidate()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StatisticViewHolder(
        ViewUtils.inflateBinding(
            parent, R.layout.item_statistic, false
        )
    )

    inner class StatisticViewHolder(val binding: ChartViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
