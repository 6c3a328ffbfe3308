/*
 * Applies one typeface, "Lateef" from FontCache, to the six text views of a binding once the view
 * exists.
 */
package app.quran.adapter;

import app.binding.SixSingleTextViewBinding;
import app.quran.FontCache;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FontPreviewFragment extends Fragment {
    private SixSingleTextViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the inflater returns the root without adding it to container; the
        // fragment attaches the returned view itself.
        binding = SixSingleTextViewBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            // One Typeface is fetched and applied to all six text views. When getContext() is null they
            // keep their default font.
            Typeface font = FontCache.getTypeface(getContext(), "Lateef");

            // binding is already set here because onCreateView runs before onViewCreated in the
            // fragment lifecycle.
            binding.fifthText.setTypeface(font);
            binding.fourthText.setTypeface(font);
            binding.firstText.setTypeface(font);
            binding.secondText.setTypeface(font);
            binding.sixthText.setTypeface(font);
            binding.thirdText.setTypeface(font);
        }
    }
}
