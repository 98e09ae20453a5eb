/*
 * Loads a member's label data and saves an updated label set through the member service. The
 * activity sets member and calls requestLabelData. When the response arrives it seeds selectMap
 * through setSelectMap, and taps then add or remove entries there. requestUpdate sends every
 * selected label, plus one new label built from the typed name, keyed by the member id. The saved
 * list comes back through getUpdate.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Application
import android.text.TextUtils
import android.util.Pair

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberLabel
import cn.gallevio.lsk.shop.model.MemberLabelData

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class EditLabelModel(app: Application) : UIViewModel(app) {

    private val labelDataTrans: SimpleTrans<Long, MemberLabelData>

    private val updateMemberLabel: SimpleTrans<Pair<Long, ArrayList<MemberLabel>>, ArrayList<MemberLabel>>

    public var member: Member? = null

    /**
     * Insertion order is kept, so labels are sent in the order they were added; a second label
     * with the same key replaces the first.
     */
    val selectMap = LinkedHashMap<Long, MemberLabel>()

    @get:JvmName("getUIData")
    @set:JvmName("setUIData")
    var uiData = Data()

    init {
        val memberService = ServiceManager.getMemberService(app)
        labelDataTrans = simpleTran {
            val map = HashMap<String, Any?>()
            map["id"] = it
            memberService.labelData(map)
        }

        updateMemberLabel = simpleTran {
            val map = HashMap<String, Any?>()
            map["id"] = it.first
            map["labels"] = it.second

            memberService.updateMemberLabel(map)
        }
    }

    // Selected labels are keyed by their label id
    fun setSelectMap(labels: ArrayList<MemberLabel>) {
        for (label in labels) {
            selectMap[label.labelId] = label
        }
    }

    fun requestLabelData() {
        labelDataTrans.request(member!!.id)
    }

    fun getLabelData(): LiveData<MemberLabelData> = labelDataTrans

    fun requestUpdate() {
        val list = ArrayList<MemberLabel>()
        for (entry in selectMap.entries) {
            list.add(entry.value)
        }

        // Only a null or zero-length name is skipped, so any other typed text becomes a new label
        // sent as is.
        val label = uiData.name.get()
        if (!TextUtils.isEmpty(label)) {
            val customLabel = MemberLabel()
            customLabel.name = label
            list.add(customLabel)
        }
        // The Pair carries the member id and the list into the transform built in init, which puts
        // them under "id" and "labels".
        updateMemberLabel.request(Pair(member!!.id, list))
    }

    fun getUpdate(): LiveData<ArrayList<MemberLabel>> = updateMemberLabel

    class Data {
        var name: ObservableField<String> = ObservableField("")
    }
}
