/*
 * A Callable that sets the preferences repository's enabled flag to true.
 */
package app.home

import java.util.concurrent.Callable

class EnableFlagCallable(private val viewModel: HomeViewModel): Callable<Unit> {
    override fun call() = viewModel.preferencesRepository.setEnabled(true)
}
