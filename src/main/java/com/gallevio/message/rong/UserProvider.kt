/*
 * Supplies RongIM with user names and avatars. Each missing user is loaded through a UserService,
 * and later requests are answered from a local map. A cache miss in getUserInfo returns null and
 * posts the id to a main-looper handler, which queues ids and requests only the head of the queue
 * at a time. When the loader's result arrives, the observer set up in init builds a UserInfo,
 * pushes it into RongIM's cache and the local map, drops the id from the queue and starts the next
 * request.
 */
package com.gallevio.message.rong

import android.annotation.SuppressLint
import android.net.Uri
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
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.UserInfo

class UserProvider private constructor(private val owner: LifecycleOwner) : RongIM.UserInfoProvider{



    companion object {
        fun create(lifecycleOwner: LifecycleOwner): UserProvider {
            return UserProvider(lifecycleOwner)
        }

        // Looks the user up in the Rong cache, retrying up to five more times
        private fun findUserInfo(mInfoProvider: RongUserInfoManager, id: String?, time:Int ): UserInfo?{
            val info = mInfoProvider.getUserInfo(id)
            if (info == null  ){
                // queryUserInfo starts at 0, so getUserInfo is called at most six times, back to
                // back with no wait, before null is returned.
                return if (time ==5){
                    null
                }else{
                    findUserInfo(mInfoProvider,id,time+1)
                }
            }
            return info


        }

        fun queryUserInfo(id: String?): UserInfo? {
            val mInfoProvider: RongUserInfoManager = RongUserInfoManager.getInstance()
            return findUserInfo(mInfoProvider,id,0)
        }
    }


    /**
     * Assigned by ARouter.inject at the start of init; userLoader's lambda reads it, so requests
     * must come after construction.
     */
    @Autowired(name = "/user/service")
    lateinit var service: UserService


    private val userLoader = SimpleTrans.switchMap<Long, User> { id ->
        Log.e(UserProvider::class.java.name,id.toString())
        service.getUserInfo(id).map {
            // A null response or a missing field becomes an empty string, which buildUserInfo
            // later replaces with a default.
            val avatar = it?.getString("avatar") ?:""
            val name = it?.getString("name") ?:""
            User(avatar = avatar, nickname = name).also {user->
                user.id = id!!
            }
        }
    }





    private val userInfoCache : HashMap<Long,UserInfo> = HashMap()

    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {


            when(msg.what){
                // 10: queue a user id, unless it is queued or loaded already; starts loading when
                // the queue was empty
                10->if (msg.obj !in pendingIds && msg.obj !in userInfoCache) {
                    pendingIds.add(msg.obj as Long)

                    // A size of 1 means the queue was empty before this add, so nothing is loading
                    // yet; otherwise the observer requests this id once the earlier ones finish.
                    if (pendingIds.size == 1){
                        sendMessage(obtainMessage(11))
                    }
                }
                // 11: load the first queued user id; it stays queued until its result comes
                11->{
                    val id = pendingIds[0]
                    userLoader.request(id)
                }
            }
            super.handleMessage(msg)
        }

    }


    private val pendingIds = arrayListOf<Long>()

    init {
        ARouter.getInstance().inject(this)
        userLoader.observe(owner){
            // Posting to the main looper means the queue and the map are only changed on the main
            // thread, the same thread the handler runs on.
            Handler(Looper.getMainLooper()).post {
                val info = buildUserInfo(it)
                RongIM.getInstance().refreshUserInfoCache(info)
                userInfoCache[it.id] = info
                // Example: ids 7 then 9 are queued, so 7 is requested and 9 waits; when 7's user
                // arrives it is cached and removed, leaving [9], and message 11 requests 9.
                pendingIds.remove(it.id)
                if (!pendingIds.isEmpty() ){
                    handler.sendMessage(handler.obtainMessage(11))
                }
            }


        }
    }



    private fun findCachedUserInfo(id:Long): UserInfo? {
       return userInfoCache[id]

    }

    private fun buildUserInfo(it: User): UserInfo {
        // Mutates the User passed in, so the defaults also show up on the loader's object.
        if (it.avatar.isEmpty()){
            it.avatar = "https://assets.example/default_image/default_%20portrait.png"
        }
        if (it.nickname.isEmpty()){
            it.nickname = it.id.toString()
        }
        Log.e(UserProvider::class.java.name,"IM id:${it.id} avatar:${it.avatar} name:${it.nickname}")
        return UserInfo(it.id.toString(), it.nickname, Uri.parse(it.avatar))
    }

    override fun getUserInfo(id: String): UserInfo? {

        // An id that is not a number falls back to 0 and is then queued and loaded as user 0.
        val userId = try {
            id.toLong()
        }catch (e:Exception){
            e.printStackTrace()
            0L
        }
        val it = findCachedUserInfo(userId)
        if (it != null) return it
        // On a miss, null is returned right away; the loaded user reaches RongIM later through
        // refreshUserInfoCache.
        handler.sendMessage(handler.obtainMessage(10,userId))

        return it


    }
}
