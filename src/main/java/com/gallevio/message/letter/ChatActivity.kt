/*
 * Hosts one chat screen for a private or group conversation, embedding ChatFragment and driving
 * the navigation bar around it. onCreateContent reads the target id and conversation type from the
 * launch URI and registers a broadcast receiver that forwards private messages to the fragment. It
 * also installs Rong listeners for user and group info, mentions and typing status. Group data
 * loaded by AddressBookModel fills conversationArgs, which the right-hand button passes to the
 * group details screen. That screen's result can rename the title, close this screen or rebuild
 * the fragment, and onDestroy unregisters the receiver and clears the listeners.
 */
package com.gallevio.message.letter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.livedata.map
import com.dorriza.base.livedata.observe
import com.dorriza.base.ui.components.AndroidBug5497Workaround
import com.dorriza.base.utils.showToast
import com.dorriza.route.Constants
import com.dorriza.route.user.UserService
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.addressbook.atfriend.AtFriendActivity
import com.gallevio.message.addressbook.groupchatdetails.GroupChatDetailsActivity
import com.gallevio.message.dialog.ReportDialog
import com.gallevio.message.model.User
import io.rong.imkit.RongUserCacheListener
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.mention.IMentionedInputListener
import io.rong.imkit.mention.RongMentionManager
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.imlib.typingmessage.TypingStatus
import java.util.Locale

class ChatActivity : BaseActivity() {

    /**
     * Created in initReceiver and registered in onCreateContent; onDestroy unregisters this same
     * instance, so it must not be replaced in between.
     */
    private var messageReceiver: MessageReceiver? = null
    private var receiverFilter: IntentFilter? = null
    /**
     * Set by showConversationFragment and dereferenced with !! in MessageReceiver; the fragment is
     * created in onCreateContent on the main thread, so no broadcast can be handled before it
     * exists.
     */
    private var conversationFragment: ConversationFragment? = null

    @Autowired(name = "/user/service")
    lateinit var service: UserService

    /**
     * Taken from the URI's title parameter, else from the cached user or group name; restored when
     * the peer's typing status set becomes empty.
     */
    private var conversationTitle: String? = null
    /**
     * Parsed from the URI's last path segment, uppercased and matched by name, so a path ending in
     * group gives GROUP; null when the URI has no path segment.
     */
    private var conversationType: Conversation.ConversationType? = null

    private var inputMethodManager: InputMethodManager? = null

    val model: ChatModel by viewModels()

    val groupModel: AddressBookModel by viewModels()

    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
    }

    val statusBar: Bar by statusBarDelegate

    /**
     * Filled by the groupChats observer only when a loaded group matches targetId; onClickRight
     * treats an id of 0, the default when nothing was stored, as not being in the group.
     */
    private val conversationArgs: Bundle = Bundle()

    private var isFirstLaunch: Boolean = true

    /**
     * Turns a user id into a User built from the avatar and name fields of the service result,
     * using empty strings when a field or the result is missing.
     */
    private val userInfoTrans = SimpleTrans.switchMap<Long, User> { userId ->
        Log.e(ChatActivity::class.java.name, "$userId")
        service.getUserInfo(userId).map {
            val avatar = it?.getString("avatar") ?: ""
            val name = it?.getString("name") ?: ""
            User(avatar, name).apply { id = userId!! }
        }
    }

    inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            val action = intent.action
            // The filter registers only this action, so other broadcasts are not expected here.
            if (Constants.privateMsgAction == action) {
                val message: Message? = intent.getParcelableExtra(Constants.EXTRA.imMessage)
                // Hands the parcelable message to the embedded fragment through the same entry
                // point the IM event bus uses.
                conversationFragment!!.onEventMainThread(message)
            }
        }
    }

    private fun initReceiver() {
        receiverFilter = IntentFilter()
        receiverFilter!!.addAction(Constants.privateMsgAction)
        messageReceiver = MessageReceiver()
    }

    override fun obtainViewModel(): ChatModel {
        return model
    }

    override fun provideTitle(): String? = null

    /**
     * Each call builds a new fragment and replaces whatever is in flContainer, so a second call
     * resets the conversation view and repoints conversationFragment.
     */
    private fun showConversationFragment() {
        conversationFragment = ChatFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flContainer, conversationFragment as ChatFragment)
            commit()
        }
    }

    override fun onClickRight(view: View?) {
        super.onClickRight(view)
        // Group chats open the details screen with the stored args under request code 100, which
        // onActivityResult handles; every other type opens the report dialog.
        if (conversationType == Conversation.ConversationType.GROUP) {
            if (conversationArgs.getInt("id") == 0) {
                showToast("您不在该群")
            } else {
                val intent = Intent(this, GroupChatDetailsActivity::class.java)
                intent.putExtras(conversationArgs)
                startActivityForResult(intent, 100)
            }
        } else {
            val jubao = ReportDialog.newInstance()
            jubao.show(supportFragmentManager)
        }
    }

    override fun onCreateContent(
        parent: ViewGroup,
        bundle: Bundle?,
    ) {
        initReceiver()
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Registered as not exported, so broadcasts from other apps do not reach it.
        registerReceiver(messageReceiver, receiverFilter!!, Context.RECEIVER_NOT_EXPORTED)
        showConversationFragment()
        // The launch intent must carry a data URI; for example a URI ending in
        // /private?targetId=42 yields type PRIVATE and target 42.
        val targetId: String? = intent.data!!.getQueryParameter("targetId")
        model.targetId = targetId
        conversationType = intent.data!!.lastPathSegment?.uppercase(Locale.getDefault())?.let {
            Conversation.ConversationType.valueOf(it)
        }

        RongUserInfoManager.getInstance().init(this, "YOUR_RONG_APP_KEY", object : RongUserCacheListener() {
            // Only an update of the chat's own user or group is its title
            override fun onUserInfoUpdated(userInfo: UserInfo?) {
                super.onUserInfoUpdated(userInfo)
                if (conversationType != Conversation.ConversationType.GROUP && userInfo?.userId == targetId) navBar.setTitle(userInfo?.name)
            }

            override fun onGroupUpdated(group: Group?) {
                super.onGroupUpdated(group)
                if (conversationType == Conversation.ConversationType.GROUP && group?.id == targetId) navBar.setTitle(group?.name)
            }
        })

        // Groups get an operations icon and other chats a text button; both lead to onClickRight.
        if (conversationType == Conversation.ConversationType.GROUP) {
            navBar.setRightIcon(R.drawable.ic_operate)
        } else {
            navBar.setRightText("举报")
            navBar.setRightTextColor(R.color.colorAccent)
        }

        // Starts loading the group list that the observer below turns into conversationArgs.
        groupModel.loadGroupChats()

        conversationTitle = intent.data!!.getQueryParameter("title")
        // Falls back to Rong's cached group or user name when the URI has no title; the cache may
        // return null, leaving the title blank until the listener above reports an update.
        if (conversationTitle.isNullOrEmpty()) {
            if (conversationType == Conversation.ConversationType.GROUP) {
                conversationTitle = RongUserInfoManager.getInstance().getGroupInfo(targetId)?.name
            } else {
                conversationTitle = RongUserInfoManager.getInstance().getUserInfo(targetId)?.name
            }
        }
        navBar.setTitle(conversationTitle)

        showHeader(true)

        // Intercepts the mention trigger to open AtFriendActivity; the target id is passed on as
        // an Int group id, so it must be numeric. Returning true consumes the event.
        RongMentionManager.getInstance().setMentionedInputListener(object : IMentionedInputListener {
            override fun onMentionedInput(
                type: Conversation.ConversationType?,
                mentionTargetId: String?,
            ): Boolean {
                val intent = Intent(this@ChatActivity, AtFriendActivity::class.java)
                intent.putExtra("groupId", mentionTargetId!!.toInt())
                startActivity(intent)
                return true
            }
        })

        // Typing notices change the title only for private chats with this target; the first
        // status picks the text or voice wording, other content types leave the title as it is,
        // and an empty set restores conversationTitle.
        RongIMClient.setTypingStatusListener(object : RongIMClient.TypingStatusListener {
            override fun onTypingStatusChanged(type: Conversation.ConversationType, mTargetId: String, typingStatusSet: Collection<TypingStatus?>) {
                if (type == Conversation.ConversationType.PRIVATE && mTargetId == targetId) {
                    if (typingStatusSet.size > 0) {
                        val status = typingStatusSet.iterator().next()
                        val statusStr = status!!.typingContentType
                        Log.e("TAG", "onTypingStatusChanged: $statusStr")
                        when {
                            statusStr == "RC:TxtMsg" -> {
                                navBar.setTitle("对方正在输入")
                            }
                            statusStr == "RC:VcMsg" -> {
                                navBar.setTitle("对方正在讲话")
                            }
                        }
                    } else {
                        navBar.setTitle(conversationTitle)
                    }
                }
            }
        })

        AndroidBug5497Workaround.assistActivity(this)

        // Scans every loaded group; when a group's id string equals targetId, the args get a title
        // made of the fixed prefix and the member count in parentheses, so a count of 5 ends in
        // (5).
        observe(groupModel.groupChats, this) {
            for (i in indices) {
                if (targetId == this[i].id.toString()) {
                    val title = "聊天信息" + "(" + this[i].userCount + ")"
                    // Read from model.targetId rather than the group entry; both hold targetId
                    // here because the match above required it.
                    conversationArgs.putInt("id", model.targetId?.toInt() ?: 0)
                    conversationArgs.putString("title", title)
                    conversationArgs.putInt("count", this[i].userCount)
                    conversationArgs.putString("name", this[i].name)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from GroupChatDetailsActivity
        if (requestCode == 100) {
            // Any returned intent sets the title, even when it carries no name.
            data?.apply {
                val name = data.getStringExtra("name")
                navBar.setTitle(name)
            }
            // -100 closes the chat and -10 rebuilds the fragment; any other result code only
            // applies the title.
            if (resultCode == -100) {
                onBackPressed()
            }
            if (resultCode == -10) {
                showConversationFragment()
            }
        }
    }

    override fun onClickLeft(view: View?) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(messageReceiver)
        // Clears both global Rong listeners so they stop calling into this activity once it is
        // destroyed.
        RongMentionManager.getInstance().setMentionedInputListener(null)
        RongIMClient.setTypingStatusListener(null)
    }

    override fun isShouldHideInput(
        v: View,
        event: MotionEvent,
    ): Boolean {
        return false
    }
}
