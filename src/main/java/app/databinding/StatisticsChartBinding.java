/*
 * Binds a statistics chart item made of a line chart handed to the parent binding, a root layout
 * and a title text view whose text comes from the chart model's statistic data. A long bit mask
 * records pending work. setChartModel and invalidateAll set a bit and request a rebind, and
 * executeBindings later swaps the mask to zero under the lock. It pushes the title only if bit 0
 * or bit 1 was set. The mask starts as all ones and the constructor narrows it to the
 * invalidate-all bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.statistics.StatisticData;
import app.home.statistics.StatisticItemViewState;

import com.github.mikephil.charting.charts.LineChart;
import com.telnonia.followly.R;

public class StatisticsChartBinding extends ChartViewBinding  {

    /**
     * Maps the chart's view id to slot 2 of the bindings array, while slots 0 and 1 hold the root
     * layout and the title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineChartStatistic, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public StatisticsChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested because the views fill indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatisticsChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LineChart) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // Registering the binding on the root under the library's key lets it be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Only the invalidate-all bit is left, so the first executeBindings refreshes the
            // title even before a model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the mask under the lock means a setter running after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StatisticItemViewState statisticsModel = this.chartModel;
        String statisticsModelStatisticDataTitle = null;
        // Bit 0 (model set) and bit 1 (invalidate all) both lead to the same title refresh.
        long changedFlags = dirtyFlags & 0x3L;

        if (changedFlags != 0L) {
            StatisticData statisticsModelStatisticData;
            if (statisticsModel != null) {
                statisticsModelStatisticData = statisticsModel.statisticData;
            } else {
                statisticsModelStatisticData = null;
            }
            // A null model or null statistic data leaves the title null, and that null is still
            // passed to setText below.
            if (statisticsModelStatisticData != null) {
                statisticsModelStatisticDataTitle = statisticsModelStatisticData.title;
            }
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, statisticsModelStatisticDataTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setChartModel(@Nullable StatisticItemViewState chartModel) {
        this.chartModel = chartModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 25 that setVariable accepts, so observers of this binding see the
        // model change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /*flag mapping
        flag 0 (0x1L): chartModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type for id 25 throws
        // ClassCastException on the cast.
        if (25 == variableId) {
            setChartModel((StatisticItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
