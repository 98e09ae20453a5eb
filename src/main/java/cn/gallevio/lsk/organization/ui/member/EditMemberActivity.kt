/*
 * Adds a new member or edits an existing one on a single screen. onIntent reads EXTRA_MEMBER_ID:
 * -1 loads the store to seed a blank member, and any other id loads that member.
 * onCreateContentView binds the model, requests grades, builds the two option popups and then
 * attaches observers. The loaders fill model.member and the popup options, and ClickHandler sends
 * taps to the model. On a successful add or update, a MemberEvent is posted and the screen closes.
 */
package cn.gallevio.lsk.organization.ui.member

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityEditMemberBinding
import cn.gallevio.lsk.organization.event.MemberEvent
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberGrade
import cn.gallevio.lsk.organization.model.PopupOption
import cn.gallevio.lsk.organization.ui.common.MyGlideEngine
import cn.gallevio.lsk.organization.ui.common.OptionDefaultPopup
import cn.gallevio.lsk.organization.ui.dialog.EditSexDialog
import com.jalvolix.exbar.initStatusBar
import com.jalvolix.exbar.bar.Bar
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.format
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class EditMemberActivity:BaseActivity<EditMemberModel>(),OptionDefaultPopup.OnOptionSelectedListener {
    private lateinit var binding:ActivityEditMemberBinding

    val model: EditMemberModel by viewModels()

    val statusBar: Bar by initStatusBar{ setLightIcons(true) }

    private var title:String? = null
    private var submitText:String?=null

    //选择等级
    private var gradePopup:OptionDefaultPopup?=null
    //选择来源
    private var sourcePopup:OptionDefaultPopup?=null
    /**
     * The popups are built before observeData, so option lists delivered by the observers have
     * somewhere to go.
     */
    private fun initView(){
        //类型：1 会员等级，2 会员来源
        gradePopup = OptionDefaultPopup(this,1,false,"会员等级",this)
        sourcePopup = OptionDefaultPopup(this,2,false,"会员来源",this)


    }

    private fun observeData(){
        // New-member path: a blank Member that carries only the store's id and name.
        model.storeLoader.observe(this){
            it?.let {
                val member = Member().apply {
                    storeId = it.id
                    storeName = it.name
                }
                model.member.set(member)
            }

        }
        // Edit path: setSourceType is called again so the source selection follows the loaded
        // member.
        model.memberLoader.observe(this){
            it?.let{
                model.member.set(it)
                model.setSourceType(it.sourceType)
            }

        }
        // Once source options arrive, a member whose sourceType is 0 gets the default source 3.
        model.popupOptions.observe(this){
                sourcePopup?.setOptions(it)
                (model.member.get() as Member?)?.let {m->
                    if(m.sourceType==0L){
                        model.setSourceType(3L)
                    }
                }
        }
        // The lambda parameter shadows the gradePopup field, which is why the field is reached
        // through this@EditMemberActivity below.
        model.gradeLoader.observe(this){gradePopup->
           gradePopup?.let{ gs->
                var memberGrade:MemberGrade?=null
                val options = arrayListOf<PopupOption>()
                gs.forEach{
                    // The grade with id 1 becomes the default only when the member's gradeId is 0;
                    // for grades [1, 2] and gradeId 0, setGrade(1, name of grade 1) runs. With no
                    // id-1 grade, nothing is defaulted.
                    if(it.id==1L){
                        memberGrade = it
                    }
                    options.add( PopupOption(it.id,it.name))
                }
               memberGrade?.let{
                    (model.member.get() as Member?)?.let {m->
                        if(m.gradeId==0L){
                            model.setGrade(it.id,it.name)
                        }
                    }
               }
               this@EditMemberActivity.gradePopup?.setOptions(options)
           }

        }
        // Loading stops on every result, but only SUCCESS closes the screen; type 1 carries no
        // member.
        model.addResult.observe(this){
            model.setLoading(false)
            // Identity comparison against the SUCCESS constant.
            if(it.status===SUCCESS){
                EventBus.getDefault().post(MemberEvent(1, null))
                finish()
            }
        }

        model.updateResult.observe(this){
            model.setLoading(false)
            if(it.status===SUCCESS){
                // Type 2 carries the edited member so listeners can update it in place; OK lets a
                // startEditForResult caller (the detail) reload it.
                EventBus.getDefault().post(MemberEvent(2,model.member.get()))
                setResult(Activity.RESULT_OK)
                finish()
            }

        }

    }

    override fun getPageTitle(): String? {
        return title
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(container,R.layout.activity_edit_member)
        binding.memberModel = model
        binding.clickHandler = ClickHandler(this)
        binding.textView.text = submitText
        model.loadGrades()
        initView()
        observeData()
    }




    companion object{
        /**
         * Request code for the Matisse picker, matched in onActivityResult.
         */
        const val REQUEST_IMAGE = 273

        fun startNew(context:Context){
            val intent = Intent(context,EditMemberActivity::class.java)
            // -1 is the marker onIntent reads as "new member".
            intent.putExtra("EXTRA_MEMBER_ID",-1L)
            context.startActivity(intent)
        }

        fun startEdit(context:Context,id:Long){
            val intent = Intent(context,EditMemberActivity::class.java)
            intent.putExtra("EXTRA_MEMBER_ID",id)
            context.startActivity(intent)
        }

        fun startEditForResult(fragment: Fragment,id:Long){
            val intent = Intent(fragment.context,EditMemberActivity::class.java)
            intent.putExtra("EXTRA_MEMBER_ID",id)
            // Request code 100 sends the result back to the fragment.
            fragment.startActivityForResult(intent,100)
        }
    }


    /**
     * title feeds getPageTitle() and submitText becomes the submit button text in onCreateContentView().
     */
    override fun onIntent(data: Bundle) {
        super.onIntent(data)
        // A missing extra reads as 0 and takes the edit branch.
        val id = data.getLong("EXTRA_MEMBER_ID")
        if(id==-1L){
            title = "新增会员"
            submitText = "立即添加"
            model.loadStore()
        }else{
            title = "编辑会员"
            submitText="确认编辑"
            model.loadMember(id)
        }
    }

    class ClickHandler(var activity: EditMemberActivity) {

        fun onAvatarClick(view:View?){
            // Permission request id 100; onGranted opens the picker once requirePermissions'
            // camera and storage permissions are granted.
            if(activity.hasPermissions(100)){
                activity.openPicker()
            }else{
                activity.requestPagePermission(100)
            }
        }

        fun onBirthdayClick(view:View?){
            val date = (activity.model.member.get() as Member?)?.birthday
            // Starts at the member's birthday, or at 1 January 2000 when there is none; Date.month
            // is 0-based, like the picker's month.
            DatePickerDialog(activity,
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // Only year, month and day are set; the time of day stays at the current time.
                    calendar.set(year, month, dayOfMonth)
                    activity.model.setBirthday(calendar.time)
                },date?.let { it.format("yyyy") }?.toInt()?:2000,date?.month?:0,date?.date?:1
            ).show()
        }

        fun onSexClick(view:View?){
            // The model itself receives the chosen sex.
            EditSexDialog.newInstance().withEditSexListener(activity.model)
                    .show(activity.supportFragmentManager)
        }

        fun onGradeClick(view:View?){
            // The current grade option is passed so the popup can show the existing choice.
            activity.gradePopup?.showAt(view,activity.model.getGradeOption())
        }

        fun onSourceClick(view:View?){
            activity.sourcePopup?.showAt(view,activity.model.getSourceOption())
        }

        fun onSubmitClick(view:View?){
            activity.model.checkAndSave()
        }
    }

    override fun onBackPressed() {
        // Backing out also reports RESULT_OK, so a startEditForResult caller sees OK even when
        // nothing was saved.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }


    override fun optionSure(type: Int, select: PopupOption?) {
        // Type 1 is grade and anything else is treated as source; a null selection resets to id 0
        // and an empty name.
        if(type==1){
            model.setGrade(select?.id?:0,if(select==null) "" else select.name)
        }else{
            model.setSourceType(select?.id?:0)
        }
    }

    //获取头像
    private fun openPicker() {
        val appModel = getAppModel()
        // Single-image picker with camera capture; photos go through the provider at applicationId
        // + ".imgFileProvider".
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, appModel?.applicationId+".imgFileProvider"))
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_IMAGE->when(resultCode){
                Activity.RESULT_OK->{
                    // Only the first returned path is used.
                    val list = Matisse.obtainPathResult(data)
                    if(list.isEmpty()){
                        return
                    }
                    model.member.get()?.let{
                        it.avatar = list.first()
                    }
                    // The avatar is changed inside the held Member, so observers are notified by
                    // hand.
                    model.member.notifyChange()
                }
            }
        }
    }

    override fun onGranted(requestId: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestId, permissions, grantResults)
        // Opens the picker for whatever requestId was granted; 100 is the only one requested here.
        openPicker()
    }

    override fun requirePermissions(requestId: Int): Array<String> {
        return arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun obtainViewModel(): EditMemberModel {
        // Hands the base class the same viewModels() instance the activity uses.
        return model
    }
}
