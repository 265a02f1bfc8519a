/*
 * One suspend call that returns the init payload wrapped in an ApiResult; call it from a
 * coroutine.
 */
package app.evtetra.repository.init

import app.api.model.ApiResult
import app.provider.item.InitResponse

/** POST init: the providers, texts and settings the verification screens start from. */
interface InitRepository {
    suspend fun getInitResponse(): ApiResult<InitResponse>
}
