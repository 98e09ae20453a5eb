/*
 * Singleton ClipType that adds no members of its own.
 */
package com.dorriza.base.utils

object TEXT : ClipType()
