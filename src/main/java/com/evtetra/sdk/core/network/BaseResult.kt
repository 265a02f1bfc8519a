package com.evtetra.sdk.core.network

import androidx.annotation.Keep

/** Base of every response's result object. */
@Keep
open class BaseResult
