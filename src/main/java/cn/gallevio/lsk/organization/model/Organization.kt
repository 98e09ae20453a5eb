/*
 * Holds one organization membership as an immutable data class, with derived properties for
 * showing the target type name and deciding whether to show it.
 */
package cn.gallevio.lsk.organization.model

data class Organization(
    val address: String,
    val city: String,
    val employeeId: Long,
    val employeeName: String,
    val employeeType: Int,
    val logo: String,
    val name: String,
    val organizationRoleIds: String,
    val targetTypeName: String,
    val targetId: Long ,  //  所属组织的组织机构id
    val targetType: Int,  //  目标类型
    val userId: Long,  // 用户id
    val avatar: String
) {
    val targetTypeStr: String
        get() = targetTypeName

    /**
     * False when targetTypeName is empty, so callers can hide an empty type label.
     */
    val isShowTargetType: Boolean
        get() = targetTypeStr.isNotEmpty()

}
