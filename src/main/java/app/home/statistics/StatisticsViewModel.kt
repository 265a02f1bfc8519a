/*
 * Supplies FetchStatisticsJob with the repository and user id, and exposes the LiveData it fills
 * with page state.
 */
package app.home.statistics

import e.b.a.r.a.prefs.PrefsStore
import app.repository.statistics.UserStatisticsRepository
import app.ui.base.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData

class StatisticsViewModel @Inject constructor(
    val userStatisticsRepository: UserStatisticsRepository,
    internal val preferencesRepository: PrefsStore
) : BaseViewModel() {

    /**
     * Read from preferences on first access, then cached for this view model's lifetime.
     */
    internal val userId by lazy { preferencesRepository.getInstagramUserId().toLong() }

    val statisticsLiveData: MutableLiveData<StatisticsPageViewState> = MutableLiveData()
}
