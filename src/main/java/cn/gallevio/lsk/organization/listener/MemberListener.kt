/*
 * Callback contract with two hooks: one asks to show a filter, one reports a clicked member, which
 * may be null.
 */
package cn.gallevio.lsk.organization.listener

import cn.gallevio.lsk.organization.model.Member

interface MemberListener {

    fun showFilter()

    fun onClick(member: Member?)

}
