/*
 * Inflates or wraps ayat_list, whose root LinearLayout serves directly as container. Both fields
 * hold the same view, and callers add the reference rows to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

/**
 * Binds ayat_list, a vertical LinearLayout that holds the related-verse references of one line. The root is the container
 * itself.
 */
public final class AyatListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private AyatListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AyatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AyatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added separately when attachToParent is set. This way
        // bind always receives the ayat_list root, never the parent.
        View root = inflater.inflate(R.layout.ayat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AyatListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a LinearLayout throws ClassCastException here. A null view fails just
        // above, with the message rootView.
        LinearLayout container = (LinearLayout) rootView;
        return new AyatListBinding(container, container);
    }
}
