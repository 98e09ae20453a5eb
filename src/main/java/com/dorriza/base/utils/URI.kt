/*
 * URI is one ClipType value, a singleton with no members.
 */
package com.dorriza.base.utils

object URI : ClipType()
