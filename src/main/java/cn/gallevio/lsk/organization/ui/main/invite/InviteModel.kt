/*
 * Holds the state for an invite screen that shows an organization QR code. Session data is read
 * once, at construction, for the target and employee ids, the target type and the organization
 * logo and name. The screen calls loadScans and requestCheck, then observes scanData and
 * checkResult for the results. After it sets selectedScan, buildQrCodeUrl joins the web base URL
 * with that scan's QR string. getOrganType maps targetType to a label in the organTypes array.
 */
package cn.gallevio.lsk.organization.ui.main.invite

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.model.InviteTab
import cn.gallevio.lsk.organization.model.getData
import cn.gallevio.lsk.organization.model.getOrganizationInfo
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.utils.getStringArray
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class InviteModel(
    app: Application,
    stateHandle: SavedStateHandle
) : UIViewModel(app) {


    private val organizationRepo = OrganizationRepo(app)

    // 构建qrcode地址
    private val targetId = app.sessionPreferences().getData()?.targetId ?: 0L
    /**
     * If there is no session data, targetId, targetType and employeeId all fall back to 0.
     */
    private val targetType = app.sessionPreferences().getData()?.targetType ?: 0
    private val employeeId = app.sessionPreferences().getData()?.employeeId ?: 0L

    val logo: ObservableField<String> = ObservableField(app.sessionPreferences().getOrganizationInfo()?.logo)
    val orgName: ObservableField<String> = ObservableField(app.sessionPreferences().getOrganizationInfo()?.name)

    val statusText: ObservableField<String> = ObservableField()

    val organTypes = app.getStringArray(R.array.organTypes)

    var loading: ObservableBoolean = ObservableBoolean(true)

    // 扫码结果
    var scanResults: MutableMap<InviteTab, OrganizationScanPO> = mutableMapOf()

    // 选中的scan
    var selectedScan: ObservableField<OrganizationScanPO?> = ObservableField()

    var logoDrawable: Drawable? = null

    private val webBaseUrl = (app as BaseApp).webBaseUrl

    private val scanTrans: SimpleTrans<Any?, Map<InviteTab, OrganizationScanPO>> =
        SimpleTrans.switchMap { organizationRepo.getScanDatas() }
    val scanData: LiveData<Map<InviteTab, OrganizationScanPO>> get() = scanTrans
    /**
     * The lambda ignores the request value, so null here and Any() in requestCheck serve only to
     * trigger the repository call.
     */
    fun loadScans() = scanTrans.request(null)

    // check
    private val checkTrans: SimpleTrans<Any, Boolean> = SimpleTrans.switchMap { organizationRepo.getEnterPriseFlag() }
    val checkResult: LiveData<Boolean> get() = checkTrans
    fun requestCheck() = checkTrans.request(Any())


    /**
     * Set selectedScan before calling this; targetId and employeeId go into that scan's QR string.
     */
    fun buildQrCodeUrl(): String = "${webBaseUrl?.getBaseUrl()}${selectedScan.get()?.getQrCodeStr(targetId, employeeId)}"

    fun getOrganType(): String {

        // With the 0 fallback this returns the first label; a targetType outside the array's range
        // throws.
        return organTypes.get(targetType)
    }
}
