/*
 * Subclasses Gson's TypeToken to capture the PageResult<*> type for use at runtime.
 */
package com.dorriza.base.repo

import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.page.PageResult

open class BaseRepoPageCacheGetType1 : TypeToken<PageResult<*>>()
