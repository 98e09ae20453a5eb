/*
 * Pairs a group value of type G with its list of child items.
 */
package com.dorriza.base.model

class Group<G, T> : BaseModel() {

    @JvmField
    var group: G? = null
    @JvmField
    var childs: List<T> = ArrayList()
}
