/*
 * Runs the settings screen. The bound ClickHandler routes taps to login, feedback and the two
 * protocol pages, and the footer shows the installed version name. The title text reflects whether
 * SignInService reports the user as signed in. The binding must exist before onResume reads it,
 * which onCreate ensures.
 */
package com.ralnolor.vp.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.vp.R;
import com.ralnolor.vp.databinding.ActivitySettingBinding;
import com.ralnolor.vp.login.SignInService;

/**
 * 设置：登录、意见反馈、用户协议与隐私政策、版本号
 */
@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setHandler(new ClickHandler());
        try {
            // Reads this app's own package info; if the lookup fails, the catch only logs, and the
            // footer keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // getString formats R.string.version_name with the version name as its argument.
            binding.footerText.setText(getString(R.string.version_name, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again on return from the login screen.
        binding.titleText.setText(SignInService.isSignedIn(this) ? R.string.signed_in : R.string.click_to_sign_in);
    }

    public class ClickHandler {
        public void onClick(View view) {
            if (view == binding.backLayout) {
                finish();
            } else if (view == binding.iconImage || view == binding.titleText) {
                ARouter.getInstance().build("/app/login").navigation(SettingActivity.this);
            } else if (view == binding.itemLayoutOne) {
                ARouter.getInstance().build("/app/feedback").navigation(SettingActivity.this);
            } else if (view == binding.itemLayoutTwo) {
                // The PROTOCOL_TYPE extra picks the page ProtocolActivity shows: 1 for the
                // agreement here, 2 for the privacy policy below.
                ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", ProtocolActivity.USER_AGREEMENT).navigation(SettingActivity.this);
            } else if (view == binding.privacyText) {
                // Taps on any view not listed in this chain do nothing.
                ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", ProtocolActivity.PRIVACY_POLICY).navigation(SettingActivity.this);
            }
        }
    }
}
