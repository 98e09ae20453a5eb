/*
 * Phone registration screen. The flow runs in this order: get code, then model.sendSms, then a
 * successful SMS result starts the resend countdown. After that, register runs the local checks
 * and calls model.verifyPhone. A successful verification triggers model.register, and a successful
 * registration releases the timer, sets RESULT_OK and leaves the screen. The activity starts
 * either with a "from" extra (UserForm JSON copied into the model) or a "phone" extra; in the
 * phone case it sends a code automatically on first creation. model is assigned in
 * obtainViewModel, which must run before onCreateContentView reads it.
 */
package cn.gallevio.lsk.login.senior.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.gallevio.lsk.login.export.model.UserForm;
import cn.gallevio.lsk.login.senior.R;
import cn.gallevio.lsk.login.senior.databinding.ActivityRegisterBinding;

import com.google.gson.Gson;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.SmsCodeDownTimer;
import com.dorriza.base.utils.ToastKt;

import java.lang.ref.SoftReference;

import kotlin.Unit;

public class RegisterActivity extends BaseActivity<RegisterModel> {

    private ActivityRegisterBinding binding;
    private RegisterModel model;
    private SmsCodeDownTimer register;
    private ClickHandler clickHandler;

    @Override
    protected void onCreateContentView(ViewGroup parentView, Bundle savedInstance) {
        binding = (ActivityRegisterBinding) inflateView(parentView, R.layout.activity_register);
        // The handler is kept in a field so the automatic send below can call it directly, not
        // only through the layout.
        binding.setClickHandler(clickHandler = new ClickHandler(this));
        binding.setPhone(model.phone);
        // The timer drives the get-code button text with the countdown format. Its callback
        // switches to the gray background when it receives 1 and back to the normal background for
        // any other value.
        register = new SmsCodeDownTimer(binding.getCode, "register", "发送中（%d）", (integer, textView) -> {
            if (integer == 1) {
                textView.setBackgroundResource(R.drawable.get_code_button_gray_bg);
            } else {
                textView.setBackgroundResource(R.drawable.get_code_button_bg);
            }

            return Unit.INSTANCE;
        });

        String json = getIntent().getStringExtra("from");
        String phone = getIntent().getStringExtra("phone");

        // When a UserForm is passed, its data is copied into the model and no code is sent
        // automatically.
        if (!TextUtils.isEmpty(json)) {
            UserForm userForm = new Gson().fromJson(json, UserForm.class);
            model.copy(userForm);
        } else {
            model.phone.set(phone);
            // onGetCode reads the phone field: bind it now. It ignores its view argument.
            binding.executePendingBindings();
            // Only on a fresh start, so recreating the activity does not send a second SMS.
            if (savedInstance == null) {
                clickHandler.onGetCode(null);
            }
        }

        model.getSmsResult().observe(this, result -> {
            if (result == null)
                return;

            if (result.getStatus() == Status.SUCCESS) {
                register.startDown();
            }
        });

        // LiveData replays its last value to a new observer. After recreation, a success left over
        // from an earlier verification would call register again, so that exact object is captured
        // and skipped.
        final Object staleVerifyResult = model.getVerifyResult().getValue();
        model.getVerifyResult().observe(this, result -> {
            if (result == null || result == staleVerifyResult)
                return;

            if (result.getStatus() == Status.SUCCESS) {
                model.register();
            }
        });


        model.registerResult().observe(this, result -> {
            if (result == null)
                return;

            if (result.getStatus() == Status.SUCCESS) {
                register.release();
                // The caller learns of success through RESULT_OK, and onBackPressed then closes
                // this screen.
                setResult(Activity.RESULT_OK);
                onBackPressed();
            }
        });

    }


    /**
     * Accepts only a non-empty, 11-character phone number and shows a toast otherwise. For
     * example, "1380013800" has 10 characters and is rejected.
     */
    private boolean checkPhone(String phone) {

        if (TextUtils.isEmpty(phone)) {
            ToastKt.showToast(this, "请输入手机号");
            return false;
        }

        if (phone.length() != 11) {

            ToastKt.showToast(this, "手机号长度不正确，请检查！");
            return false;
        }

        return true;
    }

    /**
     * Checks the phone number before the code. The phone number is not passed on: verifyPhone
     * receives only the code and relies on the model's own state.
     */
    private void register() {
        String phone = binding.phone.getText().toString().trim();
        if (!checkPhone(phone))
            return;

        String code = binding.code.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            ToastKt.showToast(this, "请输入验证码");
            return;
        }
        model.verifyPhone(code);
    }


    public static class ClickHandler {
        /**
         * The activity is held through a SoftReference, not a strong reference.
         */
        private SoftReference<RegisterActivity> reference;

        public ClickHandler(RegisterActivity activity) {
            reference = new SoftReference<>(activity);
        }

        public void onRegister(View view) {
            reference.get().register();
        }

        public void onGetCode(View view) {
            // Reads the number from the input view, so the binding must already hold the current
            // value when the call is made programmatically.
            String phone = reference.get().binding.phone.getText().toString().trim();
            if (reference.get().checkPhone(phone))
                reference.get().model.sendSms(phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking after the activity is destroyed.
        register.cancelDown();
    }

    @Override
    public RegisterModel obtainViewModel() {
        // Stores the ViewModel in the field that the rest of the activity uses.
        return model = ViewModelProviders.of(this).get(RegisterModel.class);
    }

    /**
     * Plain start with a phone number; no result is sent back to the caller.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, UserForm userForm, int requestCode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("from", new Gson().toJson(userForm));
        context.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity context, String phone, int requestCode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("phone", phone);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
}
