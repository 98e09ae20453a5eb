/*
 * Holds one organization menu entry; every field except id and createTime has a default, so
 * callers may pass only those two.
 */
package cn.gallevio.lsk.organization.modelPO

import cn.gallevio.lsk.organization.model.MenuGroup

/**
 * 组织 菜单
 */
data class MenuPO (
    val id:Long,
    val name:String="",
    val cover:String="",
    val menuType:Int=0,
    /**
     * APP跳转类型
     */
    val appJumpType:String="",
    val appParameter:String="",
    val groupName:String="",
    val organizationType:Int=0,
    val sortIndex:Int=0,
    val status:Int=0,

    val createTime:String
){
    fun toMenuGroup():MenuGroup {
        return MenuGroup()
    }
}
