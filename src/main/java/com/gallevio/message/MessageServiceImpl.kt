package com.gallevio.message

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.model.api.Resource
import com.dorriza.route.message.MessageService
import com.gallevio.message.api.repo.TokenRepo
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

@Route(path = "/message/registerService")
class MessageServiceImpl : MessageService {

    var tokenRepo: TokenRepo? = null

    override fun getToken(type: Int): LiveData<Resource<String>> {
        return tokenRepo!!.getToken(type)
    }

    override fun init(context: Context) {
        tokenRepo = TokenRepo(context.applicationContext as Application)
    }

    override fun toChat(context: Context, target: String, title: String) {
        RongIM.getInstance().startConversation(
            context,
            Conversation.ConversationType.PRIVATE,
            target,
            title
        )
    }

    override fun toGroup(context: Context, target: String, title: String) {
        RongIM.getInstance().startConversation(
            context,
            Conversation.ConversationType.GROUP,
            target,
            title
        )
    }
}
