/*
 * Holds a group's owner, member count, deletion flag, name and avatar.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class GroupDetails : BaseModel() {
    var isDelete: Int = 0
    var userCount: Int = 0
    var userId: Long = 0
    var avatar: String = ""
    var name: String = ""
}
