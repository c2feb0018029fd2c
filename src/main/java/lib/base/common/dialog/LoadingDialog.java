/*
 * Builds its own content, a centred TextView with 24 dp padding, and offers setProgress to rewrite
 * the percentage shown in it.
 */
package lib.base.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A dialog that cannot be cancelled by the user and shows the work's progress as a percentage.
 */
public class LoadingDialog extends Dialog {
    public TextView progressText;

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        progressText = new TextView(context);
        progressText.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels; a density of 2.0, for example, gives 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        progressText.setPadding(padding, padding, padding, padding);
        setContentView(progressText);
        // The dialog starts at 0%.
        setProgress(0);
    }

    /**
     * The value is shown as given, with nothing clamping it to 0 to 100; it changes a view, so
     * call it on the main thread.
     */
    public void setProgress(int progress) {
        progressText.setText("处理中 " + progress + "%");
    }
}
