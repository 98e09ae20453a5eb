package com.dorriza.base.network.api

import com.dorriza.base.model.BaseUrl

/**
 * A module's own base URLs; BaseRepo uses them when the repo gives none.
 */
interface ModuleApiBaseUrl {
    fun baseUrl(): BaseUrl?

    fun fallbackBaseUrl(): BaseUrl?
}
