/*
 * Shows a dialog that offers four editing modes. When one is tapped, it opens the matching editor
 * screen through ARouter with the video path, then closes. onCreate inflates the layout, sets it
 * as content and attaches the inner handler. The handler compares the clicked view with the
 * binding's option views, so it relies on binding, which is assigned only in onCreate.
 */
package app.ui.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralnolor.vp.R;
import com.ralnolor.vp.databinding.DialogCheckVideoEditTypeBinding;

/**
 * 选择编辑方式：裁剪、倍速、滤镜、旋转
 */
public class VideoEditType extends Dialog {
    public final String videoPath;
    public DialogCheckVideoEditTypeBinding binding;

    public VideoEditType(Context context, String videoPath) {
        super(context);
        this.videoPath = videoPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the binding's root can become the dialog's whole content
        // view on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_check_video_edit_type, null, false);
        setContentView(binding.getRoot());
        binding.setHandler(new VideoEditTypeHandler());
    }

    public class VideoEditTypeHandler {
        public void handleClick(View view) {
            String path;
            // Identity comparison against the bound option views picks the route path.
            if (view == binding.optionOne) {
                path = "/video_crop/video_crop_activity";
            } else if (view == binding.optionTwo) {
                path = "/video_shift/video_shift_activity";
            } else if (view == binding.optionThree) {
                path = "/video_edit/video_filter_activity";
            } else {
                // Any view that is not one of the first three options falls through to the
                // rotation route.
                path = "/video_edit/video_rotation_activity";
            }
            // The target screen reads the path under the key "videoPath", and getContext()
            // supplies the dialog's context for starting it.
            ARouter.getInstance().build(path).withString("videoPath", videoPath).navigation(getContext());
            // Dismissed after navigation is requested, so the dialog does not stay over the
            // editor.
            dismiss();
        }
    }
}
