package loadingdialog;

import android.app.Activity;
import android.os.Bundle;

/**
 * Builds a LoadingDialog: an overlay whose layout is put inside the activity's own window, so the
 * activity finds its views with findViewById right after build().
 */
public class LoadingDialogBuilder {
    private final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;
    private Bundle savedInstanceState;
    /**
     * Stays 0 until setLayout; build inflates it, so it must be set first.
     */
    private int layout;

    public LoadingDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /** A tap on the overlay around its content closes it (only while it is cancelable). */
    public LoadingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public LoadingDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The activity's saved state: a recreated activity gets its overlay back as it was shown. */
    public LoadingDialogBuilder setSavedInstanceState(Bundle savedInstanceState) {
        // Null, the default, starts the overlay hidden.
        this.savedInstanceState = savedInstanceState;
        return this;
    }

    public LoadingDialogBuilder setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public LoadingDialog build() {
        // Outside taps close it only when both flags are true; setCancelable(false) turns them
        // off.
        return new LoadingDialog(activity, layout, cancelable && canceledOnTouchOutside, savedInstanceState);
    }
}
