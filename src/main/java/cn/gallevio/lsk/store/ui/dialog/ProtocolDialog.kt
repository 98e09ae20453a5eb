/*
 * Shows a protocol dialog inflated through data binding, with a transparent window and outside
 * touches ignored. The binding gets a nested ClickHandler that holds the dialog through a
 * SoftReference, so each action does nothing once that reference has been cleared. "Next" uses the
 * session state from the hosting activity to start either the main activity or the login activity
 * with a redirect to "/app/main". This dialog is not dismissed on that path. "Exit" ends the whole
 * app process instead of closing the dialog.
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
import cn.gallevio.lsk.store.databinding.DialogNewProtocolBinding
import cn.gallevio.lsk.store.ui.MainActivity
import com.dorriza.base.repo.sessionRepo
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import cn.gallevio.lsk.login.export.model.Redirect
import java.lang.ref.SoftReference
import kotlin.system.exitProcess

class ProtocolDialog : DialogFragment() {

    companion object {
        fun newInstance() = ProtocolDialog().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val binding = DialogNewProtocolBinding.inflate(inflater, container, false)

        binding.clickHandler = ClickHandler(this)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ClickHandler(dialog: ProtocolDialog) {

        private val dialogRef = SoftReference(dialog)

        // Logged-in users go to the main screen, others to login with a redirect back to it
        private fun navigateNext() {
            // A cleared reference gives null, which is not equal to true, so control goes to the
            // else branch. There, startActivity is skipped as well.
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
                        // The login intent carries Redirect("/app/main") under the
                        // "login_redirect" extra key.
                        putExtra("login_redirect", Redirect("/app/main"))
                    }
                )
            }

        }

        fun onNextClicked(view: View?) {
            navigateNext()
        }

        fun onExitClicked(view: View?) {
            // exitProcess calls System.exit with status 0, which ends the process at once, so
            // activity lifecycle callbacks such as onDestroy are not run.
            exitProcess(0)
        }
    }
}
