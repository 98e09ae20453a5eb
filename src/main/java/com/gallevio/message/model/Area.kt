/*
 * A named grouping that holds friend entries and user details, both empty by default.
 */
package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class Area : BaseModel() {
    var name: String = ""
    var imFriendList: List<ImFriendList> = arrayListOf()
    var userDetailList: List<UserDetail> = arrayListOf()
}
