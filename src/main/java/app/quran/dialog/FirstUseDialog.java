package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.ScrollListBinding;
import app.media.PreferenceStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One-time information sheet. Only "got it" stores the flag that stops it being shown again.
 */
public class FirstUseDialog extends BottomSheetBase {
    private boolean dismissedFirstUse;
    private ScrollListBinding binding;

    @Override
    public void G0(Bundle savedInstanceState) {
        super.G0(savedInstanceState);
        m2(1, R.style.FullScreenAvoidanceDialogStyle);
    }

    @Override
    public View K0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollListBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    /**
     * A pause closes the sheet unless it was already dismissed through "got it". Any exception
     * from the dismissal is swallowed and resets the flag.
     */
    @Override
    public void W0() {
        super.W0();
        try {
            if (!dismissedFirstUse) {
                c2();
            }
        } catch (Exception e) {
            dismissedFirstUse = false;
        }
    }

    @Override
    public void f1(View view, Bundle savedInstanceState) {
        // Set before super.f1. Touching outside does not close the sheet, but back still can.
        if (e2() != null) {
            e2().setCanceledOnTouchOutside(false);
        }
        super.f1(view, savedInstanceState);
        if (E() == null) return;

        binding.firstText.setOnClickListener(this::onGotItClicked);
    }

    private void onGotItClicked(View v) {
        if (E() != null) {
            // The preference is written before the sheet closes, so a later launch sees it already
            // set.
            PreferenceStore preferences = new PreferenceStore(E());
            preferences.setBoolean("showFirstUseInfo", false);
            dismissedFirstUse = true;
            c2();
        }
    }
}
