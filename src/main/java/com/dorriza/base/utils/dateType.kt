/*
 * A memberless marker annotation, kept in source only and absent from compiled classes.
 */
package com.dorriza.base.utils

@Retention(AnnotationRetention.SOURCE)
annotation class dateType()
