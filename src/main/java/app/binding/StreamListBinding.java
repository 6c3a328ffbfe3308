/*
 * Inflates or wraps stream_list, whose root LinearLayout is itself the container. rootView and
 * container are the same view, and callers add the subtopic rows to it.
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
 * Binds stream_list, a vertical LinearLayout that holds the rows of one subtopic. The root is the container
 * itself.
 */
public final class StreamListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private StreamListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is set. This
        // way bind always gets the stream_list root and not the parent.
        View root = inflater.inflate(R.layout.stream_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a LinearLayout throws ClassCastException here. A null view has
        // already thrown NullPointerException naming rootView.
        LinearLayout container = (LinearLayout) rootView;
        return new StreamListBinding(container, container);
    }
}
