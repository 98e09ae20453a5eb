/*
 * Orders menu groups by ascending sortIndex. Equal indices compare as 0, so the stable sortWith
 * keeps such groups in insertion order.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MenuGroup

class MenuGroupComparator : Comparator<MenuGroup> {

    override fun compare(o1: MenuGroup, o2: MenuGroup): Int {
        return compareValues(o1.sortIndex, o2.sortIndex)
    }
}
