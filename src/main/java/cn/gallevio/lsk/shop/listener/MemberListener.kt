/*
 * Callback for a member being clicked and for a request to show the filter.
 */
package cn.gallevio.lsk.shop.listener

import cn.gallevio.lsk.shop.model.Member

interface MemberListener {
    fun onClick(member: Member)
    fun showFilter()
}
