package com.gallevio.message.rong

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.livedata.map
import com.dorriza.route.user.UserService
import com.gallevio.message.model.User
import io.rong.imkit.RongIM
import io.rong.imkit.model.GroupUserInfo
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.UserInfo

/**
 * Answers Rong's group-member lookups from a map keyed by user id only: a user gets the same info
 * in every group, made for the group it was first asked in. Misses are fetched one id per request.
 */
class GroupUserProvider(
        private val lifecycleOwner: LifecycleOwner
) : RongIM.GroupUserInfoProvider {

    @Autowired(name = "/user/service")
    lateinit var service: UserService

    private val userLoader = SimpleTrans.Companion.switchMap<Long, User> {id->
        Log.e(GroupUserProvider::class.java.name,id.toString())
        service.getUserInfo(id).map {
            // Missing fields become empty strings, which buildGroupUserInfo replaces with
            // defaults.
            val user =  User(it?.getString("avatar","") ?: "", it?.getString("name","") ?: "")
            user.id = id!!

            user
        }
    }


    private val userInfoCache = hashMapOf<Long, GroupUserInfo>()

    /** The group each user was asked in, for the info made when the user is loaded. */
    private val groupIds = hashMapOf<Long, String?>()

    private fun getCachedUserInfo(id: Long):GroupUserInfo?{
        return userInfoCache[id]
    }


    init {
        ARouter.getInstance().inject(this)
        userLoader.observe(lifecycleOwner) {
            Handler(Looper.getMainLooper()).post {
                // Results are handled on the main looper, where the handler also reads and changes
                // pendingIds.
                val info = buildGroupUserInfo(it)

                RongIM.getInstance().refreshGroupUserInfoCache(info)

                userInfoCache[it.id] = info

                // keep loading the remaining queued ids one by one
                pendingIds.remove(it.id)
                if (pendingIds.isNotEmpty()){
                    val message = handler.obtainMessage(11)
                    handler.sendMessage(message)
                }
            }
        }
    }

    private val pendingIds = arrayListOf<Long>()

    // 10 queues a user id, 11 loads the next queued id
    private var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // An id queued already is loading; one loaded since it was asked for is not loaded again
                10 -> if (msg.obj !in pendingIds && msg.obj !in userInfoCache) {
                    val id = msg.obj as Long
                    pendingIds.add(id)
                    // Message 11 is posted only when the queue grows from empty to one id. After
                    // that, each observed result posts the next 11.
                    if (pendingIds.size == 1){
                        val m = obtainMessage(11)
                        sendMessage(m)
                    }
                }
                11 -> {

                    // Ids are loaded from the front, so they load in the order they were requested;
                    // the id stays queued until its result comes.
                    val id = pendingIds[0]
                    userLoader.request(id)

                }
            }
            super.handleMessage(msg)
        }
    }


    companion object{
        // Asks the cache up to six times before giving up
        private fun findUserInfo(manager: RongUserInfoManager, userId: String?, attempt: Int): UserInfo? {
            var userInfo = manager.getUserInfo(userId)
            if (userInfo == null) {
                userInfo = if (attempt == 5) null else findUserInfo(manager, userId, attempt + 1)
            }
            return userInfo
        }

        fun getUserInfo(userId: String?): UserInfo? {
            val instance = RongUserInfoManager.getInstance()
            return findUserInfo(instance, userId, 0)
        }

        fun create(lifecycleOwner: LifecycleOwner):GroupUserProvider{
            return GroupUserProvider(lifecycleOwner)
        }

    }

    override fun getGroupUserInfo(groupId: String?, userIdStr: String?): GroupUserInfo? {

        // A null or non-numeric userIdStr stays 0, so user 0 is looked up and queued.
        var userId = 0L
        if (userIdStr!= null){
            try {
                userId = userIdStr.toLong()
            }catch (e:Exception){
                e?.printStackTrace()
            }
        }
        val info = getCachedUserInfo(userId)
        if (info != null){
            return info
        }
        groupIds.putIfAbsent(userId, groupId)
        val msg = handler.obtainMessage(10, userId)
        handler.sendMessage(msg)


        // On a miss this is always null. RongIM gets the info later through
        // refreshGroupUserInfoCache.
        return info
    }

    private fun buildGroupUserInfo(user: User):GroupUserInfo{
        if (user.avatar.isEmpty()) {
            // An empty avatar gets the default image, and an empty nickname falls back to the user
            // id.
            user.avatar = "https://cdn.example/default_image/default_%20portrait.png"
        }
        if (user.nickname.isEmpty()) {
            user.nickname = user.id.toString()
        }
        Log.e(
            GroupUserProvider::class.java.name,
            "IM id:${user.id} avatar:${user.avatar} name:${user.nickname}"
        )

        return GroupUserInfo(groupIds[user.id], user.id.toString(), user.nickname)
    }
}
