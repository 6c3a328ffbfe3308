package app.quran.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class BottomSheetBase extends androidx.fragment.app.DialogFragment {

    /**
     * This is MATCH_PARENT, which is negative, so onStart always falls through to WRAP_CONTENT.
     */
    public static int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * The window attributes are applied in onStart, once the dialog's window exists. The sheet spans
     * the full width and sits at the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                
                if (getDialogHeight() > 0) {
                    params.height = getDialogHeight();
                } else {
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }
}
