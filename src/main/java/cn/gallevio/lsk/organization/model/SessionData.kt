/*
 * Holds the session's target, employee and user identity, which is saved as JSON under the
 * "session" preference key.
 */
package cn.gallevio.lsk.organization.model

data class SessionData(
    val targetId: Long,
    val targetType: Int,
    val employeeId: Long,
    val userId: Long,
    val loginUserId: Long,
    val address: String,
    val employeeType: Int,
    val targetTypeName: String?
)
