/*
 * Maps each Result emission to its data alone, which may be null.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun <T> Flow<Result<T>>.toData(): Flow<T?> = map { it.data }
