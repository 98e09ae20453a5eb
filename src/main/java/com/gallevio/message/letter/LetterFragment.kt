package com.gallevio.message.letter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.bindingAdapter.bindImageUrl
import com.dorriza.base.utils.DateUtil
import com.gallevio.message.R
import com.gallevio.message.databinding.ViewItemLetterBinding
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * The conversation list of the message tab (MessageFragment's content): the IM client's
 * conversations, each row opening its chat. The list is read again on every resume and whenever
 * MessageFragment hands on an arriving message (onEventMainThread).
 */
class LetterFragment : Fragment() {

    companion object {
        /**
         * The context is the caller's; the list needs nothing from it.
         */
        fun newInstance(@Suppress("UNUSED_PARAMETER") context: Context): LetterFragment {
            val args = Bundle()
            val fragment = LetterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter = object : RecycleAdapter<Conversation>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_letter
        }

        override fun onBindData(binding: ViewDataBinding, item: Conversation, position: Int) {
            super.onBindData(binding, item, position)
            binding as ViewItemLetterBinding
            val title = titleOf(item)
            binding.nameView.text = title
            bindImageUrl(binding.avatarView, portraitOf(item))
            // Only a text message has words to show; other contents leave the line empty.
            binding.messageView.text = (item.latestMessage as? TextMessage)?.content ?: ""
            binding.timeView.text =
                if (item.sentTime > 0) DateUtil.getPostTime(resources, item.sentTime) else ""
            val unread = item.unreadMessageCount
            binding.unreadViewLeft.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.unreadCountView.text = if (unread > 99) "..." else unread.toString()
            binding.root.setOnClickListener {
                RongIM.getInstance().startConversation(
                    requireContext(), item.conversationType, item.targetId, title
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return list
    }

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    /**
     * A message arrived: the conversations (their last messages and unread counts) are read again.
     */
    fun onEventMainThread(message: Message?) {
        loadConversations()
    }

    private fun loadConversations() {
        RongIMClient.getInstance()
            .getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(conversations: List<Conversation>?) {
                    adapter.getDataList().clear()
                    conversations?.let { adapter.getDataList().addAll(it) }
                    adapter.notifyDataChange()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    /**
     * The group's or the user's name the user info provider gives, else the target id.
     */
    private fun titleOf(conversation: Conversation): String {
        val name = if (conversation.conversationType == Conversation.ConversationType.GROUP) {
            RongUserInfoManager.getInstance().getGroupInfo(conversation.targetId)?.name
        } else {
            RongUserInfoManager.getInstance().getUserInfo(conversation.targetId)?.name
        }
        return if (name.isNullOrEmpty()) conversation.targetId else name
    }

    private fun portraitOf(conversation: Conversation): String? {
        val portrait = if (conversation.conversationType == Conversation.ConversationType.GROUP) {
            RongUserInfoManager.getInstance().getGroupInfo(conversation.targetId)?.portraitUri
        } else {
            RongUserInfoManager.getInstance().getUserInfo(conversation.targetId)?.portraitUri
        }
        return portrait?.toString()
    }
}
