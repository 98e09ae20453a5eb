/*
 * Subclasses Rong's ConversationFragment without changing its behaviour: each override only calls
 * the superclass. newInstance creates it for ChatActivity, which places it in flContainer and
 * replaces it whenever the conversation view is rebuilt.
 */
package com.gallevio.message.letter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import io.rong.imkit.fragment.ConversationFragment

class ChatFragment : ConversationFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    return view
  }

  override fun onEditTextClick(editText: EditText) {
    super.onEditTextClick(editText)
  }

  override fun onSendToggleClick(v: View?, text: String?) {
    super.onSendToggleClick(v, text)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    @JvmStatic
    fun newInstance(): ChatFragment {
      return ChatFragment()
    }
  }
}
