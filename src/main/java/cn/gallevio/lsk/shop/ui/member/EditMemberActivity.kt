package cn.gallevio.lsk.shop.ui.member

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.viewModels
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityEditMemberBinding
import cn.gallevio.lsk.shop.event.MemberEvent
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberGrade
import cn.gallevio.lsk.shop.model.PopupOption
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.ui.common.MyGlideEngine
import cn.gallevio.lsk.shop.ui.common.OptionDefaultPopup
import cn.gallevio.lsk.shop.ui.dialog.EditSexDialog
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class EditMemberActivity : BaseActivity<EditMemberModel>(),
    OptionDefaultPopup.OnOptionSelectedListener {

    val model by viewModels<EditMemberModel>()
    private lateinit var binding: ActivityEditMemberBinding

    private var gradePopup: OptionDefaultPopup? = null
    private var sourcePopup: OptionDefaultPopup? = null

    private var title: String? = null
    private var submit: String? = null


    /**
     * Runs with the launch extras. A missing member means add mode. A store, if present, prefills
     * the new member's store id and name. Both paths place the working Member in model.member,
     * which the layout and every later step read.
     */
    override fun onIntent(data: Bundle) {
        super.onIntent(data)
        val member = intent.getSerializableExtra("EXTRA_MEMBER") as Member?
        val store = intent.getSerializableExtra("EXTRA_STORE") as Store?
        if (member == null) {
            title = "新增会员"
            submit = "立即添加"
            val newMember = Member()
            if (store != null) {
                newMember.storeId = store.id
                newMember.storeName = store.name
            }
            model.member.set(newMember)
        } else {
            title = "编辑会员"
            submit = "确认编辑"
            model.member.set(member)
        }
    }

    /**
     * Returns the title chosen in onIntent, so it is null if onIntent has not run.
     */
    override fun getPageTitle(): String? {
        return title
    }

    override fun obtainViewModel(): EditMemberModel {
        return model
    }

    /**
     * The layout takes its submit label from the submit field set in onIntent. Member info and
     * grades are requested before observe() registers the observers that consume those results.
     */
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_edit_member)
        binding.model = model
        binding.clickHandler = ClickHandler(this)
        binding.tvSubmit.text = submit
        model.requestMemberInfo()
        model.requestMemberGrades()
        initView()
        observe()
    }

    /**
     * Both popups report back here, and the type numbers given in initView tell them apart: 1
     * means grade and anything else means source. A null selection becomes id 0 with an empty
     * name.
     */
    override fun optionSure(type: Int, select: PopupOption?) {
        if (type == 1) {
            model.setGrade(select?.id ?: 0, select?.name ?: "")
        } else {
            model.setSource(select?.id ?: 0)
        }
    }

    private fun initView() {
        //等级弹窗初始化
        gradePopup = OptionDefaultPopup(this, 1, false, "会员等级", this)
        //来源弹窗初始化
        sourcePopup = OptionDefaultPopup(this, 2, false, "会员来源", this)
    }

    private fun observe() {
        // Server data replaces the member in place, and its sourceType is pushed back through
        // setSource so the selected source is updated too.
        model.memberInfo.observe(this) {
            if (it != null) {
                model.member.set(it)
                val source = it.sourceType
                model.setSource(source)
            }
        }
        model.memberSources.observe(this) {
            val list = it as ArrayList<PopupOption>?
            sourcePopup?.setData(list)
            val memberSource = model.member.get()
            // A sourceType of 0 counts as unset, so the member defaults to source 3 once the
            // source list arrives.
            if (memberSource?.sourceType == 0L) {
                model.setSource(3)
            }
        }
        // Builds popup options from every grade and remembers the grade whose id is 1. If the
        // member's gradeId is still 0, that grade becomes the default. For example, with ids 1, 2
        // and 3 a new member starts at grade 1, while a member already at grade 3 keeps it.
        model.memberGrades.observe(this) {
            val list = it as ArrayList<MemberGrade>?
            if (list != null) {
                var gradeBegin: MemberGrade? = null
                val array = ArrayList<PopupOption>()
                for (grade in list) {
                    if (grade.id == 1L) {
                        gradeBegin = grade
                    }
                    array.add(PopupOption(grade.id, grade.name))
                }
                if (gradeBegin != null) {
                    val memberGrade = model.member.get()
                    if (memberGrade?.gradeId == 0L) {
                        model.setGrade(gradeBegin.id, gradeBegin.name)
                    }
                }
                gradePopup?.setData(array)
            }
        }
        // LOADING results are ignored, and any other status clears the loading state. Only SUCCESS
        // posts MemberEvent code 1 with no member and closes the page.
        model.addMember.observe(this) {
            if (it != null && it.status != Status.LOADING) {
                model.setLoading(false)
                if (it.status == Status.SUCCESS) {
                    val eventBus = EventBus.getDefault()
                    eventBus.post(MemberEvent(1, null))
                    finish()
                }
            }
        }
        // Same handling as adding, but the event carries code 2 and the edited member.
        model.updateMember.observe(this) {
            if (it != null && it.status != Status.LOADING) {
                model.setLoading(false)
                if (it.status == Status.SUCCESS) {
                    val eventBus = EventBus.getDefault()
                    eventBus.post(MemberEvent(2, model.member.get()))
                    finish()
                }
            }
        }
    }

    /**
     * Opens the image picker for a single image with camera capture allowed. The chosen path comes
     * back to onActivityResult under IMAGE_REQUEST_CODE.
     */
    private fun selectPhoto() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "cn.gallevio.lsk.store.imgFileProvider"
                )
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(IMAGE_REQUEST_CODE)
    }

    /**
     * Only the first picked path is used. notifyChange is needed because avatar is changed inside
     * the held Member without calling set, so bound views would not refresh otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (IMAGE_REQUEST_CODE == requestCode) {
            if (RESULT_OK != resultCode) return
            val mSelected = Matisse.obtainPathResult(data)
            if (mSelected.isEmpty()) return
            model.member.get()?.avatar = mSelected[0]
            model.member.notifyChange()
        }
    }

    /**
     * Asks for the same camera and storage permissions whatever the request code.
     */
    override fun requirePermissions(code: Int): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    override fun onDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onDenied(requestCode, permissions, grantResults)
    }

    /**
     * A grant comes from the avatar click (code 100), so the picker opens right away.
     */
    override fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        selectPhoto()
    }

    /**
     * Handles clicks bound in the layout and reaches private members of the activity through the
     * held reference.
     */
    class ClickHandler(var activity: EditMemberActivity) {

        fun onClickAvatar(view: View?) {
            // The picker opens directly only when permissions are already held; otherwise it opens
            // later from onGranted.
            if (activity.hasPermissions(100)) {
                activity.selectPhoto()
            } else {
                activity.requestPagePermission(100)
            }
        }

        fun onClickSex(view: View?) {
            EditSexDialog.getInstance()
                .setOnEditSexListener(activity.model)
                .show(activity.supportFragmentManager)
        }

        /**
         * The picker always opens on 1 January 2000 (month 0 is January), whatever birthday is
         * already set. The chosen date keeps the current time of day because the Calendar starts
         * from now.
         */
        fun onClickBirthday(view: View?) {
            val dialog = DatePickerDialog(
                activity, object :
                    DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        val calendar = Calendar.getInstance()
                        calendar.set(year, month, dayOfMonth)
                        activity.model.setBirthday(calendar.time)
                    }
                }, 2000, 0, 1
            )
            dialog.show()
        }

        fun onClickGrade(view: View?) {
            // Passes the current grade so the popup can show it as selected.
            activity.gradePopup?.show(view, activity.model.grade)
        }

        fun onClickSource(view: View?) {
            activity.sourcePopup?.show(view, activity.model.source)
        }

        fun onClickSubmit(view: View?) {
            activity.model.checkSubmit()
        }

    }

    companion object {
        private const val IMAGE_REQUEST_CODE = 0x111

        /**
         * These launchers put exactly one extra each. The store variant therefore always opens add
         * mode, and the member variant opens edit mode unless the member is null.
         */
        fun start(context: Context, store: Store?) {
            val intent = Intent(context, EditMemberActivity::class.java)
            intent.putExtra("EXTRA_STORE", store)
            context.startActivity(intent)
        }

        fun start(context: Context, member: Member?) {
            val intent = Intent(context, EditMemberActivity::class.java)
            intent.putExtra("EXTRA_MEMBER", member)
            context.startActivity(intent)
        }

    }

}
