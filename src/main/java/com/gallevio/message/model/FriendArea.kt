package com.gallevio.message.model

import com.dorriza.base.model.BaseModel

class FriendArea : BaseModel() {
    var name: String = ""
    /**
     * Equality goes by the name; other properties are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is FriendArea && name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
