/*
 * One-time information sheet. Tapping firstText stores showFirstUseInfo as false in
 * PreferenceStore and then closes the sheet. If the sheet is paused before that tap, it closes
 * itself without saving the preference.
 */
package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.ThreeSingleTextViewBinding;
import app.media.PreferenceStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FirstUseDialog extends BottomSheetBase {
    private boolean dismissedFirstUse;
    private ThreeSingleTextViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenAvoidanceDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThreeSingleTextViewBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception thrown by dismiss is swallowed, and dismissedFirstUse is left false.
        try {
            if (!dismissedFirstUse) {
                dismiss();
            }
        } catch (Exception e) {
            dismissedFirstUse = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated. Touching outside does not close the sheet, but back still can.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) return;

        binding.firstText.setOnClickListener(this::onGotItClicked);
    }

    private void onGotItClicked(View v) {
        // Needs a context for the preference store. The flag is set before dismiss, so the pause
        // that follows does not call dismiss a second time.
        if (getContext() != null) {
            PreferenceStore preferences = new PreferenceStore(getContext());
            preferences.setBoolean("showFirstUseInfo", false);
            dismissedFirstUse = true;
            dismiss();
        }
    }
}
