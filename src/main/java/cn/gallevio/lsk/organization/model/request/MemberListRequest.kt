/*
 * Carries member-list query filters, all optional except id, plus page and pageSize for paging.
 */
package cn.gallevio.lsk.organization.model.request

data class MemberListRequest(
    val id: Long?,
    val gradeId: Long? = null,
    val labelId: Long? = null,
    val sourceType: Long? = null,
    //关键字
    val keyword: String? = null,
    val page: Int,
    val pageSize: Int
)
