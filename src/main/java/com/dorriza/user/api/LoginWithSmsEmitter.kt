/*
 * Holds one Resource and emits that same instance into whatever LiveDataScope it is invoked with.
 */
package com.dorriza.user.api

import androidx.lifecycle.LiveDataScope
import com.dorriza.base.model.api.Resource

internal class LoginWithSmsEmitter(private val resource: Resource<Any>) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<Any>>) {
        scope.emit(resource)
    }
}
