package com.gallevio.message

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.observeResume
import com.dorriza.route.Constants
import com.dorriza.route.sessionPreferences
import com.gallevio.message.databinding.FragmentMessageBinding
import com.gallevio.message.letter.LetterFragment
import io.rong.imlib.model.Message

@Route(path = "/message/main")
class MessageFragment : BaseFragment<MessageModel>() {
    private val viewModel by activityViewModels<MessageModel>()
    lateinit var binding: FragmentMessageBinding

    private var letterFragment: LetterFragment? = null

    override fun obtainViewModel(): MessageModel = viewModel

    companion object {
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Suppress("RestrictedApi")
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_message) //使用dataBinding生成对应布局的绑定类

        binding.model = viewModel
        updateNotifyTips()

        //点击全部已读
        binding.allReadLabel.setOnClickListener {
            viewModel.readAll()
        }

        //操作成功后 1重新统计数量 2发送广播 用于刷新列表
        observe(
            viewModel.readAllResult,
            viewLifecycleOwner
        ) {
            if (status == SUCCESS) {
                viewModel.refreshCounts()
                context?.sendBroadcast(Intent(Constants.updateMsgCountAction))
            }
        }
        observe(viewModel.readResult, this) {
            if (status == SUCCESS) {
                viewModel.refreshCounts()
                context?.sendBroadcast(Intent(Constants.updateMsgCountAction))
            }
        }

        val confirmDialog =
            ConfirmationDialog.newInstance().setTitle("提示")
                .setRemark("是否清除所有未读消息").setSubmitListener {
                    viewModel.readAll()
                    true
                }

        binding.allReadLabel.setOnClickListener {
            confirmDialog.show(childFragmentManager)
        }

        binding.closeIcon.setOnClickListener {
            binding.notifyTips.visibility = View.GONE
        }

        //打开系统通知设置
        binding.openNotifyText.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, requireActivity().applicationInfo.uid)
            } else {
                intent.putExtra("app_package", requireActivity().packageName)
                intent.putExtra("app_uid", requireActivity().applicationInfo.uid);
            }
            startActivity(intent)
        }
        //点击业务类通知
        observe(viewModel.countEvent, this) {
            toPage("/message/business") {
                it.withInt("type", this@observe)
            }
        }
        observeResume {
            viewModel.run {
                targetType =
                    requireContext().sessionPreferences().getInt("targetType", 0)
                targetId =
                    requireContext().sessionPreferences().getLong("targetId", 0)
                employeeType =
                    requireContext().sessionPreferences().getInt("employeeType", 0)
                refreshCounts()
            }
        }
    }

    private fun updateNotifyTips() {
        val notification = NotificationManagerCompat.from(requireContext())
        if (notification.areNotificationsEnabled()) {
            binding.notifyTips.visibility = View.GONE
        } else {
            binding.notifyTips.visibility = View.VISIBLE
        }
    }

    fun forwardMessage(message: Message?) {
        letterFragment?.onEventMainThread(message)
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        updateNotifyTips()
        //显示聊天模块
        letterFragment = letterFragment ?: childFragmentManager.findFragmentById(R.id.content) as? LetterFragment
        if (letterFragment == null) {
            letterFragment = LetterFragment.newInstance(requireContext())
            childFragmentManager.beginTransaction().add(R.id.content, letterFragment!!).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun getCachedView(mViewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var mView = viewCache!![mViewId]
        if (mView == null) {
            val view = view ?: return null
            mView = view.findViewById(mViewId)
            viewCache!![mViewId] = mView
        }
        return mView
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
