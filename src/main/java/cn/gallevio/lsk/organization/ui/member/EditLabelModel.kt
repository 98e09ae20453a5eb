/*
 * Keeps the label set being edited for one member and sends it to MemberRepo. loadLabelData and
 * submitLabels both read member!!.id, so member must be set before either is called, or they
 * throw. addLabels merges picked labels into labelMap. submitLabels flattens labelMap, plus any
 * typed name, into MemberLabelMap entries for one update request, whose reply arrives through
 * saveLabels.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberLabel
import cn.gallevio.lsk.organization.model.MemberLabelData
import cn.gallevio.lsk.organization.model.MemberLabelMap
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import java.util.ArrayList
import java.util.LinkedHashMap

class EditLabelModel(app:Application):UIViewModel(app) {
    var member:Member? = null
    /**
     * Keyed by labelId, so adding a label twice keeps one entry; insertion order is the order the
     * labels are sent in.
     */
    val labelMap = LinkedHashMap<Long,MemberLabel>()
    private val memberRepo = MemberRepo(app)
    var formData=Data()

    class Data {
        var name = ObservableField<String>("")
    }
    /**
     * Each request(id) switches labelData to a fresh repo call whose only parameter is "id".
     */
    private val labelDataTrans = SimpleTrans.switchMap<Long, MemberLabelData?> { memberRepo.labelData(hashMapOf<String, Any?>("id" to it)) }
    val labelData:LiveData<MemberLabelData?> get() = labelDataTrans

    fun loadLabelData(){
        labelDataTrans.request(member!!.id)
    }
    private val saveLabelsTrans = SimpleTrans.switchMap<Pair<Long,ArrayList<MemberLabelMap>>,ArrayList<MemberLabel>?> { pair->
        memberRepo.updateMemberLabel(hashMapOf<String, Any?>("id" to  pair!!.first, "labels" to pair.second))
    }
    val saveLabels:LiveData<ArrayList<MemberLabel>?> get() = saveLabelsTrans
    fun submitLabels(){
        val list = arrayListOf<MemberLabelMap>()
        labelMap.entries.forEach{
            val value = it.value
            val map = MemberLabelMap().apply {
                labelId = value.labelId
                name = value.name
            }
            list.add(map)
        }
        // A null or empty name adds nothing; otherwise the entry carries only a name and no
        // labelId.
        formData.name.get()?.takeIf { it.isNotEmpty() }?.let{
            val map =MemberLabelMap().apply {
                name = it
            }
            list.add(map)
        }
        saveLabelsTrans.request(Pair(member!!.id,list))
    }

    /**
     * Adding an existing labelId replaces the stored label but keeps its original position; adding
     * 5, 7, then 5 again leaves 5 first.
     */
    fun addLabels(labels: ArrayList<MemberLabel>) {
        labels.forEach{
            labelMap[it.labelId] = it
        }
    }


}
