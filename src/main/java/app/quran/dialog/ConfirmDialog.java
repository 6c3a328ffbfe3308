/*
 * Bottom sheet asking the user to confirm. Tapping the heading text only closes it. Tapping the
 * caption text posts a ReadingPosition event carrying a fixed title to the default EventBus, then
 * closes the sheet.
 */
package app.quran.dialog;

import com.pro.hafiz.alquran.R;
import app.binding.DialogConfirmBinding;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.media.ReadingPosition;

public class ConfirmDialog extends BottomSheetBase {
    private DialogConfirmBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenAvoidanceDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context, neither click listener is attached.
        if (getContext() == null) return;

        binding.headingText.setOnClickListener(this::onCancelClick);
        binding.captionText.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        ReadingPosition event = new ReadingPosition();
        // Only the title is filled in; no other field of the event is set.
        event.setTitle("kTpg4e");
        // The event is posted first, and the sheet is closed afterwards.
        EventBus.getDefault().post(event);
        dismiss();
    }
}
