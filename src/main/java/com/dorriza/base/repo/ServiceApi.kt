/*
 * Class annotation kept at runtime, so reflection can read its string value.
 */
package com.dorriza.base.repo

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceApi(val value: String = "")
