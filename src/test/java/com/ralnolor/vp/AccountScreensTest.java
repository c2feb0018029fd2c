/*
 * Checks the account-side screens: links from settings, login gated on the agreement box, the
 * protocol page for each type, and feedback checks and storage. Each click is followed by reading
 * the intent the shadow activity recorded; the target screen is not actually started. Sign-in
 * state and feedback are kept in SharedPreferences. That is why a second SettingActivity built in
 * the same test sees what LoginActivity wrote.
 */
package com.ralnolor.vp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.ralnolor.vp.activity.FeedbackActivity;
import com.ralnolor.vp.activity.LoginActivity;
import com.ralnolor.vp.activity.ProtocolActivity;
import com.ralnolor.vp.activity.SettingActivity;
import com.ralnolor.vp.databinding.ActivityFeedbackBindingImpl;
import com.ralnolor.vp.feedback.FeedbackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call sees the next
     * launch. If the click started nothing, it returns null and the caller's getComponent throws.
     */
    static Intent clickAndFollow(android.app.Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsOpenEachScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // While no one is signed in, the title shows the sign-in prompt rather than a user name.
        assertEquals("版本 1.0", settings.binding.footerText.getText().toString());
        assertEquals("点击登录", settings.binding.titleText.getText().toString());
        // Both the avatar and the title must lead to the login screen.
        for (View login : new View[]{settings.binding.iconImage, settings.binding.titleText}) {
            assertEquals(LoginActivity.class.getName(), clickAndFollow(settings, login).getComponent().getClassName());
        }
        assertEquals(FeedbackActivity.class.getName(), clickAndFollow(settings, settings.binding.itemLayoutOne).getComponent().getClassName());
        Intent agreement = clickAndFollow(settings, settings.binding.itemLayoutTwo);
        assertEquals(ProtocolActivity.class.getName(), agreement.getComponent().getClassName());
        // The page type travels as the int extra "PROTOCOL_TYPE"; 0 is only the fallback used when
        // the extra is absent.
        assertEquals(ProtocolActivity.USER_AGREEMENT, agreement.getIntExtra("PROTOCOL_TYPE", 0));
        assertEquals(ProtocolActivity.PRIVACY_POLICY, clickAndFollow(settings, settings.binding.privacyText).getIntExtra("PROTOCOL_TYPE", 0));
        settings.binding.backLayout.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void loginNeedsTheAgreementAndShowsInSettings() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(ProtocolActivity.USER_AGREEMENT, clickAndFollow(login, login.binding.agreementText).getIntExtra("PROTOCOL_TYPE", 0));
        // With the box unchecked, login only shows a toast and keeps the screen open.
        login.binding.loginText.performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());

        login.binding.agreeCheck.performClick();
        login.binding.loginText.performClick();
        assertTrue(login.isFinishing());
        // A freshly built settings screen reads the signed-in flag that the login step stored, so
        // its title changes.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("已登录", settings.binding.titleText.getText().toString());
    }

    @Test
    public void agreementShowsTheTextOfItsType() {
        // Each row holds the type as text, the expected title and the opening of the body: type 1
        // for the user agreement, 2 for the privacy policy. The type is parsed because the page
        // reads an int extra.
        String[][] expected = {{"1", "用户协议", "欢迎使用"}, {"2", "隐私政策", "本应用只在您的设备上"}};
        for (String[] type : expected) {
            ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class,
                    new Intent().putExtra("PROTOCOL_TYPE", Integer.parseInt(type[0]))).setup().get();
            // This page is checked through view ids rather than a binding field.
            assertEquals(type[1], ((TextView) page.findViewById(R.id.titleText)).getText().toString());
            assertTrue(((TextView) page.findViewById(R.id.content)).getText().toString().startsWith(type[2]));
            page.findViewById(R.id.back).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void feedbackNeedsContent() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with no content only shows a toast, so nothing is stored and the count stays
        // 0.
        feedback.binding.submitButton.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!feedback.isFinishing());
        SharedPreferences kept = FeedbackService.prefs(feedback);
        assertEquals(0, kept.getInt(FeedbackService.KEY_COUNT, 0));

        ((ActivityFeedbackBindingImpl) feedback.binding).contactInput.setText("user@localhost");
        feedback.binding.contentInput.setText("导出很快");
        // Typing alone updates the activity's contact and content fields, and submit reads them
        // from there.
        assertEquals("user@localhost", feedback.contact);
        assertEquals("导出很快", feedback.content);
        feedback.binding.submitButton.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The first submission lands at index 0 under the "contact_" and "content_" keys, and the
        // count becomes 1.
        assertEquals(1, kept.getInt(FeedbackService.KEY_COUNT, 0));
        assertEquals("user@localhost", kept.getString("contact_0", null));
        assertEquals("导出很快", kept.getString("content_0", null));
    }
}
