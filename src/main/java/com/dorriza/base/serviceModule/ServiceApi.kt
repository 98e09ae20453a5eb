/*
 * Runtime retention is required because BaseServiceManager reads this annotation by reflection.
 */
package com.dorriza.base.serviceModule

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceApi(val value: String = "")
