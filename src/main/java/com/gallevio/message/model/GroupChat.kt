/*
 * A plain group chat record whose fields all start at zero or empty.
 */
package com.gallevio.message.model

class GroupChat {
    var id = 0
    var avatar = ""
    var createTime = ""
    var isDelete = 0
    var userCount = 0
    var name = ""
    var updateTime = ""
    var userId = 0
}
