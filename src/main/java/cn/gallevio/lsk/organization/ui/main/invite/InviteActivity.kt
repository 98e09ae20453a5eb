/*
 * Shows an organization's invite QR codes and lets the user save or share an image of the selected
 * one. Scan data from InviteModel fills a tab grid, and picking a tab sends that tab to
 * showQrCode. showQrCode encodes the model's URL into both the visible image and a hidden share
 * view. Saving and sharing both render that hidden view to a bitmap, and first need
 * model.logoDrawable. When it is missing, loadAvatar fetches it and the type field decides which
 * action runs once it arrives. The model's check result sets the loading flag that gates QR
 * drawing.
 */
package cn.gallevio.lsk.organization.ui.main.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityInviteBinding
import cn.gallevio.lsk.organization.databinding.ViewShareBinding
import cn.gallevio.lsk.organization.model.InviteTab
import cn.gallevio.lsk.organization.utils.BitmapUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalvolix.exbar.initStatusBar
import com.google.zxing.encoding.EncodingHandler
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.BitmapUtils
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.base.utils.showToast
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.user.UserService
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI

import java.nio.ByteBuffer
import kotlin.math.abs

@Route(path = "/organization/invite")
class InviteActivity : BaseActivity<InviteModel>() {

    /**
     * Used as the header text and again as both name and description of the image saved to the
     * gallery.
     */
    @Autowired
    lateinit var title: String

    private lateinit var binding: ActivityInviteBinding
    /**
     * Inflated in onCreateOther; its avatar and QR image must be filled before createShareBitmap
     * renders it.
     */
    private lateinit var shareBinding: ViewShareBinding

    val model by viewModels<InviteModel>()

    @Autowired(name = "/user/service")
    lateinit var userExService: UserService

    // 1: save to album after the avatar is loaded, 2: share to WeChat
    private var type = 1

    private val adapter = object : SimpleAdapter<InviteTab>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_invite_tab
        }
    }

    override fun onCreateContentView(rootLayout: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(rootLayout, R.layout.activity_invite)
        binding.titleText.text = title
        binding.tabGrid.adapter = adapter
        binding.inviteModel = model

        // Both requests report back only through the observers registered below.
        model.requestCheck()
        model.loadScans()

        model.scanData.observe(this) {
            // An empty map shows a toast and leaves the grid, results and QR code unchanged.
            if (it.isEmpty()) {
                showToast(this, "数据为空")
                return@observe
            } else if (it.keys.size == 1) {
                binding.tabGrid.visibility = View.VISIBLE
                binding.tabGrid.numColumns = it.keys.size
                adapter.dataList.clear()
                adapter.dataList.addAll(it.keys)
                adapter.notifyDataChange()
            } else {
                binding.tabGrid.numColumns = it.keys.size
                adapter.dataList.clear()
                adapter.dataList.addAll(it.keys)
                adapter.notifyDataChange()
            }

            // The results map is rebuilt on every emission so stale tabs from earlier data don't
            // linger.
            model.scanResults.clear()
            it.entries.forEach { (invite, scan) ->
                model.scanResults[invite.copy(isSelect = true)] = scan
            }


            // The selected (first) key's QR code is shown first.
            showQrCode(it.keys.first())
        }

        // Selection is exclusive: every tab is cleared before the clicked one is marked, then the
        // grid is redrawn.
        binding.tabGrid.setOnItemClickListener { parent, view, position, id ->
            val tab = adapter.getItem(position)
            for (item in adapter.dataList) {
                item.isSelect = false
            }
            tab.isSelect = true
            showQrCode(tab)
            adapter.notifyDataChange()
        }

        // A false result on API 23+ replaces the QR image with the no-invite-code drawable.
        model.checkResult.observe(this) {
            if (it == false && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.qrCodeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_not_invite_code
                    )
                )
            }
            // Null counts as false. Because showQrCode returns early while loading is false, a
            // failed or missing check keeps QR codes from being drawn.
            model.loading.set(when (it) {
                null -> false
                else -> it
            })
        }
    }

    /**
     * Returns the same instance bound to both layouts, so the base class and the bindings share
     * one state.
     */
    override fun obtainViewModel(): InviteModel {
        return model
    }

    override fun onCreateOther(parent: ViewGroup): View {
        shareBinding = ViewShareBinding.inflate(layoutInflater, parent, false)
        // INVISIBLE rather than GONE keeps the share view in the layout while the user never sees
        // it.
        shareBinding.root.visibility = View.INVISIBLE
        shareBinding.model = model

        // A null user leaves statusText null.
        val user = userExService.getSelf()
        model.statusText.set(user?.getString("phone"))

        return shareBinding.root
    }

    /**
     * Hides the status bar, then pushes the title down by the bar's default height plus 10 dp so
     * it isn't drawn under that area.
     */
    private val statusBarDelegate = initStatusBar {
        hide()
        binding.titleText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = getDefaultHeight() + dp(10)
        }
    }

    private val statusBar by statusBarDelegate

    /**
     * Root window insets are unavailable until the view is attached, so the margin is applied here
     * and again on every resume.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyNavigationInsets()
    }

    fun onBack(view: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        applyNavigationInsets()
    }

    // Keeps the bottom bar clear of the navigation bar
    private fun applyNavigationInsets() {
        // The WindowInsets.Type API exists only from API 30, so older devices keep the layout
        // margin unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }

        val insets = window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.navigationBars())
            ?: return
        binding.rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Example: navigation insets top 0 and bottom 48 give a 48 px bottom margin.
            bottomMargin = abs(insets.top - insets.bottom)
        }
    }

    /**
     * When the logo is not cached, type 1 tells the avatar callback to save once loading finishes.
     */
    fun save(view: View) {
        val savePath = "transfer_to" + Math.random()
        showLoading()
        if (model.logoDrawable == null) {
            type = 1
            loadAvatar()
        } else {
            save()
        }
    }

    /**
     * Same flow as save, but type 2 routes the avatar callback to share.
     */
    fun share(view: View) {
        showLoading()
        if (model.logoDrawable == null) {
            type = 2
            loadAvatar()
        } else {
            share()
        }
    }

    /**
     * Recycles the receiver, so the original bitmap must not be drawn after this call. The result
     * is a thumbSize-square copy.
     */
    fun Bitmap.thumb(thumbSize: Int = 32): Bitmap {
        val thumbBmp = Bitmap.createScaledBitmap(this, thumbSize, thumbSize, true)
        recycle()
        return thumbBmp
    }

    /**
     * Copies raw pixels, not an encoded image. Example: a 32×32 ARGB_8888 bitmap gives 4096 bytes.
     */
    fun Bitmap.toByteArray(): ByteArray {
        val bytes = byteCount
        val buf = ByteBuffer.allocate(bytes)
        copyPixelsToBuffer(buf)
        return buf.array()
    }

    /**
     * Sends the rendered image to a WeChat chat session (WXSceneSession). It hides loading right
     * after sendReq, without waiting for any reply.
     */
    fun share() {
        shareBinding.avatar.setImageDrawable(model.logoDrawable)
        val bitmap = createShareBitmap()
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        val wxImageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage(wxImageObject)
        // thumb recycles the full bitmap after WXImageObject has been built from it.
        wxMediaMessage.setThumbImage(bitmap?.thumb())
        val req = SendMessageToWX.Req();
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req)
        hideLoading()
    }


    fun save() {
        shareBinding.avatar.setImageDrawable(model.logoDrawable)
        val bitmap = createShareBitmap()
        // BitmapUtils writes the image to the gallery, and title supplies both its name and its
        // description.
        BitmapUtils.saveImageToGallery(this, bitmap, title, title)
        hideLoading()
        showToast(this@InviteActivity, "已保存到相册")
    }

    private fun createShareBitmap(): Bitmap? {
        val width = getScreenWidth()
        // Width is used for both sides, so the image is square. Example: a 1080 px wide screen
        // gives 1080×1080.
        val height = getScreenWidth()
        val shareBitmap = BitmapUtil.viewToBitmap(shareBinding.root, width, height)
        return shareBitmap

    }

    /**
     * Loads model.logo through a circle crop into the share view's avatar. The callbacks resume
     * the action recorded in type.
     */
    private fun loadAvatar() {
        Glide.with(this).load(model.logo.get() as String?)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model1: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Keeps an already cached drawable, so later loads don't replace it.
                    if (model.logoDrawable == null) {
                        model.logoDrawable = resource
                    }
                    // Glide sets the drawable on the target after this listener returns false, so
                    // the 100 ms delay runs save or share after the avatar is in place.
                    binding.root.postDelayed({
                        if (type == 1) {
                            save()
                        } else {
                            share()
                        }
                    }, 100)
                    return false
                }

                // On failure, loading is hidden and a toast shown. Neither save nor share runs.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoading()
                    showToast(this@InviteActivity, "头像加载失败")
                    return false
                }
            })
            .into(shareBinding.avatar)
    }

    /**
     * Forwards results to the Umeng share SDK so its share callbacks can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * selectedScan is updated even when drawing is skipped. The code is encoded at dp(200) pixels
     * and shared by the visible and share images.
     */
    private fun showQrCode(tab: InviteTab) {
        val scan = model.scanResults[tab]
        model.selectedScan.set(scan)
        if (!model.loading.get()) {
            return
        }
        val inviteUrl = model.buildQrCodeUrl()
        val bitmap = EncodingHandler.createQRCode(inviteUrl, dp(200))
        shareBinding.imageView.setImageBitmap(bitmap)
        binding.qrCodeImage.setImageBitmap(bitmap)
    }

    /**
     * Opens the company attestation page by router path.
     */
    fun onCompany(view: View) {
        toPage("/organization/companyAttest")
    }

}
