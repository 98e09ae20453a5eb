package com.gallevio.message.letter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorriza.base.ui.bindingAdapter.bindImageUrl
import com.dorriza.base.utils.DateUtil
import com.gallevio.message.databinding.ViewItemLetterBinding
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/**
 * The conversation list of the message tab (MessageFragment's content): the IM kit's list of the
 * client's conversations, each row drawn as view_item_letter and opening its chat. The kit reads
 * the list again on every resume, whenever MessageFragment hands on an arriving message
 * (onEventMainThread) and whenever a user's or a group's name comes to the cache.
 */
class LetterFragment : ConversationListFragment() {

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

    override fun newView(context: Context, parent: ViewGroup): View =
        ViewItemLetterBinding.inflateView(LayoutInflater.from(context), parent, false).root

    override fun bindView(view: View, position: Int, conversation: Conversation) {
        val binding = DataBindingUtil.getBinding<ViewItemLetterBinding>(view)!!
        binding.nameView.text = titleOf(conversation)
        bindImageUrl(binding.avatarView, portraitOf(conversation))
        // Only a text message has words to show; other contents leave the line empty.
        binding.messageView.text = (conversation.latestMessage as? TextMessage)?.content ?: ""
        binding.timeView.text =
            if (conversation.sentTime > 0) DateUtil.getPostTime(resources, conversation.sentTime) else ""
        val unread = conversation.unreadMessageCount
        binding.unreadViewLeft.visibility = if (unread > 0) View.VISIBLE else View.GONE
        binding.unreadCountView.text = if (unread > 99) "..." else unread.toString()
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
