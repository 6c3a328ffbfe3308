/*
 * Gives typed access to the fragment_surah_picker layout. inflate builds it and hands the root to
 * bind, which looks up a list and two wheel pickers by id, casts the root to RelativeLayout and
 * builds the binding. A missing id ends bind with a NullPointerException naming that id, while
 * wrong view classes or a root that is not a RelativeLayout fail with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.wheel.WheelPickerSurah;
import com.pro.hafiz.alquran.R;

public final class FragmentSurahPickerBinding {

    @NonNull
    private final RelativeLayout root;

    /**
     * Filled from list_recycler, the first id bind checks.
     */
    @NonNull
    public final RecyclerView surahList;

    /**
     * The root view itself rather than a lookup, so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout pickerContainer;

    /**
     * startSurahPicker and endSurahPicker come from picker_start_surah and picker_end_surah; both
     * must be WheelPickerSurah views or bind fails on the cast.
     */
    @NonNull
    public final WheelPickerSurah startSurahPicker;

    @NonNull
    public final WheelPickerSurah endSurahPicker;

    private FragmentSurahPickerBinding(@NonNull RelativeLayout root,
            @NonNull RecyclerView surahList,
            @NonNull RelativeLayout pickerContainer,
            @NonNull WheelPickerSurah startSurahPicker,
            @NonNull WheelPickerSurah endSurahPicker) {
        this.root = root;
        this.surahList = surahList;
        this.pickerContainer = pickerContainer;
        this.startSurahPicker = startSurahPicker;
        this.endSurahPicker = endSurahPicker;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSurahPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added explicitly, so bind receives the layout root rather than the
        // parent; attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_surah_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSurahPickerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported below.
        int id;
        missingId: {
            id = R.id.list_recycler;
            RecyclerView surahList = ViewBindings.findChildViewById(rootView, id);
            if (surahList == null) {
                break missingId;
            }

            RelativeLayout pickerContainer = (RelativeLayout) rootView;

            id = R.id.picker_start_surah;
            WheelPickerSurah startSurahPicker = ViewBindings.findChildViewById(rootView, id);
            if (startSurahPicker == null) {
                break missingId;
            }

            id = R.id.picker_end_surah;
            WheelPickerSurah endSurahPicker = ViewBindings.findChildViewById(rootView, id);
            if (endSurahPicker == null) {
                break missingId;
            }

            return new FragmentSurahPickerBinding((RelativeLayout) rootView, surahList, pickerContainer,
                    startSurahPicker, endSurahPicker);
        }
        // Reached only through a break, with id naming the view not found, for example
        // picker_end_surah when only the end picker is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
