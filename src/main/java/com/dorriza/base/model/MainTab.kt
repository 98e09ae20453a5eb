/*
 * Describes one main tab: selected and unselected icon ids, title, selection state, gone flag and
 * unread count.
 */
package com.dorriza.base.model

class MainTab : BaseModel() {

    @JvmField
    var unSelectIconId: Int = 0
    @JvmField
    var selectIconId: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var isSelect: Boolean = false

    @JvmField
    var isGone: Boolean = false
    @JvmField
    var unRead: Int = 0
}
