/*
 * Yes-or-no test on an adapter position, for callers that pick positions.
 */
package com.dorriza.base.recyclerview

interface PositionFilter {

    fun isTrue(position: Int): Boolean

}
