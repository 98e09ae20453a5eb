/*
 * Holds the log text and the member for the add-log screen and sends them to MemberRepo through a
 * switchMap trigger. save checks the text, builds a request map and passes it to
 * saveTrans.request; the repository result comes back through getSaveTrans, which the activity
 * observes.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.model.Member
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

class AddServiceLogModel(app:Application): UIViewModel(app){

    var data = Data()
    var member:Member? = null

    class Data{
        var content: ObservableField<String> = ObservableField()
    }

    private val memberRepo = MemberRepo(app)
    /**
     * Each request value is mapped to a new addServiceLog call; save only ever passes a non-null
     * map.
     */
    private val saveTrans = SimpleTrans.switchMap<Map<String, Any?>, Resource<Any>> {
        memberRepo.addServiceLog(it!!)
    }

    fun getSaveTrans(): LiveData<Resource<Any>> {
        return saveTrans
    }

    fun save(){
        val content = data.content.get()
        // Only the check ignores surrounding blanks; the text is sent as entered
        if(content != null && !TextUtils.isEmpty(content.trim { it <= ' ' })){
            val hashMap = HashMap<String, Any?>()
            hashMap["memberId"] = member?.id
            hashMap["content"] = content
            saveTrans.request(hashMap)
        }else{
            // Null or blank text sends no request and shows a toast instead.
            dispatchToast("")
        }
    }
}
