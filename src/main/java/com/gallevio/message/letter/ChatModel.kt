/*
 * Holds the chat's target id, which ChatActivity sets from the launch URI.
 */
package com.gallevio.message.letter

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel

class ChatModel(app: Application?) : UIViewModel(app!!) {

  var targetId: String? = ""

  fun setGroupId(groupId: Long) {

  }
}
