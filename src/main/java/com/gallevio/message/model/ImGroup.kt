/*
 * Group record, not a BaseModel, with its own Long id and timestamps.
 */
package com.gallevio.message.model

class ImGroup {
    var id = 0.toLong()
    var name = ""
    var avatar = ""
    var userId = 0
    var userCount = 0
    var isDelete = 0
    var updateTime = ""
    var createTime = ""
}
