/*
 * Runs the feedback screen. The bound FeedbackHandler copies the two text fields into contact and
 * content on every change. On submit it rejects content that is blank after trimming, passes both
 * strings to FeedbackService, shows a toast and closes the screen. The back button only closes it.
 */
package com.ralnolor.vp.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.ralnolor.vp.R;
import com.ralnolor.vp.databinding.ActivityFeedbackBinding;
import com.ralnolor.vp.feedback.FeedbackService;

import lib.base.common.util.StringUtil;

/**
 * 意见反馈
 */
@Route(path = "/app/feedback")
public class FeedbackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;
    /**
     * Both fields start as "", so a submit before any typing meets the empty-content check, not a
     * null.
     */
    public String contact = "";
    public String content = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setHandler(new FeedbackHandler());
    }

    public class FeedbackHandler {
        public void handleClick(View view) {
            if (view == binding.backButton) {
                finish();
            } else if (view == binding.submitButton) {
                // trim makes content of only spaces count as empty, because StringUtil.isEmpty
                // alone accepts spaces.
                if (StringUtil.isEmpty(content.trim())) {
                    showToast("请输入反馈内容");
                    return;
                }
                FeedbackService.submit(FeedbackActivity.this, contact, content);
                showToast("提交成功");
                finish();
            }
        }

        /**
         * Called on each change with the whole text, so the field always holds the latest full
         * value.
         */
        public void handleContactChange(Editable text) {
            contact = text.toString();
        }

        public void handleContentChange(Editable text) {
            content = text.toString();
        }
    }
}
