/*
 * Click handler for one reference entry in the list built by DalverenAdapter.showAyatList: it
 * stores everything captured for that entry and forwards the click to
 * DalverenAdapter.dispatchAyatClick, which does the highlighting and notification.
 */
package app.dalveren;

import app.binding.AyatItemBinding;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class AyatClickListener implements View.OnClickListener {
    public final DalverenAdapter adapter;
    /**
     * Holds the reference text split on ':'; the adapter reacts only when it has exactly two
     * parts.
     */
    public final String[] parts;
    public final ArrayList<TextView> views;
    public final AyatItemBinding binding;
    public final DalverenAdapter.AyatSelectListener listener;
    public final int surah;
    public final int ayat;

    public AyatClickListener(DalverenAdapter adapter, String[] parts, ArrayList<TextView> views, AyatItemBinding binding, DalverenAdapter.AyatSelectListener listener, int surah, int ayat) {
        this.adapter = adapter;
        this.parts = parts;
        this.views = views;
        this.binding = binding;
        this.listener = listener;
        this.surah = surah;
        this.ayat = ayat;
    }

    @Override
    public final void onClick(View view) {
        DalverenAdapter.dispatchAyatClick(this.adapter, this.parts, this.views, this.binding, this.listener, this.surah, this.ayat, view);
    }
}
