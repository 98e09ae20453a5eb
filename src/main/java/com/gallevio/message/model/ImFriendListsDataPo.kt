/*
 * Pairs a name with a list of ImFriendList friend entries.
 */
package com.gallevio.message.model

data class ImFriendListsDataPo(var name: String, var imFriendList: List<ImFriendList>)
