/*
 * Centered dialog fragment for entering a code. The confirm view (the field named binding) trims
 * the input and shows a toast if it is empty. Otherwise it reports SURE with the code to the
 * listener and dismisses. The scan icon reports OPEN_SCAN with a null message and leaves the
 * dialog open, while the delete icon only dismisses. The listener is read at click time, so
 * setClickListener can be called any time before the user clicks.
 */
package cn.gallevio.lsk.login.senior.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.gallevio.lsk.login.senior.R;
import cn.gallevio.lsk.login.senior.databinding.LoginDialogVerificationBinding;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ToastKt;

/***
 * 验证码
 */
public class LoginVerifiDialog extends SettingFragment {
    /**
     * Action codes passed as the first argument of ClickListener.onClick.
     */
    public static final int SURE=1;
    public static final int OPEN_SCAN=2;

    private ClickListener listener;

    public static LoginVerifiDialog getInstance() {
        Bundle bundle = new Bundle();
        LoginVerifiDialog dialog = new LoginVerifiDialog();
        // The arguments bundle is empty, but it gives the fragment arguments for the framework to
        // keep across recreation.
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginDialogVerificationBinding binding= DataBindingUtil.inflate(inflater, R.layout.login_dialog_verification, container, false);
        binding.binding.setOnClickListener(v->{
            // When no listener is set, the confirm click does nothing, not even the empty-input
            // toast.
            if(listener!=null){
                String code=binding.code.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    ToastKt.showToast(this,"请输入邀请码");
                }else {
                    listener.onClick(SURE,code);
                    dismiss();
                }
            }
        });
        gravity(Gravity.CENTER);
        binding.delete.setOnClickListener(v->{
            dismiss();
        });
        binding.scan.setOnClickListener(v->{
            // The dialog stays open after a scan request, so the caller can supply the result or
            // dismiss it.
            if(listener!=null)
                listener.onClick(OPEN_SCAN,null);
        });
        return binding.getRoot();
    }

    public LoginVerifiDialog setClickListener(ClickListener listener){
        this.listener=listener;
        return this;
    }


    public interface ClickListener{
        void onClick(int action,String msg);
    }
}
