/*
 * Holds the line chart view of a chart layout and its bindable chart state. A subclass implements
 * the setter, and the getter returns the public field as last written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.statistics.StatisticItemViewState;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartViewBinding extends ViewDataBinding {

    public final LineChart lineChart;

    @Bindable
    public StatisticItemViewState chartModel;

    public ChartViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, LineChart lineChart) {
        super(bindingComponent, root, localFieldCount);
        this.lineChart = lineChart;
    }

    /**
     * Null is allowed here, so getChartModel may return null.
     */
    public abstract void setChartModel(@Nullable StatisticItemViewState chartModel);

    public StatisticItemViewState getChartModel() {
        return chartModel;
    }
}
