/*
 * A history entry compared and hashed by keyWord alone, so entries sharing a keyword are equal
 * whatever their timeStamp.
 */
package com.dorriza.base.model

//历史
class History : BaseModel() {

    @JvmField
    var keyWord: String? = null


    @JvmField
    var timeStamp: Long = 0


    override fun equals(other: Any?): Boolean {
        return keyWord == (other as History).keyWord
    }

    override fun hashCode(): Int {
        return keyWord.hashCode()
    }

}
