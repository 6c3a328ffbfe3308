package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.ScrollContentBinding;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.media.ReadingPosition;

/**
 * Confirmation sheet. Confirm posts a titled ReadingPosition event, then closes; cancel only
 * closes.
 */
public class ConfirmDialog extends BottomSheetBase {
    private ScrollContentBinding binding;

    @Override
    public void G0(Bundle savedInstanceState) {
        super.G0(savedInstanceState);
        m2(1, R.style.FullScreenAvoidanceDialogStyle);
    }

    @Override
    public View K0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void f1(View view, Bundle savedInstanceState) {
        super.f1(view, savedInstanceState);
        if (E() == null) return;

        binding.headingText.setOnClickListener(this::onCancelClick);
        binding.captionText.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        c2();
    }

    private void onConfirmClick(View v) {
        ReadingPosition event = new ReadingPosition();
        // Receivers tell this event apart from other ReadingPosition events by its title alone.
        event.setTitle("kTpg4e");
        EventBus.getDefault().post(event);
        c2();
    }
}
