/*
 * Holds a fragment_reader layout whose root is itself a RecyclerView, so bind needs no id lookups
 * and only casts the given view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentReaderBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView; both fields come from one cast.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentReaderBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) { this.rootView = rootView; this.recyclerView = recyclerView; }

    @NonNull
    public RecyclerView getRoot() { return rootView; }

    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.fragment_reader, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentReaderBinding bind(@NonNull View rootView) {
        // Checks for null explicitly, since there are no lookups that could fail; a root that is
        // not a RecyclerView throws ClassCastException on the next line.
        if (rootView == null) { throw new NullPointerException("rootView"); }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentReaderBinding((RecyclerView) rootView, recyclerView);
    }
}
