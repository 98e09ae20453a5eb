/*
 * Adds a one-call setup to Rong's user-info manager that funnels two kinds of update into a single
 * untyped callback. The caller must therefore check whether each value is a Group or a UserInfo.
 */
package com.gallevio.message.rong

import android.content.Context
import com.gallevio.message.Config
import io.rong.imkit.model.GroupUserInfo
import io.rong.imkit.userInfoCache.IRongCacheListener
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Discussion
import io.rong.imlib.model.Group
import io.rong.imlib.model.PublicServiceProfile
import io.rong.imlib.model.UserInfo

/**
 * Initializes the manager with the configured app key. User-info and group updates reach body.
 * Every lookup answers null, and other updates are ignored.
 */
fun RongUserInfoManager.initUserInfoManager(context: Context, body: (Any) -> Unit){
    val manager = this
    // The receiver is the manager being set up. Its app key is read from Config for the given
    // context.
    manager.init(context, Config.getAppKey(context), object : IRongCacheListener {
        override fun getGroupInfo(p0: String?): Group? {
            return null
        }

        override fun onGroupUpdated(p0: Group?) {
            // Null updates are dropped, so body never receives null. The same check guards
            // user-info updates below.
            if (p0 != null) body.invoke(p0)
        }

        override fun onDiscussionUpdated(p0: Discussion?) {
        }

        override fun onPublicServiceProfileUpdated(p0: PublicServiceProfile?) {
        }

        override fun getGroupUserInfo(p0: String?, p1: String?): GroupUserInfo? {
            return null
        }

        override fun onGroupUserInfoUpdated(p0: GroupUserInfo?) {
        }

        override fun getUserInfo(p0: String?): UserInfo? {
            return null
        }

        override fun onUserInfoUpdated(p0: UserInfo?) {
            if (p0 != null){
                body.invoke(p0)
            }
        }

    })
}
