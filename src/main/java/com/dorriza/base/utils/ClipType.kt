/*
 * Declares a sealed base type with no members, so its subtypes form a closed set.
 */
package com.dorriza.base.utils

sealed class ClipType
