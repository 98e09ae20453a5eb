/*
 * Shows a guide dialog inflated through data binding, with a transparent window background so only
 * the layout itself is visible. The layout's buttons call a nested ClickHandler. "Next" checks the
 * session through the hosting activity, then starts either the main activity or the login activity
 * with a redirect attached. "Protocol" opens a ProtocolDialog and then closes this dialog. The
 * handler reaches the dialog only through a SoftReference, so every action reads it again and does
 * nothing once it has been cleared.
 */
package cn.gallevio.lsk.store.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.gallevio.lsk.store.databinding.DialogNewGuideBinding
import cn.gallevio.lsk.store.ui.MainActivity
import com.dorriza.base.repo.sessionRepo
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import cn.gallevio.lsk.login.export.model.Redirect
import java.lang.ref.SoftReference

class GuideDialog : DialogFragment() {

    companion object {
        fun newInstance() = GuideDialog().apply {
            // The arguments Bundle is empty, and this class never reads anything back from it.
            arguments = Bundle().apply {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val binding = DialogNewGuideBinding.inflate(inflater, container, false)

        binding.clickHandler = ClickHandler(this)
        // Only touches outside the window are blocked here, and the back key can still cancel the
        // dialog because isCancelable is left at its default.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ClickHandler(dialog: GuideDialog) {

        /**
         * The handler doesn't hold the dialog strongly. When get() returns null, the safe calls
         * skip every action, including evaluating the Intent arguments.
         */
        private val dialogRef = SoftReference(dialog)

        // Logged-in users go to the main screen, others to login with a redirect back to it
        private fun navigateNext() {
            // A null anywhere in this chain compares unequal to true and falls through to the
            // login branch. That branch then also does nothing, because the fragment is gone.
            if (dialogRef.get()?.requireActivity()?.sessionRepo?.isLogin() == true) {
                dialogRef.get()?.startActivity(
                    Intent(
                        dialogRef.get()?.requireContext(),
                        MainActivity::class.java
                    )
                )
            } else {
                dialogRef.get()?.startActivity(
                    Intent(
                        dialogRef.get()?.requireContext(),
                        LoginActivity::class.java
                    ).apply {
                        // Carries the route "/app/main" under the "login_redirect" extra.
                        putExtra("login_redirect", Redirect("/app/main"))
                    }
                )
            }

        }

        fun onNextClicked(view: View?) {
            navigateNext()
        }

        fun onProtocolClicked(view: View?) {
            // The dialog is shown on the activity's fragment manager rather than this dialog's
            // own, so it stays on screen after the dismiss below.
            dialogRef.get()?.requireActivity()?.supportFragmentManager?.let {
                ProtocolDialog.newInstance().show(it, "")
            }
            dialogRef.get()?.dismiss()
        }
    }
}
