/*
 * Inflates or wraps tafsir_container, whose root is the FlowLayout. rootView and itemContainer are
 * the same object, and callers add the word cards to it directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.flowlayout.FlowLayout;

/**
 * Binds tafsir_container, the FlowLayout that wraps the word-meaning cards of one verse. The root
 * is the container itself.
 */
public final class TafsirContainerBinding {
    @NonNull
    private final FlowLayout rootView;

    @NonNull
    public final FlowLayout itemContainer;

    private TafsirContainerBinding(@NonNull FlowLayout rootView, @NonNull FlowLayout itemContainer) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
    }

    @NonNull
    public FlowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TafsirContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TafsirContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added separately when attachToParent is set. This way
        // inflate returns the FlowLayout itself, not the parent, and bind receives that view.
        View root = inflater.inflate(R.layout.tafsir_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TafsirContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view of any other type throws ClassCastException. A null view has already thrown
        // NullPointerException with the message rootView.
        FlowLayout itemContainer = (FlowLayout) rootView;
        return new TafsirContainerBinding(itemContainer, itemContainer);
    }
}
