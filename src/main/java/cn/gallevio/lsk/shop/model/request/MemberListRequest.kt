/*
 * Paged member-list query; the grade, label, source type and keyword filters default to null.
 */
package cn.gallevio.lsk.shop.model.request

data class MemberListRequest(
        val id:Long,
        val gradeId:Long? = null,
        val labelId:Long? = null,
        val sourceType:Long? = null,
        val keyword:String? = null,
        val page:Int,
        val pageSize:Int
)
