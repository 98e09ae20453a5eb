/*
 * Declares HTML as a singleton ClipType with no members of its own.
 */
package com.dorriza.base.utils

object HTML : ClipType()
