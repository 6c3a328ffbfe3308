/*
 * Wraps the fragment_bookmark_list layout, whose top-level view is itself the RecyclerView, so
 * root and recyclerView end up as one object and bind performs no id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentBookmarkListBinding {

    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentBookmarkListBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.pro.hafiz.alquran.R.layout.fragment_bookmark_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookmarkListBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's top view is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentBookmarkListBinding(recyclerView, recyclerView);
    }
}
