/*
 * Inflates or wraps tafsir_list, whose root is the RecyclerView, so rootView and recyclerView are
 * the same view. The root is read through getRootView, and only the three-argument inflate exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

/**
 * Binds tafsir_list, whose root is itself the RecyclerView of one tafsir page.
 */
public final class TafsirListBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private TafsirListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRootView() {
        return rootView;
    }

    @NonNull
    public static TafsirListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added by hand when asked, so bind always gets the
        // RecyclerView.
        View root = inflater.inflate(R.layout.tafsir_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TafsirListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView throws ClassCastException. A null root has already
        // thrown, with the message rootView.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new TafsirListBinding(recyclerView, recyclerView);
    }
}
