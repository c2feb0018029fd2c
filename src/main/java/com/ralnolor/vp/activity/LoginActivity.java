/*
 * Runs the sign-in screen. Tapping the login text signs in through SignInService and closes the
 * screen, but only when the agreement box is ticked. Tapping the agreement text opens the protocol
 * screen on the user agreement.
 */
package com.ralnolor.vp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.vp.R;
import com.ralnolor.vp.databinding.AppActivityLoginBinding;
import com.ralnolor.vp.login.SignInService;

/**
 * 登录：需先同意用户协议
 */
@Route(path = "/app/login")
public class LoginActivity extends BaseActivity {
    public AppActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_login);
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        binding.agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ProtocolActivity reads this extra into its Autowired field, and USER_AGREEMENT,
                // value 1, selects the agreement text.
                ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", ProtocolActivity.USER_AGREEMENT).navigation(LoginActivity.this);
            }
        });
    }

    public final void login() {
        // An unticked box gives only a toast, and the screen stays open.
        if (!binding.agreeCheck.isChecked()) {
            showToast("请先阅读并同意用户协议");
            return;
        }
        SignInService.signIn(this);
        // Closing returns to the screen underneath; if that is SettingActivity, its onResume shows
        // the new sign-in state.
        finish();
    }
}
