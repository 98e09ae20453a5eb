/*
 * Supplies group names and avatars to Rong's chat UI from an in-memory map, and fetches the groups
 * it lacks in batches through the routed GroupService. A lookup that misses returns null and posts
 * its id to a main-looper handler. Ids that arrive before the handler's flush message runs all go
 * out in one request. When the results arrive, each group is stored in the map and pushed into
 * Rong's cache, so later lookups hit.
 */
package com.gallevio.message.rong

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
import com.gallevio.message.GroupService
import com.gallevio.message.model.GroupDetails
import io.rong.imkit.RongIM
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

class GroupProvider(
        lifecycleOwner: LifecycleOwner
) : RongIM.GroupInfoProvider{


    /**
     * Filled by ARouter.inject in init. The loaders call it only when a request is made, so it is
     * set by then.
     */
    @Autowired(name = "/message/service")
    lateinit var service: GroupService

    private val groupInfoLoader = SimpleTrans.Companion.switchMap<Long, Group> {id->
        service.getGroupInfo(id!!).map {
            Group(id.toString(), it?.groupName, Uri.parse(it?.groupAvatar ?: ""))
        }
    }


    private val groupDetailsLoader = SimpleTrans.Companion.switchMap<ArrayList<Long>, List<GroupDetails>> { ids ->
        service.getNewGroupInfo(ids!!)
    }


    /**
     * Written only by the details observer. It is keyed by the numeric id, while Rong's Group
     * keeps the id as a string.
     */
    private val groupCache = hashMapOf<Long, Group>()

    private fun getCachedGroup(id: Long):Group?{
        return groupCache[id]
    }


    init {
        ARouter.getInstance().inject(this)
        groupDetailsLoader.observe(lifecycleOwner) {
            // The map write and the Rong cache refresh run as a later message on the main looper,
            // in the order the results are listed.
            Handler(Looper.getMainLooper()).post {
                it?.forEach {
                    val group = Group(it.id.toString(), it.name, Uri.parse(it.avatar))
                    RongIM.getInstance().refreshGroupInfoCache(group)
                    // it.id.toLong() matches the key that getGroupInfo parses from Rong's string
                    // id.
                    groupCache[it.id.toLong()] = group
                }
            }
        }
    }

    /**
     * Touched only by the handler below, so all reads and writes happen on the main looper.
     */
    private val pendingIds = arrayListOf<Long>()

    // 10 queues a group id, 11 loads all queued ids in one request
    private var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10 -> {
                    val id = msg.obj as Long
                    pendingIds.add(id)
                    // Only the first id after a flush schedules message 11, and that message lands
                    // behind the 10-messages already queued. For example, lookups for 5, 7 and 9
                    // queue three 10s; handling 5 sends 11 after 7 and 9, so one request carries
                    // [5, 7, 9]. A repeated id is appended again.
                    if (pendingIds.size == 1){
                        val m = obtainMessage(11)
                        sendMessage(m)
                    }
                }
                11 -> {
                    // Copying before clearing gives the loader its own list, while newly queued
                    // ids start the next batch.
                    val ids = arrayListOf<Long>()
                    ids.addAll(pendingIds)
                    pendingIds.clear()

                    groupDetailsLoader.request(ids)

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

        fun create(lifecycleOwner: LifecycleOwner):GroupProvider{
            return GroupProvider(lifecycleOwner = lifecycleOwner)
        }
    }

    override fun getGroupInfo(groupId: String?): Group? {
        // A null or non-numeric id stays 0, so it is looked up and queued as group 0.
        var id = 0L
        if (groupId != null){
            try {
                id = groupId.toLong()
            }catch (e:Exception){
                e?.printStackTrace()
            }
        }
        val group =  getCachedGroup(id)
        if (group != null){
            return group
        }
        val message = handler.obtainMessage(10, id)
        handler.sendMessage(message)
        // This is always null here. The group reaches Rong later, through refreshGroupInfoCache in
        // the observer.
        return group
    }

    private fun normalizeGroup(group: Group):Group{
        val avatar = group.portraitUri.toString()
        if (avatar.isEmpty()) {
            group.portraitUri =
                Uri.parse("https://cdn.example/default_image/default_%20portrait.png")
        }
        val name =  group.name
        if (name.isNullOrEmpty()) {
            group.name = group.id
        }
        Log.e(GroupProvider::class.java.name,"IM id:${group.id} avatar:${group.portraitUri} name:${group.name}")
        return group
    }
}
