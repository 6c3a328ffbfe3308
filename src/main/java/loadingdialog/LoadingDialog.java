/*
 * Adds the overlay view to the activity's android.R.id.content container when constructed, and
 * switches it between VISIBLE and GONE. Because it is clickable, it takes the touches meant for
 * the views beneath it. When the activity is a SavedStateRegistryOwner, the showing flag is saved
 * under STATE_KEY, and if the activity was recreated with that flag set, the overlay is shown
 * again at once.
 */
package loadingdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * An overlay dialog made by LoadingDialogBuilder. Its layout lies in the activity's content view
 * (hidden until show), above the screen, and takes the touches while it is shown.
 */
public class LoadingDialog {
    private static final String STATE_KEY = "loadingdialog.LoadingDialog";
    private static final String STATE_SHOWING = "showing";
    private final View overlay;

    LoadingDialog(Activity activity, int layout, boolean canceledOnTouchOutside, Bundle savedInstanceState) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = LayoutInflater.from(activity).inflate(layout, content, false);
        overlay.setVisibility(View.GONE);
        // Made clickable even without a listener, so touches stop at the overlay.
        overlay.setClickable(true);
        if (canceledOnTouchOutside) {
            overlay.setOnClickListener(v -> dismiss());
        }
        content.addView(overlay);

        if (activity instanceof SavedStateRegistryOwner) {
            SavedStateRegistry registry = ((SavedStateRegistryOwner) activity).getSavedStateRegistry();
            // Restored state is read only when a saved bundle was passed in, so a fresh start
            // never reshows the overlay.
            Bundle restored = savedInstanceState != null ? registry.consumeRestoredStateForKey(STATE_KEY) : null;
            registry.registerSavedStateProvider(STATE_KEY, this::saveState);
            if (restored != null && restored.getBoolean(STATE_SHOWING)) {
                show();
            }
        }
    }

    private Bundle saveState() {
        Bundle state = new Bundle();
        state.putBoolean(STATE_SHOWING, isShowing());
        return state;
    }

    public void show() {
        overlay.setVisibility(View.VISIBLE);
        // Brought to the front because views added to the content container after it would
        // otherwise draw above it.
        overlay.bringToFront();
    }

    public void dismiss() {
        overlay.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return overlay.getVisibility() == View.VISIBLE;
    }
}
