/*
 * Shows either the user agreement or the privacy policy. onCreate sets the layout and has ARouter
 * fill protocolType from the launch extra. It then picks the title and body strings from that
 * value and makes the back view close the screen.
 */
package com.ralnolor.vp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.vp.R;

/**
 * 用户协议 (1) 与隐私政策 (2)
 */
@Route(path = "/login_register/article")
public class ProtocolActivity extends BaseActivity {
    public static final int USER_AGREEMENT = 1;
    public static final int PRIVACY_POLICY = 2;

    @Autowired(name = "PROTOCOL_TYPE")
    public int protocolType = USER_AGREEMENT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        setContentView(R.layout.activity_protocol);
        // Injection must come before the choice below; otherwise protocolType would still hold its
        // default.
        ARouter.getInstance().inject(this);
        // Only 2 selects the privacy policy; 1 or any other value, such as 0, shows the user
        // agreement.
        boolean privacy = protocolType == PRIVACY_POLICY;
        ((TextView) findViewById(R.id.titleText)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
        ((TextView) findViewById(R.id.content)).setText(privacy ? R.string.privacy_policy_text : R.string.user_agreement_text);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
